/*
 * Runs a three-step tutorial screen. The constructor loads textures and a font, lays out two slot
 * rows, four labels, two monkey sprites, two goal icons and a hand image at fixed positions in a
 * 256-wide space, and adds them all to one stage kept for the object's lifetime. startTutorial
 * resets the actors and shows step 2. Each touch sent to b(int,int,int,int) then moves step from 2
 * to 3 to 4, rebuilding visibility, positions, label text and queued hand chains, and at 4 hands
 * control back to MainGame. The back key in a(int) and the finish path both choose their exit from
 * fromMenu.
 */
package com.tordelor.spacemonkeyslite;

import com.badlogic.gdx.e.a.b.b_2;

public final class TutorialScreen extends com.badlogic.gdx.o implements com.badlogic.gdx.s {

	/**
	 * Evaluated once when the class initializes, so h.b must be ready before TutorialScreen is
	 * first loaded. It is 256 times h.b.d() divided by h.b.c(); for example, 800 and 480 would
	 * give 256*800/480 ≈ 426.67. Every vertical position below is measured from it.
	 */
	private static final float viewportHeight = 256f * com.badlogic.gdx.h.b.d() / com.badlogic.gdx.h.b.c();

	private final com.badlogic.gdx.e.a.i stage;
	private final MainGame game;

	/**
	 * Set by each startTutorial call and read by both exit paths, the finish case and the back
	 * key.
	 */
	private boolean fromMenu;

	private int levelIndex;

	private com.badlogic.gdx.graphics.p backgroundTexture;
	private b_2 backgroundImage;

	private com.badlogic.gdx.graphics.p mapTexture;
	private com.badlogic.gdx.graphics.g2d.l mapRegions[][];

	private com.badlogic.gdx.graphics.p goalsTexture;
	private com.badlogic.gdx.graphics.g2d.l goalsRegions[][];

	private com.badlogic.gdx.graphics.p redMonkeyTexture;
	private com.badlogic.gdx.graphics.p blueMonkeyTexture;
	private com.badlogic.gdx.graphics.p handTexture;
	/**
	 * handImage, goalImage2 and the two DragSprite fields have no access modifier, so other
	 * classes in this package can reach them.
	 */
	b_2 handImage;
	private b_2 goalImage1;
	b_2 goalImage2;

	private com.badlogic.gdx.graphics.g2d.b font;
	private com.badlogic.gdx.e.a.b.c line1Label;
	private com.badlogic.gdx.e.a.b.c line2Label;
	private com.badlogic.gdx.e.a.b.c line3Label;
	private com.badlogic.gdx.e.a.b.c continueLabel;

	private b_2 slot1Image;
	private b_2 slot2Image;
	private b_2 slot3Image;
	private b_2 slot3Overlay;

	private b_2 lowerSlot1Image;
	private b_2 lowerSlot2Image;
	private b_2 lowerSlot3Image;

	DragSprite redCharacter;
	DragSprite blueCharacter;

	/**
	 * Only ever 2, 3 or 4. Touches advance it 2→3→4, the 4 case resets it to 2 while leaving, and
	 * startTutorial also forces it back to 2.
	 */
	private int step;

	// create
	public TutorialScreen(MainGame aGame) {

		game = aGame;

		// The stage gets a fixed width of 256 and the derived height; the two values written next
		// are their midpoints, 128 and viewportHeight / 2.
		stage = new com.badlogic.gdx.e.a.i(256f, viewportHeight);
		stage.g().a.a = 128f;
		stage.g().a.b = viewportHeight / 2f;

		// background
		backgroundTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/background.png"));
		backgroundTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
		backgroundTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);

		backgroundImage = new b_2(backgroundTexture);

		// map
		mapTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/map.png"));
		mapTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
		mapTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
		// The indices used later ([4][2] and [3][3] here, [0][3] for goals) need l.a to return at
		// least five rows with enough columns, or construction throws
		// ArrayIndexOutOfBoundsException.
		mapRegions = com.badlogic.gdx.graphics.g2d.l.a(mapTexture);

		// goals
		goalsTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/goals.png"));
		goalsTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
		goalsTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
		goalsRegions = com.badlogic.gdx.graphics.g2d.l.a(goalsTexture);

		// characters!
		redMonkeyTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/monkeyRed.png"));
		redMonkeyTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
		// Only the two monkey textures use Nearest for both filter arguments; every other texture
		// here uses Linear.
		redMonkeyTexture.a(com.badlogic.gdx.graphics.r.Nearest, com.badlogic.gdx.graphics.r.Nearest);

		blueMonkeyTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/monkeyBlue.png"));
		blueMonkeyTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
		blueMonkeyTexture.a(com.badlogic.gdx.graphics.r.Nearest, com.badlogic.gdx.graphics.r.Nearest);

		// hand
		handTexture = new com.badlogic.gdx.graphics.p(com.badlogic.gdx.h.e.b("data/images/hand.png"));
		handTexture.a(com.badlogic.gdx.graphics.s.ClampToEdge, com.badlogic.gdx.graphics.s.ClampToEdge);
		handTexture.a(com.badlogic.gdx.graphics.r.Linear, com.badlogic.gdx.graphics.r.Linear);
		handImage = new b_2(handTexture);
		// The 48 stored in g is what every step uses to center the hand: (256 - 48) / 2 = 104.
		handImage.h_2 = 48f;
		handImage.g = 48f;

		// goals
		goalImage1 = new b_2(goalsRegions[0][0]);
		goalImage1.h_2 = 48f;
		goalImage1.g = 48f;

		goalImage2 = new b_2(goalsRegions[0][3]);
		goalImage2.h_2 = 48f;
		goalImage2.g = 48f;

		// create label
		font = new com.badlogic.gdx.graphics.g2d.b(com.badlogic.gdx.h.e.b("data/fonts/Font.fnt"), com.badlogic.gdx.h.e.b("data/fonts/Font.png"));
		font.a(0.3f);

		// Each label starts with the text "W", and its h_2 is read to space the next label before
		// the real strings are set, so the layout comes from that placeholder, not from the later
		// text.
		line1Label = new com.badlogic.gdx.e.a.b.c("W", new com.badlogic.gdx.e.a.b.d(font, com.badlogic.gdx.graphics.b.b));
		line1Label.g = 256f;
		line1Label.e_3 = 0f;
		// The int cast truncates; for example, 426.67 - 75 = 351.67 becomes 351.
		line1Label.f = (int)(viewportHeight - 75f);
		line1Label.i();

		line2Label = new com.badlogic.gdx.e.a.b.c("W", new com.badlogic.gdx.e.a.b.d(font, com.badlogic.gdx.graphics.b.b));
		line2Label.g = 256f;
		line2Label.e_3 = 0f;
		// Each lower line sits 5 plus its own h_2 below the previous one.
		line2Label.f = line1Label.f - line2Label.h_2 - 5f;
		line2Label.i();

		line3Label = new com.badlogic.gdx.e.a.b.c("W", new com.badlogic.gdx.e.a.b.d(font, com.badlogic.gdx.graphics.b.b));
		line3Label.g = 256f;
		line3Label.e_3 = 0f;
		line3Label.f = line2Label.f - line3Label.h_2 - 5f;
		line3Label.i();

		continueLabel = new com.badlogic.gdx.e.a.b.c("W", new com.badlogic.gdx.e.a.b.d(font, com.badlogic.gdx.graphics.b.b));
		continueLabel.g = 256f;
		continueLabel.e_3 = 0f;
		continueLabel.f = line3Label.f - continueLabel.h_2 - 165f;
		continueLabel.i();

		// create map and level
		float upperRowY = line3Label.f - 32f*2f - 26f;
		slot1Image = new b_2(mapRegions[2][0]);
		slot1Image.e_3 = 32f;
		slot1Image.f = upperRowY;
		slot2Image = new b_2(mapRegions[2][1]);
		slot2Image.e_3 = 32f*3f;
		slot2Image.f = upperRowY;
		slot3Image = new b_2(mapRegions[2][2]);
		slot3Image.e_3 = 32f*5f;
		slot3Image.f = upperRowY;
		slot3Overlay = new b_2(mapRegions[4][2]);
		slot3Overlay.e_3 = slot3Image.e_3;
		slot3Overlay.f = slot3Image.f;

		lowerSlot1Image = new b_2(mapRegions[3][1]);
		lowerSlot1Image.e_3 = 32f;
		lowerSlot1Image.f = upperRowY - 32f*2f;
		lowerSlot2Image = new b_2(mapRegions[3][2]);
		lowerSlot2Image.e_3 = 32f*3f;
		lowerSlot2Image.f = upperRowY - 32f*2f;
		lowerSlot3Image = new b_2(mapRegions[3][3]);
		lowerSlot3Image.e_3 = 32f*5f;
		lowerSlot3Image.f = upperRowY - 32f*2f;

		// characters
		redCharacter = new CompactDragSprite("characterRed",
				redMonkeyTexture, 32f, upperRowY - 5f, Direction.None);
		blueCharacter = new CompactDragSprite("characterBlue",
				blueMonkeyTexture, 32f*5f, upperRowY - 5f, Direction.None);

		// add everything to the stage
		stage.a(backgroundImage);

		stage.a(line1Label);
		stage.a(line2Label);
		stage.a(line3Label);
		stage.a(continueLabel);

		stage.a(slot1Image);
		stage.a(slot2Image);
		stage.a(slot3Image);
		stage.a(lowerSlot1Image);
		stage.a(lowerSlot2Image);
		stage.a(lowerSlot3Image);
		// slot3Overlay is added after all six slot images, following the same ordering that puts
		// the hand last.
		stage.a(slot3Overlay);

		stage.a(goalImage1);
		stage.a(goalImage2);

		stage.a(redCharacter);
		stage.a(blueCharacter);

		// hand cursor added last so it is drawn on top
		stage.a(handImage);

		// set initial step
		step = 2;
	}

	public final void setLevelIndex(int index) {
		levelIndex = index;
	}

	/**
	 * Stores fromMenu and rebuilds step 2 the same way the touch cases rebuild later steps: reset,
	 * hide, then re-enable only the background, slot3Image, the red monkey and the hand.
	 */
	public final void startTutorial(boolean fromMenu) {

		this.fromMenu = fromMenu;

		resetActors();

		backgroundImage.n.r = 1f;

		hideCharacters();
		hideLabels();

		slot3Image.n.r = 1f;

		// Red goes to x 35 (3 right of slot 1), 10 above slot1Image.f; the hand then starts at
		// (104, -48).
		redCharacter.e_3 = 32f + 3f;
		redCharacter.f = slot1Image.f + 10f;
		redCharacter.n.r = 1f;

		handImage.n.r = 1f;
		handImage.e_3 = (256f - handImage.g) / 2f;
		handImage.f = -handImage.h_2;

		// Every touch case rebuilds this same nested chain. The step object (WallSwipeStep here,
		// built with this screen) differs each time, and the 4 case also changes targets and
		// arguments. The target here is (redCharacter.e_3 + 5, redCharacter.f - 10), so x is 40.
		handImage.a(com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.n.a(redCharacter.e_3 + 5f, redCharacter.f - 10f, 1f),  com.badlogic.gdx.e.a.a.p.a(0.9f, 0.9f, 0.25f),
						com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.l.a(10f, 0f, 0.2f).a(new WallSwipeStep(this)), 0.5f)), 0.5f));

		line1Label.a(game.getString(R.string.intro_tutorial1_1));
		line2Label.a(game.getString(R.string.intro_tutorial1_2));
		line3Label.a(game.getString(R.string.intro_tutorial1_3));

		line1Label.a(FadeIn.obtain(1.5f));
		line2Label.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1.5f), 0.3f));
		line3Label.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1.5f), 0.6f));

		continueLabel.a(game.getString(R.string.intro_clickcontinue));
		continueLabel.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1f), 5f));

		step = 2;
	}

	/**
	 * Runs first in every rebuild, before any visibility or position is set. Both DragSprites are
	 * halted with stopMoving and Direction.None.
	 */
	private void resetActors() {

		backgroundImage.e();
		handImage.e();
		line1Label.e();
		line2Label.e();
		line3Label.e();
		continueLabel.e();
		handImage.e();

		redCharacter.e();
		redCharacter.stopMoving();
		redCharacter.setDirection(Direction.None);
		blueCharacter.stopMoving();
		blueCharacter.setDirection(Direction.None);
	}

	/**
	 * Passes 1, 1, 1, 0 to each label's a; every rebuild then queues fresh FadeIn actions on all
	 * four labels.
	 */
	private void hideLabels() {
		line1Label.a(1f, 1f, 1f, 0f);
		line2Label.a(1f, 1f, 1f, 0f);
		line3Label.a(1f, 1f, 1f, 0f);
		continueLabel.a(1f, 1f, 1f, 0f);
	}

	/**
	 * Writes 0 to n.r of the goals, the overlay, both monkeys and the hand, but 1 to slot3Image;
	 * the step 3 case flips that pair afterwards.
	 */
	private void hideCharacters() {
		goalImage1.n.r = 0f;
		goalImage2.n.r = 0f;
		slot3Overlay.n.r = 0f;
		slot3Image.n.r = 1f;
		redCharacter.n.r = 0f;
		blueCharacter.n.r = 0f;
		handImage.n.r = 0f;
	}

	/**
	 * Each frame passes delta to stage.a, clears only the GL color buffer, then calls stage.d.
	 */
	@Override
	public final void a(float delta) {
		stage.a(delta);
		com.badlogic.gdx.h.f.glClear(android.opengl.GLES20.GL_COLOR_BUFFER_BIT);
		stage.d();
	}

	/**
	 * Any touch advances one step whatever the coordinates, pointer or button, and even while
	 * earlier animations are still running. The method returns true in every case, including a
	 * step value outside 2 to 4.
	 */
	@Override
	public final boolean b(int x, int y, int pointer, int button) {

		if (step == 2) {

			// move cursor to red
			step = 3;

			resetActors();

			backgroundImage.n.r = 1f;

			hideCharacters();
			hideLabels();

			redCharacter.e_3 = 32f + 3f;
			redCharacter.f = slot1Image.f + 10f;
			redCharacter.n.r = 1f;
			// Only this case shows slot3Overlay instead of slot3Image.
			slot3Overlay.n.r = 1f;
			slot3Image.n.r = 0f;

			handImage.n.r = 1f;
			handImage.e_3 = (256f - handImage.g) / 2f;
			handImage.f = -handImage.h_2;

			handImage.a(com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.n.a(redCharacter.e_3 + 5f, redCharacter.f - 10f, 1f),  com.badlogic.gdx.e.a.a.p.a(0.9f, 0.9f, 0.25f),
					com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.l.a(10f, 0f, 0.2f).a(new BlockSwipeStep(this)), 0.5f)), 0.5f));

			line1Label.a(game.getString(R.string.intro_tutorial2_1));
			line2Label.a(game.getString(R.string.intro_tutorial2_2));
			line3Label.a(game.getString(R.string.intro_tutorial2_3));

			line1Label.a(FadeIn.obtain(1.5f));
			line2Label.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1.5f), 0.3f));
			line3Label.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1.5f), 0.6f));

			continueLabel.a(game.getString(R.string.intro_clickcontinue));
			continueLabel.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1f), 5f));

		} else if (step == 3) {

			// move cursor to red & blue
			step = 4;

			resetActors();

			backgroundImage.n.r = 1f;

			hideCharacters();
			hideLabels();

			// Both monkeys share this row. Blue goes to 174 (160 + 14), goalImage1 to x 128, and
			// goalImage2 to x 174 at 59 below slot1Image.f (64 - 5).
			float row = slot1Image.f + 10f;
			redCharacter.e_3 = 32f + 3f;
			redCharacter.f = row;
			redCharacter.n.r = 1f;
			blueCharacter.e_3 = 32f * 5f + 14f;
			blueCharacter.f = row;
			blueCharacter.n.r = 1f;

			goalImage1.n.r = 1f;
			goalImage1.e_3 = 32f*4f;
			goalImage1.f = row;
			goalImage2.n.r = 1f;
			goalImage2.e_3 = 32f*5f + 14f;
			goalImage2.f = slot1Image.f - 32f*2f + 5f;

			handImage.n.r = 1f;
			handImage.e_3 = (256f - handImage.g) / 2f;
			handImage.f = -handImage.h_2;

			handImage.a(com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.n.a(redCharacter.e_3 + 5f, redCharacter.f - 10f, 1f),  com.badlogic.gdx.e.a.a.p.a(0.9f, 0.9f, 0.25f),
					com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.l.a(10f, 0f, 0.2f).a(new MonkeySwipeStep(this)), 0.5f)), 0.5f));

			// A second chain is queued on the hand for the blue monkey, carrying GoalSwipeStep. It
			// uses 5 instead of 0.5 as the outer argument and l.a(0, -10) instead of (10, 0).
			handImage.a(com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.r.a(com.badlogic.gdx.e.a.a.n.a(blueCharacter.e_3 + 5f, blueCharacter.f - 10f, 1f),  com.badlogic.gdx.e.a.a.p.a(0.9f, 0.9f, 0.25f),
					com.badlogic.gdx.e.a.a.b.a(com.badlogic.gdx.e.a.a.l.a(0f, -10f, 0.2f).a(new GoalSwipeStep(this)), 0.5f)), 5f));

			line1Label.a(game.getString(R.string.intro_tutorial3_1));
			line2Label.a(game.getString(R.string.intro_tutorial3_2));
			line3Label.a(game.getString(R.string.intro_tutorial3_3));

			line1Label.a(FadeIn.obtain(1.5f));
			line2Label.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1.5f), 0.3f));
			line3Label.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1.5f), 0.6f));

			continueLabel.a(game.getString(R.string.intro_clickcontinue));
			continueLabel.a(com.badlogic.gdx.e.a.a.b.a(FadeIn.obtain(1f), 10f));

		} else if (step == 4) {

			// finish tutorial
			step = 2;

			// fromMenu chooses the exit. Only the path where fromMenu is false calls markIntroSeen
			// and starts levelIndex, which stays 0 unless setLevelIndex ran.
			if (fromMenu) {
				game.showMenu();
			} else {
				game.markIntroSeen();
				game.showGame(levelIndex);
			}
			// hideTutorial runs after whichever exit was chosen.
			game.hideTutorial();
		}

		return true;
	}

	/**
	 * Only KEYCODE_BACK is consumed; other keys return false. It follows the same fromMenu choice
	 * as the finish case but calls showLevelSelect instead of showGame, skips markIntroSeen and
	 * leaves step unchanged.
	 */
	@Override
	public final boolean a(int keycode) {

		boolean result = false;

		// back key
		if (keycode == android.view.KeyEvent.KEYCODE_BACK) {
			if (fromMenu) {
				game.showMenu();
			} else {
				game.showLevelSelect();
			}
			game.hideTutorial();
			result = true;
		}

		return result;
	}

	/**
	 * Releases the six textures, the font and the stage, then requests garbage collection with
	 * System.gc().
	 */
	public final void dispose() {
		backgroundTexture.b();
		handTexture.b();
		redMonkeyTexture.b();
		blueMonkeyTexture.b();
		goalsTexture.b();
		mapTexture.b();

		font.b();
		stage.b();
		System.gc();
	}

	/**
	 * Calls h.d.a(false) and hides ads; the null checks on game here and in the next two methods
	 * guard only these calls.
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

	/**
	 * d() and a() both pass this screen and true to h.d.a, differing only in the game call:
	 * playMusic versus setAdsVisible(true).
	 */
	@Override
	public final void d() {

		com.badlogic.gdx.h.d.a(this);
		com.badlogic.gdx.h.d.a(true);

		if (game != null) {
			game.playMusic();
		}
	}

	@Override
	public final void a() {

		com.badlogic.gdx.h.d.a(this);
		com.badlogic.gdx.h.d.a(true);

		if (game != null) {
			game.setAdsVisible(true);
		}
	}
}
