/*
 * Turns drags and flings on the level select screen into table movement and page changes, only
 * while swipeEnabled is true; both callbacks return false.
 */
package com.tordelor.spacemonkeyslite;

final class LevelScrollListener implements com.badlogic.gdx.d.b {
    private final LevelSelectScreen screen;

    LevelScrollListener(final LevelSelectScreen theScreen) {
        screen = theScreen;
    }

    @Override
    public boolean a(final int deltaX) {
        if (screen.swipeEnabled) {
            // deltaX is scaled by 256 / h.b.c(), then clamped to 128 at one end and minScrollX at
            // the other, so a drag can go at most half a page past the first or last page.
            float newScroll = screen.levelTable.e_3
                    + (deltaX * (256 / (float) com.badlogic.gdx.h.b.c()));
            if (newScroll > 128) {
                newScroll = 128;
                screen.levelTable.e_3 = newScroll;
            } else if (newScroll < screen.minScrollX) {
                newScroll = screen.minScrollX;
                screen.levelTable.e_3 = newScroll;
            } else {
                screen.levelTable.e_3 = newScroll;
            }
        }
        return false;
    }

    @Override
    public boolean a(final float velX) {
        if (screen.swipeEnabled) {
            // A fling below -100 moves to the next page and one above 100 to the previous page;
            // slower ones go to snapBack, which still changes page if the drag passed half a page.
            if (velX < -100) {
                screen.scrollToNextPage(velX);
            } else if (velX > 100) {
                screen.scrollToPreviousPage(velX);
            } else {
                screen.snapBack();
            }
        }
        return false;
    }
}
