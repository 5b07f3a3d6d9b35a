/*
 * Advances the about screen's page 1 to 2 to 3 to 4 and back to 1 each time it fires, and calls
 * updateLabels after every change. Any other page value is left as it is and the labels are not
 * updated.
 */
package com.tordelor.spacemonkeyslite;

final class StateCycleCallback implements com.badlogic.gdx.e.a.h {
    private final AboutScreen screen;

    StateCycleCallback(final AboutScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a() {
        switch (screen.page) {
            case 1:
                screen.page = 2;
                screen.updateLabels();
                break;
            case 2:
                screen.page = 3;
                screen.updateLabels();
                break;
            case 3:
                screen.page = 4;
                screen.updateLabels();
                break;
            // Page 4 wraps back to 1, which closes the cycle.
            case 4:
                screen.page = 1;
                screen.updateLabels();
                break;
            default:
                break;
        }
    }
}
