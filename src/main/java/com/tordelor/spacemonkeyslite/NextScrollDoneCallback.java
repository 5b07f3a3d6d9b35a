/*
 * Runs when a forward page animation ends: it sets both arrow buttons' c flags back to true and
 * clears isAnimating so the next scroll can start.
 */
package com.tordelor.spacemonkeyslite;

final class NextScrollDoneCallback implements com.badlogic.gdx.e.a.h {
    private final LevelSelectScreen screen;

    NextScrollDoneCallback(final LevelSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a() {
        screen.nextButton.c = true;
        screen.prevButton.c = true;
        screen.isAnimating = false;
    }
}
