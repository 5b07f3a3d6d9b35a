/*
 * Builds the whole title menu once in the constructor: background, title, four stars with
 * staggered animations, Play, Help and Upgrade buttons each placed from the one before, and
 * Facebook, sound and about icons at small fixed f values. Every button gets a listener that holds
 * this screen and the controller. rebuildUpgradeButton relies on menuButtonTexture, font and
 * helpButtonBottom already being set, and can be called again later to replace the upgrade button.
 * a() brings soundToggle in line with the controller's music setting each time it runs.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.b.b_2;

/**
 * Initial menu showing a button to play the game.
 */
public final class MenuScreen implements com.badlogic.gdx.s {
    /**
     * Same derivation as in LevelSelectScreen; the title and the stars are placed relative to it.
     */
    private static final float worldHeight = 256.0f *
            com.badlogic.gdx.h.b.d() / com.badlogic.gdx.h.b.c();
    /**
     * a() sets this from controller.isMusicEnabled() each time it runs.
     */
    final TwoStateButton soundToggle;
    /**
     * The destination stage where the menu elements are arranged
     */
    private final com.badlogic.gdx.e.a.i stage;
    /**
     * The main controller for the game
     */
    MainGame controller;
    /**
     * Background image texture
     */
    private final com.badlogic.gdx.graphics.p backgroundTexture;
    private final com.badlogic.gdx.graphics.p titleTexture;
    private final com.badlogic.gdx.graphics.p starTexture;
    private final com.badlogic.gdx.graphics.p facebookTexture;
    private final com.badlogic.gdx.graphics.p soundOnTexture;
    private final com.badlogic.gdx.graphics.p soundOffTexture;
    private final com.badlogic.gdx.graphics.p aboutTexture;
    private final com.badlogic.gdx.graphics.p menuButtonTexture;
    private TextureActor firstStar;
    private TextureActor secondStar;
    private TextureActor thirdStar;
    private TextureActor fourthStar;
    private com.badlogic.gdx.graphics.g2d.b font;
    private ColorLabelButton upgradeButton;
    private ColorLabelButton staleUpgradeButton;
    /**
     * helpButton.f minus helpButton.h_2, recorded in the constructor so every rebuild of the
     * upgrade button can read it.
     */
    private float helpButtonBottom;

    /**
     * Create a new menu using the given controller.
     *
     * @param newController the main controller for the game
     */
    public MenuScreen(final MainGame newController) {
        this.controller = newController;
        stage = new com.badlogic.gdx.e.a.i(256, worldHeight);
        backgroundTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/background.png"));
        backgroundTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        backgroundTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        b_2 backgroundImage = new b_2(backgroundTexture);
        titleTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/title.png"));
        titleTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        titleTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        b_2 titleImage = new b_2(titleTexture);
        // A title g of 200 would give e_3 = (256 - 200) / 2 = 28.
        titleImage.e_3 = (256 - titleImage.g) / 2;
        // 135 below worldHeight, so 384 gives 249.
        titleImage.f = worldHeight - 135;
        starTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/star.png"));
        starTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        starTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        facebookTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/facebook.png"));
        facebookTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        facebookTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        soundOnTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/button_speakersOn.png"));
        soundOnTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        soundOnTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        soundOffTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/button_speakersOff.png"));
        soundOffTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        soundOffTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        aboutTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/about.png"));
        aboutTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        aboutTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        // Each star sits at a fixed x and 20 to 40 below worldHeight.
        firstStar = new TextureActor(starTexture, 10,
                worldHeight - 40);
        secondStar = new TextureActor(starTexture, 90,
                worldHeight - 25);
        thirdStar = new TextureActor(starTexture, 156,
                worldHeight - 20);
        fourthStar = new TextureActor(starTexture, 226,
                worldHeight - 35);
        stage.a(backgroundImage);
        stage.a(titleImage);
        stage.a(firstStar);
        stage.a(secondStar);
        stage.a(thirdStar);
        stage.a(fourthStar);
        menuButtonTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/button_menu.png"));
        menuButtonTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
        menuButtonTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
        font = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("data/fonts/Font.fnt"),
                com.badlogic.gdx.h.e.b("data/fonts/Font.png"));
        font.a(0.4f);
        ColorLabelButton playButton = new ColorLabelButton("btnPlay",
                menuButtonTexture, this.controller.getString(R.string.menu_play), font, com.badlogic.gdx.graphics.b.b);
        playButton.g = 200;
        playButton.h_2 = 36;
        // If stage.a() returns 256, this is (256 - 200) / 2 = 28; help and upgrade use the same
        // formula.
        playButton.e_3 = (stage.a() - playButton.g) / 2;
        // The f value works out to stage.c() - 187.
        playButton.f = stage.c() - 325 + 138;
        playButton.listener = new PlayClickListener(this, newController);
        ColorLabelButton helpButton = new ColorLabelButton("btnHelp",
                menuButtonTexture, this.controller.getString(R.string.menu_help), font, com.badlogic.gdx.graphics.b.b);
        helpButton.g = 200;
        helpButton.h_2 = 36;
        helpButton.e_3 = (stage.a() - helpButton.g) /
                2;
        // Help sits 36 + 10 = 46 below play, and upgrade sits a further 46 below help, ending at
        // playButton.f - 92.
        helpButton.f = playButton.f - playButton.h_2 - 10;
        helpButton.listener = new HelpClickListener(this, newController);
        stage.a(playButton);
        stage.a(helpButton);
        // Must be set before rebuildUpgradeButton, which reads it.
        helpButtonBottom = helpButton.f - helpButton.h_2;
        rebuildUpgradeButton();
        PictureButton facebookButton = new PictureButton("btnFacebook", facebookTexture);
        facebookButton.g = 38;
        facebookButton.h_2 = 38;
        // Shares playButton's e_3; the sound toggle follows at that e_3 + 38 + 3, so 28 gives 69.
        facebookButton.e_3 = playButton.e_3;
        facebookButton.f = 9;
        facebookButton.listener = new FacebookDialogAction(this, newController);
        soundToggle = new TwoStateButton("btnSoundSetting", soundOnTexture, soundOffTexture);
        soundToggle.g = 40;
        soundToggle.h_2 = 40;
        soundToggle.e_3 = facebookButton.e_3 + facebookButton.g + 3;
        soundToggle.f = 7;
        soundToggle.listener = new MusicToggleAction(this, newController);
        PictureButton aboutButton = new PictureButton("btnAbout", aboutTexture);
        aboutButton.g = 32;
        aboutButton.h_2 = 32;
        // This is stage.a() - 35, which is 221 when stage.a() is 256; f is one below the toggle's,
        // which makes it 6.
        aboutButton.e_3 = stage.a() - aboutButton.g - 3;
        aboutButton.f = soundToggle.f - 1;
        aboutButton.listener = new AboutAction(this, newController);
        stage.a(aboutButton);
        stage.a(soundToggle);
        stage.a(facebookButton);
        // All four stars get the same animation and only the delay differs: 0.5, 1.5, 1.0 and 2.0
        // for the first to fourth star.
        animateStar(firstStar, 0.5f);
        animateStar(secondStar, 1.5f);
        animateStar(thirdStar, 1.0f);
        animateStar(fourthStar, 2.0f);
    }

    /**
     * Removes any earlier upgrade button (and staleUpgradeButton when set) with stage.b before
     * adding a new one, so repeated calls leave only one upgrade button on the stage. The label is
     * looked up again through controller.getString on every call.
     */
    public void rebuildUpgradeButton() {
        if (upgradeButton != null) {
            stage.b(upgradeButton);
        }
        if (staleUpgradeButton != null) {
            stage.b(staleUpgradeButton);
        }
        upgradeButton = new ColorLabelButton("btnUpgrade",
                menuButtonTexture, controller.getString(R.string.menu_upgrade),
                font, com.badlogic.gdx.graphics.b.b);
        upgradeButton.g = 200;
        upgradeButton.h_2 = 36;
        upgradeButton.e_3 = (stage.a() - upgradeButton.g) / 2;
        upgradeButton.f = helpButtonBottom - 10;
        upgradeButton.listener = new UpgradeAction(this);
        stage.a(upgradeButton);
    }

    /**
     * Builds an inner chain from d.c(0.6f), the count 3 and h.a(0.3f, 0.6f), wraps it in the outer
     * calls that take the delay last, and hands the result to star.a.
     */
    private static void animateStar(final TextureActor star, final float delay) {
        star.a(com.badlogic.gdx.e.a.a.b.a(
                com.badlogic.gdx.e.a.a.j.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.d.c(0.6f),
                        3), com.badlogic.gdx.e.a.a.h.a(0.3f, 0.6f))), delay));
    }

    @Override
    public void d() {
        // Passes the stage to h.d.a and starts the music when a controller is set.
        com.badlogic.gdx.h.d.a(stage);
        if (controller != null) {
            controller.playMusic();
        }
    }

    @Override
    public void a() {
        // Passes the stage to h.d.a, then sets soundToggle on or off to match the controller's
        // music setting.
        com.badlogic.gdx.h.d.a(stage);
        if (controller.isMusicEnabled()) {
            soundToggle.setOn(true);
        } else {
            soundToggle.setOn(false);
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void c() {
        // Pauses the music only when a controller is set.
        if (controller != null) {
            controller.pauseMusic();
        }
    }

    @Override
    public void a(final float delta) {
        // stage.a(delta) runs before the clear and stage.d() runs after it.
        stage.a(delta);
        // clear the color buffer
        com.badlogic.gdx.h.f.glClear(android.opengl.GLES20.GL_COLOR_BUFFER_BIT);
        stage.d();
    }
}
