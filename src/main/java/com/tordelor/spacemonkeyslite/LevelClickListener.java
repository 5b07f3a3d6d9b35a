/*
 * Handles a tap on one level button: an unlocked level opens either its intro or the game,
 * depending on shouldShowIntro, and a locked level shows the not-unlocked text in the screen's
 * fading message panel.
 */
package com.tordelor.spacemonkeyslite;

final class LevelClickListener implements Callback {
    private final LevelSelectScreen screen;
    private final int levelNumber;

    LevelClickListener(LevelSelectScreen theScreen, int theLevel) {
        screen = theScreen;
        levelNumber = theLevel;
    }

    @Override
    public void run() {
        // Taps count only while levelTable.e_3 is a multiple of 256, the value snapToPage sets, so
        // presses made mid-drag do nothing.
        if (screen.levelTable.e_3 % 256 == 0) {
            if (levelNumber <= screen.controller.getLevelsUnlocked()) {
                if (screen.controller.shouldShowIntro()) {
                    screen.controller.showIntro(levelNumber);
                } else {
                    screen.controller.showGame(levelNumber);
                }
            } else {
                screen.messagePanel.show(screen.controller.getString
                        (R.string.level_notUnlocked));
            }
        }
    }
}
