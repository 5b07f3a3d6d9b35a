/*
 * Lays out every level as a button in one wide table split into pages 256 wide, and lets the
 * player move between pages by swiping or with the arrow buttons. buildLevels fills the table and
 * ends with snapToPage, which parks levelTable.e_3 at -currentPage * 256. LevelScrollListener
 * drags e_3 between minScrollX and 128, after which snapBack, scrollToPreviousPage or
 * scrollToNextPage starts an animation toward a page. Each animation sets isAnimating and turns
 * the arrow buttons' c flags off, and the matching done callback turns them back.
 * LevelClickListener only acts when e_3 rests on a multiple of 256.
 */
package com.tordelor.spacemonkeyslite;


import com.badlogic.gdx.e.a.b.b_2;

import java.util.List;

/**
 * Screen with buttons for level selection.
 */
public final class LevelSelectScreen extends com.badlogic.gdx.o implements com.badlogic.gdx.s {
    /**
     * This is 256 scaled by h.b.d() divided by h.b.c(), computed once when the class loads.
     */
    private static final float worldHeight = 256.0f * com.badlogic.gdx.h.b.d() / com.badlogic.gdx.h.b.c();
    /**
     * Rows that fit once 90 and 48 are taken off, at 68 each; a worldHeight of 384 gives (384 -
     * 138) / 68 = 3.6, cast down to 3.
     */
    private static final int rowCount = (int) ((worldHeight - 90 - 48) / 68);
    /**
     * Three columns per page, so 3 rows give 9 levels per page.
     */
    private static final int levelsPerPage = rowCount * 3;
    /**
     * The destination stage where the menu elements are arranged
     */
    private final com.badlogic.gdx.e.a.i stage;
    /**
     * The main controller for the game
     */
    MainGame controller;
    /**
     * Holds all pages side by side; its e_3 rests at -currentPage * 256 and is what the swipe
     * listener moves.
     */
    com.badlogic.gdx.e.a.b.a.d levelTable;
    ColorLabelButton prevButton;
    ColorLabelButton nextButton;
    /**
     * Lowest e_3 a drag may reach: the last page's rest position minus 128.
     */
    float minScrollX;
    FadingMessage messagePanel;
    /**
     * True from the start of a snap or page animation until its done callback runs, which keeps
     * two animations from overlapping.
     */
    boolean isAnimating = false;
    /**
     * Set false by buildLevels when all levels fit on one page, so the swipe listener then ignores
     * drags and flings.
     */
    boolean swipeEnabled = true;
    /**
     * Font for the label text on buttons
     */
    private com.badlogic.gdx.graphics.g2d.b font;
    /**
     * Background image texture
     */
    private final com.badlogic.gdx.graphics.p backgroundTexture;
    private b_2 backgroundImage;
    /**
     * The background texture for the level and page buttons
     */
    private final com.badlogic.gdx.graphics.p levelButtonTexture;
    /**
     * Set by buildLevels; the scroll methods keep currentPage between 0 and pageCount - 1.
     */
    private int pageCount;
    private int currentPage = 0;
    /**
     * Gesture detector for swiping between pages
     */
    private final com.badlogic.gdx.d.a gestureDetector = new com.badlogic.gdx.d.a(new LevelScrollListener(this));

    /**
     * Create a new level select screen using the given controller.
     *
     * @param newController the main controller for the game
     */
    public LevelSelectScreen(final MainGame newController) {
        this.controller = newController;
        stage = new com.badlogic.gdx.e.a.i(256, worldHeight);
        font = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("data/fonts/Font.fnt"),
                com.badlogic.gdx.h.e.b("data/fonts/Font.png"));
        font.a(0.4f);
        backgroundTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/background.png"));
        backgroundTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        backgroundTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        levelButtonTexture = new
                com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/button_level.png"));
        levelButtonTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        levelButtonTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        backgroundImage = new b_2(backgroundTexture);
        messagePanel = new FadingMessage(font, stage.f(), worldHeight);
        // buildLevels reads the controller, font, both textures and backgroundImage, so it has to
        // come after all of them.
        buildLevels();
    }

    /**
     * Clear out the level table and build a new table with enough
     * pages to hold all levels.
     */
    public void buildLevels() {
        int levelCount = GameScreen.getLevelCount();
        // The page count rounds up: for example, 20 levels at 9 per page gives ceil(2.22) = 3.
        pageCount = (int) Math.ceil((float) levelCount /
                levelsPerPage);
        // With 3 pages this is -768 + 256 - 128 = -640, half a page beyond the last page's rest at
        // -512.
        minScrollX = (-pageCount * 256) + 256 - 128;
        currentPage = 0;
        stage.h();
        levelTable = new com.badlogic.gdx.e.a.b.a.d("levels");
        levelTable.a((int) worldHeight);
        int levelsUnlocked = controller.getLevelsUnlocked();
        levelTable.o();
        levelTable.p();
        // levels still to be placed on the last page
        int lastPageLevels = 0;
        // Number of columns in the row being built, counted across all pages: 3 for each full page
        // plus up to 3 for the last page.
        int colsRemaining;
        if (pageCount > 1) {
            // With 20 levels at 9 per page, lastPageLevels is 20 - 18 = 2, so the first row spans
            // 2 + 6 = 8 columns.
            lastPageLevels = levelCount - ((pageCount - 1) * levelsPerPage);
            colsRemaining = lastPageLevels;
            if (colsRemaining >= 3) {
                colsRemaining = 3;
            }
            colsRemaining += ((pageCount - 1) * 3);
            swipeEnabled = true;
        } else {
            colsRemaining = 3;
            swipeEnabled = false;
        }
        int currentRow = 0;
        int currentColumn = 1;
        int padding = 20;
        // Buttons are placed row by row across every page; currentColumn runs from 1 to
        // colsRemaining, and its page is (currentColumn - 1) / 3.
        for (int n = 1; n <= levelCount; n++) {
            int pageOffset = (int) (Math.floor((currentColumn - 1) / 3)
                    * levelsPerPage);
            // In the 20-level example, row 0 gets levels 1, 2, 3, 10, 11, 12, 19, 20; row 1 gets
            // 4-6 and 13-15; row 2 gets 7-9 and 16-18.
            int levelNumber = pageOffset + 1 +
                    (currentRow * 3) + ((currentColumn - 1) % 3);
            ColorLabelButton levelButton = new ColorLabelButton(
                    Integer.toString(levelNumber), levelButtonTexture,
                    Integer.toString(levelNumber), font, com.badlogic.gdx.graphics.b.b);
            // Locked levels start disabled; a() enables them again once they are unlocked.
            if (levelNumber > levelsUnlocked) {
                levelButton.setEnabled(false);
            }
            // The padding value used here was chosen at the end of the previous pass.
            levelTable.d(levelButton).c().b().e().d().a
                    (padding);
            levelButton.listener = new LevelClickListener(this, levelNumber);
            // At the row's last column a new row starts, and the last page is treated as having 3
            // fewer levels left, so later rows in the example span 0 + 6 = 6 columns.
            if (currentColumn == colsRemaining) {
                levelTable.m().g();
                currentColumn = 1;
                if (pageCount > 1) {
                    lastPageLevels -= 3;
                    if (lastPageLevels < 0) {
                        lastPageLevels = 0;
                    }
                    colsRemaining = lastPageLevels;
                    if (colsRemaining >= 3) {
                        colsRemaining = 3;
                    }
                    colsRemaining += ((pageCount - 1) * 3);
                } else {
                    colsRemaining = 3;
                }
                currentRow++;
            } else {
                currentColumn++;
            }
            // This value applies to the next button placed, so buttons that land in columns 3, 6,
            // 9 and so on get 72 and all others get 20.
            if (currentColumn % 3 == 0) {
                padding = 72;
            } else {
                padding = 20;
            }
        }
        prevButton = new ColorLabelButton("btnPrev",
                levelButtonTexture, "<", font, com.badlogic.gdx.graphics.b.b);
        prevButton.listener = new PrevPageClickListener(this);
        prevButton.g = 48;
        prevButton.h_2 = 48;
        prevButton.f = 30;
        prevButton.e_3 = 30;
        nextButton = new ColorLabelButton("btnNext",
                levelButtonTexture, ">", font, com.badlogic.gdx.graphics.b.b);
        nextButton.listener = new NextPageClickListener(this);
        nextButton.g = 48;
        nextButton.h_2 = 48;
        nextButton.f = prevButton.f;
        // The next button shares prev's f, and its e_3 is 30 + 48 + 20 = 98.
        nextButton.e_3 = prevButton.e_3 + prevButton.g
                + 20;
        levelTable.k();
        stage.a(backgroundImage);
        stage.a(levelTable);
        stage.a(nextButton);
        stage.a(prevButton);
        // snapToPage goes last because it touches prevButton and nextButton, which must already
        // exist.
        snapToPage();
    }

    /**
     * Jumps to currentPage with no animation (page 2 puts e_3 at -512), clears isAnimating, sets
     * both arrows' c flags to true and refreshes their d_3 flags.
     */
    public void snapToPage() {
        levelTable.e_3 = -currentPage * 256;
        isAnimating = false;
        levelTable.e();
        nextButton.c = true;
        prevButton.c = true;
        updateNavArrows();
    }

    /**
     * d_3 is false on prev at page 0 and on next at the last page, and true otherwise; with a
     * single page both are false.
     */
    private void updateNavArrows() {
        if (currentPage == 0) {
            prevButton.d_3 = false;
        } else {
            prevButton.d_3 = true;
        }
        if (currentPage < pageCount - 1) {
            nextButton.d_3 = true;
        } else {
            nextButton.d_3 = false;
        }
    }

    /**
     * On page 1, whose rest position is -256, an e_3 above -128 moves to page 0 and one below -384
     * moves to page 2 if it exists; anything in between animates back to -256 over 0.2 seconds.
     */
    synchronized void snapBack() {
        if (currentPage > 0 && levelTable.e_3 > (-currentPage * 256) + 128) {
            scrollToPreviousPage(0);
        } else if (currentPage < pageCount - 1 &&
                levelTable.e_3 < (-currentPage * 256) - 128) {
            scrollToNextPage(0);
        } else if (!isAnimating) {
            isAnimating = true;
            nextButton.c = false;
            prevButton.c = false;
            levelTable.a(com.badlogic.gdx.e.a.a.n.a(-currentPage * 256,
                    levelTable.f, 0.2f).a(new SnapBackDoneCallback(this)));
        }
    }

    /**
     * A velocity of 0, as the arrow button passes, gives 0.2 seconds; a fling faster than 1000
     * either way gives 0.15.
     */
    synchronized void scrollToPreviousPage(float velocity) {
        if (!isAnimating && currentPage > 0) {
            isAnimating = true;
            nextButton.c = false;
            prevButton.c = false;
            // currentPage and the arrow flags change before the animation starts, so they already
            // describe the target page.
            currentPage--;
            updateNavArrows();
            float duration = 0.2f;
            if (Math.abs(velocity) > 1000) {
                duration = 0.15f;
            }
            levelTable.a(com.badlogic.gdx.e.a.a.n.a(-currentPage * 256,
                    levelTable.f, duration).
                    a(new PrevScrollDoneCallback(this)));
        } else if (!isAnimating) {
            snapBack();
        }
    }

    /**
     * Mirrors scrollToPreviousPage for the following page, with the same durations and the same
     * fallback to snapBack on the last page.
     */
    synchronized void scrollToNextPage(float velocity) {
        if (!isAnimating && currentPage < pageCount - 1) {
            isAnimating = true;
            nextButton.c = false;
            prevButton.c = false;
            currentPage++;
            updateNavArrows();
            float duration = 0.2f;
            if (Math.abs(velocity) > 1000) {
                duration = 0.15f;
            }
            levelTable.a(com.badlogic.gdx.e.a.a.n.a(-currentPage * 256,
                    levelTable.f, duration).a(
                    new NextScrollDoneCallback(this)));
        } else if (!isAnimating) {
            snapBack();
        }
    }

    @Override
    public void a(float delta) {
        // Each frame the stage is advanced by delta, stage.d() is called, and the message panel is
        // drawn last.
        stage.a(delta);
        stage.d();
        messagePanel.draw();
    }

    @Override
    public void d() {
        // Passes true to h.d.a, then a com.badlogic.gdx.p built from the gesture detector, this
        // screen and the stage, and starts the music when a controller is set.
        com.badlogic.gdx.h.d.a(true);
        com.badlogic.gdx.h.d.a(new com.badlogic.gdx.p(gestureDetector,
                this, stage));
        if (controller != null) {
            controller.playMusic();
        }
    }

    @Override
    public void a() {
        // Enables each level button whose b_3 parses to a level no higher than levelsUnlocked, so
        // levels unlocked since buildLevels become tappable; buttons are never disabled here.
        int levelsUnlocked = controller.getLevelsUnlocked();
        List<com.badlogic.gdx.e.a.b_2> actorList = levelTable.i();
        for (com.badlogic.gdx.e.a.b_2 actor : actorList) {
            if (actor instanceof ColorLabelButton) {
                // A b_3 that fails to parse keeps MAX_VALUE and so never passes the check.
                int actorLevel = Integer.MAX_VALUE;
                try {
                    actorLevel = Integer.parseInt(actor.b_3);
                } catch (Exception e) {
                }
                if (actorLevel <= levelsUnlocked) {
                    ((ColorLabelButton) actor).setEnabled(true);
                }
            }
        }
        // Same input setup as d(), but this path shows the ads instead of starting the music.
        com.badlogic.gdx.h.d.a(true);
        com.badlogic.gdx.h.d.a(new com.badlogic.gdx.p(gestureDetector,
                this, stage));
        if (controller != null) {
            controller.setAdsVisible(true);
        }
    }

    @Override
    public boolean a(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean b(int x, int y, int pointer, int button) {
        return false;
    }

    @Override
    public boolean a(int keycode) {
        // if the user presses the back button, go back to the main menu
        if (keycode == android.view.KeyEvent.KEYCODE_BACK) {
            controller.showMenu();
            return true;
        }
        return false;
    }

    @Override
    public void b() {
        // Reverses the setup: passes false to h.d.a, hides the ads when a controller is set and
        // hides any message still shown.
        com.badlogic.gdx.h.d.a(false);
        if (controller != null) {
            controller.setAdsVisible(false);
        }
        // messagePanel is hidden only when it is set.
        if (messagePanel != null) {
            messagePanel.hide();
        }
    }

    @Override
    public void c() {
        if (controller != null) {
            controller.pauseMusic();
        }
    }
}
