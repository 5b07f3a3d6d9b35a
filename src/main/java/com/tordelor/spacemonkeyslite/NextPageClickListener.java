/*
 * Forwards a press of the level screen's next-page button to scrollToNextPage; a velocity of 0
 * selects the 0.2 second scroll.
 */
package com.tordelor.spacemonkeyslite;

final class NextPageClickListener implements Callback {
    private final LevelSelectScreen screen;

    NextPageClickListener(final LevelSelectScreen levelSelectScreen) {
        screen = levelSelectScreen;
    }

    @Override
    public void run() {
        screen.scrollToNextPage(0);
    }
}
