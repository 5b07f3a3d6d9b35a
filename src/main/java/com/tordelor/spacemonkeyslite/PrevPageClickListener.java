/*
 * Forwards a press of the level screen's previous-page button to scrollToPreviousPage; a velocity
 * of 0 selects the 0.2 second scroll.
 */
package com.tordelor.spacemonkeyslite;

final class PrevPageClickListener implements Callback {
    private final LevelSelectScreen screen;

    PrevPageClickListener(final LevelSelectScreen levelSelectScreen) {
        screen = levelSelectScreen;
    }

    @Override
    public void run() {
        screen.scrollToPreviousPage(0);
    }
}
