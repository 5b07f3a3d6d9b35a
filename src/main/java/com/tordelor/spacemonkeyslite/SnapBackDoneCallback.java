/*
 * Runs when a snap-back animation ends: it sets both arrow buttons' c flags back to true and
 * clears isAnimating so swipes and arrows work again.
 */
package com.tordelor.spacemonkeyslite;

final class SnapBackDoneCallback implements com.badlogic.gdx.e.a.h {
    private final LevelSelectScreen screen;

    SnapBackDoneCallback(final LevelSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a() {
        screen.nextButton.c = true;
        screen.prevButton.c = true;
        screen.isAnimating = false;
    }
}
