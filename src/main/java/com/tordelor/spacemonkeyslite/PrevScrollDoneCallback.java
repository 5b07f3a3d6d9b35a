/*
 * Runs when a backward page animation ends: it sets both arrow buttons' c flags back to true and
 * clears isAnimating so the next scroll can start.
 */
package com.tordelor.spacemonkeyslite;

final class PrevScrollDoneCallback implements com.badlogic.gdx.e.a.h {
    private final LevelSelectScreen screen;

    PrevScrollDoneCallback(final LevelSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a() {
        screen.nextButton.c = true;
        screen.prevButton.c = true;
        screen.isAnimating = false;
    }
}
