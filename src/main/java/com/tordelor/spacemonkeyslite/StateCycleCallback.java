package com.tordelor.spacemonkeyslite;

final class StateCycleCallback implements com.badlogic.gdx.e.a.h {
    private final AboutScreen settings;

    StateCycleCallback(final AboutScreen settings) {
        this.settings = settings;
    }

    @Override
    public void a() {
        // Cycles the page through 1 to 4 and back to 1, refreshing the labels after each step. Any
        // other value is left as it is and the labels are not refreshed.
        switch (settings.page) {
            case 1:
                settings.page = 2;
                settings.updateLabels();
                break;
            case 2:
                settings.page = 3;
                settings.updateLabels();
                break;
            case 3:
                settings.page = 4;
                settings.updateLabels();
                break;
            case 4:
                settings.page = 1;
                settings.updateLabels();
                break;
            default:
                break;
        }
    }
}
