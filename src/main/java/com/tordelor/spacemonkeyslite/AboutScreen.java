/*
 * Builds one scene of a background image and four stacked labels, then shows pages of credits
 * through them. show() resets page to 1 and calls updateLabels, which sets the four strings for
 * the current page and gives each label a fade-in then fade-out chain, the last carrying a
 * StateCycleCallback that holds this screen. The back key or the four-argument b handler leaves
 * via exitToMenu, and the lifecycle overrides toggle ads and music through game when it is
 * non-null.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.b.b_2;

public final class AboutScreen extends com.badlogic.gdx.o implements com.badlogic.gdx.s {
	private final static float worldWidth = 256;
	/**
	 * Scales 256 by d()/c(), computed once at class initialisation: with c() at 800 and d() at
	 * 480, 256 * 480 / 800 = 153.6.
	 */
	private final static float worldHeight = worldWidth * com.badlogic.gdx.h.b.d() / com.badlogic.gdx.h.b.c();
	private final com.badlogic.gdx.e.a.i stage;
	private final com.badlogic.gdx.graphics.p backgroundTexture;
	/**
	 * updateLabels reads this on each call; only 2, 3 and 4 have their own text, and every other
	 * value, including the 1 set by show(), gets the default page.
	 */
	int page;
	private MainGame game;
	private com.badlogic.gdx.graphics.g2d.b font;
	private com.badlogic.gdx.e.a.b.c titleLabel;
	private com.badlogic.gdx.e.a.b.c subtitleLabel;
	private com.badlogic.gdx.e.a.b.c lineLabel;
	private com.badlogic.gdx.e.a.b.c linkLabel;
	
	public AboutScreen(MainGame game) {
		this.game = game;
		this.stage = new com.badlogic.gdx.e.a.i(worldWidth, worldHeight);
		this.backgroundTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/background.png"));
		this.backgroundTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
		this.backgroundTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
		
		b_2 image = new b_2(backgroundTexture);

		font = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("data/fonts/Font.fnt"),
				com.badlogic.gdx.h.e.b("data/fonts/Font.png"));
		font.a(0.3f);
		
		titleLabel = new com.badlogic.gdx.e.a.b.c("W", new com.badlogic.gdx.e.a.b.d(font, com.badlogic.gdx.graphics.b.b));
		titleLabel.g = worldWidth;
		titleLabel.e_3 = 0;
		// The cast truncates, so a worldHeight of 153.6 gives 53. Every later f is the previous
		// label's f minus its own h_2 and a gap, so moving the title moves all four, and
		// lineLabel's doubled h_2 plus 10 leaves the widest gap.
		titleLabel.f = (int)(worldHeight - 100);
		titleLabel.i();
		subtitleLabel = new com.badlogic.gdx.e.a.b.c("W", new com.badlogic.gdx.e.a.b.d(font, com.badlogic.gdx.graphics.b.b));
		subtitleLabel.g = worldWidth;
		subtitleLabel.e_3 = 0;
		subtitleLabel.f = titleLabel.f - subtitleLabel.h_2 - 5;
		subtitleLabel.i();
		lineLabel = new com.badlogic.gdx.e.a.b.c("W", new com.badlogic.gdx.e.a.b.d(font, com.badlogic.gdx.graphics.b.b));
		lineLabel.g = worldWidth;
		lineLabel.e_3 = 0;
		lineLabel.f = subtitleLabel.f - lineLabel.h_2 * 2 - 10;
		lineLabel.i();
		linkLabel = new com.badlogic.gdx.e.a.b.c("W", new com.badlogic.gdx.e.a.b.d(font, com.badlogic.gdx.graphics.b.b));
		linkLabel.g = worldWidth;
		linkLabel.e_3 = 0;
		linkLabel.f = lineLabel.f - linkLabel.h_2 - 5;
		linkLabel.i();
		
		stage.a(image);
		stage.a(titleLabel);
		stage.a(subtitleLabel);
		stage.a(lineLabel);
		stage.a(linkLabel);
	}

	public final void show() {
		page = 1;
		this.updateLabels();
	}
	
	public final void updateLabels() {
		titleLabel.e();
		subtitleLabel.e();
		lineLabel.e();
		linkLabel.e();
		// Start fully transparent before fading in
		titleLabel.a(1.0f, 1.0f, 1.0f, 0.0f);
		subtitleLabel.a(1.0f, 1.0f, 1.0f, 0.0f);
		lineLabel.a(1.0f, 1.0f, 1.0f, 0.0f);
		linkLabel.a(1.0f, 1.0f, 1.0f, 0.0f);
		switch(page) {
		case 2:
			titleLabel.a(game.getString(R.string.about_gameFramework));
			subtitleLabel.a("LIBGDX");
			lineLabel.a(game.getString(R.string.about_website));
			linkLabel.a("WWW.BADLOGICGAMES.COM");
			break;
		case 3:
			titleLabel.a(game.getString(R.string.about_music));
			subtitleLabel.a("ETHEREAL SPACE");
			lineLabel.a("BY STARDUST");
			linkLabel.a("(FEAT. JANE DOE)");
			break;
		case 4:
			titleLabel.a("HTTP://CCMIXTER.ORG/");
			subtitleLabel.a("FILES/STARDUST/33318");
			lineLabel.a("IS LICENSED UNDER A ");
			linkLabel.a("CREATIVE COMMONS LICENSE");
			break;
		default:
			titleLabel.a("SPACE MONKEYS");
			subtitleLabel.a(game.getString(R.string.about_byTordelor));
			lineLabel.a(game.getString(R.string.about_website));
			linkLabel.a("GAMESTUDIO.EXAMPLE");
			break;
		}
		
		// Only the number paired with each FadeIn differs, rising 1, 2, 4, 5 from title down to
		// link; every FadeOut is paired with 1.
		titleLabel.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1), 1),
				com.badlogic.gdx.e.a.a.b.a(FadeOut.obtain(1), 1)));
		subtitleLabel.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1), 2),
				com.badlogic.gdx.e.a.a.b.a(FadeOut.obtain(1), 1)));
		lineLabel.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1), 4),
				com.badlogic.gdx.e.a.a.b.a(FadeOut.obtain(1), 1)));
		// Only linkLabel's chain has the StateCycleCallback attached, so anything it triggers
		// hangs on the last label's sequence and not on the others.
		linkLabel.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1), 5),
				com.badlogic.gdx.e.a.a.b.a(FadeOut.obtain(1), 1)).a(new StateCycleCallback(this)));
	}

	@Override
	public final void a(float delta) {
		stage.a(delta);
		// Clear the colour buffer
		com.badlogic.gdx.h.f.glClear(android.opengl.GLES20.GL_COLOR_BUFFER_BIT);
		stage.d();
	}

	public final void releaseResources() {
		stage.b();
		backgroundTexture.b();
		font.b();
		System.gc();
	}

	/**
	 * d() and a() make the same two h.d calls with a new com.badlogic.gdx.p built from stage and
	 * this screen; d() then plays music, while a() turns ads on.
	 */
	@Override
	public final void d() {
		com.badlogic.gdx.h.d.a(new com.badlogic.gdx.p(stage, this));
		com.badlogic.gdx.h.d.a(true);
		if (game != null) {
			game.playMusic();
		}
	}

	@Override
	public final void a() {
		com.badlogic.gdx.h.d.a(new com.badlogic.gdx.p(stage, this));
		com.badlogic.gdx.h.d.a(true);
		if (game != null) {
			game.setAdsVisible(true);
		}
	}

	/**
	 * Passes false where a() passed true and turns ads off; music is left to c(), which pauses it.
	 */
	@Override
	public final void b() {
		com.badlogic.gdx.h.d.a(false);
		if (game != null) {
			game.setAdsVisible(false);
		}
	}

	@Override
	public final void c() {
		if (game != null) {
			game.pauseMusic();
		}
	}

	@Override
	public final boolean a(int keyCode) {
		boolean handled = false;
		// Android back key
		if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
			this.exitToMenu();
			handled = true;
		}
		return handled;
	}

	@Override
	public final boolean b(int screenX, int screenY, int pointer, int button) {
		this.exitToMenu();
		return true;
	}
	
	/**
	 * game must be non-null here, unlike in the lifecycle overrides; showMenu runs before
	 * hideAbout.
	 */
	private void exitToMenu() {
		game.showMenu();
		game.hideAbout();
	}
	
}
