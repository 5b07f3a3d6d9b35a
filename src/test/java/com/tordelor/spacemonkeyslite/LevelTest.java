/*
 * Plays real levels through the touch driver and checks what a player sees: move counts, best
 * scores, unlocking, the restart and exit dialogs, rate prompts, ads and the house ad activity.
 * begin stores a past session's progress and starts the app, open pages over to a level's button
 * and taps it, and play turns move strings into drags and waits for the slides to stop. The SOLVE
 * strings are move lists in play's format that finish their levels.
 */
package com.tordelor.spacemonkeyslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.badlogic.gdx.e.a.b_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LevelTest extends GameDriver {
	/**
	 * Expected intent data for the lite market page, the full market page and the share page,
	 * compared against started intents.
	 */
	static final String LITE_MARKET = "market://details?id=com.example.spacemonkeyslite";
	static final String FULL_MARKET = "market://details?id=com.example.spacemonkeys";
	static final String FACEBOOK = "http://m.facebook.com/examplestudio";
	static final String SOLVE_1 = "RR RD";
	static final String SOLVE_8 = "RU GU GR RD RL GD GL RU GU GR RR GD GL GU GR GU GL GD GR";
	static final String SOLVE_10 = "RU RL GD GL GU RR RD RL RU GR GD GL GU RL RD";
	static final String SOLVE_17 = "RL BL BD RR RU RL RD RR BU RL BD RR BR";
	static final String SOLVE_18 = "BL RU BR RD BL";
	static final String SOLVE_28 = "GU GL GD BU BL BD GR RU RL GL";
	static final String SOLVE_59 = "GR RR GD YD YR YU RR RD RL BR GU RR RU GL BD BL GU GR GD GL";

	GameScreen game;

	/** Stores progress as an earlier session left it, then starts the app. */
	void begin(int unlocked, String... scores) {
		SharedPreferences.Editor edit = progress().edit()
				.putInt("Levels.Unlocked", unlocked).putBoolean("IntroScreen.Show", false);
		// Scores must come in pairs of level and score; for example, begin(5, "1", "3") stores
		// LevelsScore1 = 3.
		for (int k = 0; k < scores.length; k += 2) {
			edit.putInt("LevelsScore" + scores[k], Integer.parseInt(scores[k + 1]));
		}
		edit.commit();
		start();
	}

	/** From the menu or level select: Play, page over to the level's button and tap it. */
	void open(int level) {
		if (screen() instanceof MenuScreen) {
			// Taps the menu's Play button at x 128, 169 units below the aspect-scaled world top.
			tap(128, 256f * view.getHeight() / view.getWidth() - 187 + 18);
		}
		LevelSelectScreen select = (LevelSelectScreen) screen();
		b_2 button = null;
		for (b_2 b : select.levelTable.i()) {
			if (b.b_3.equals(Integer.toString(level))) button = b;
		}
		// Buttons sit at page * 256 plus a column offset, so integer division gives the page; for
		// example, an e_3 of 324 gives 1. An unknown level leaves button null and fails here.
		int page = (int) (button.e_3 / 256);
		while (-select.levelTable.e_3 / 256 < page) { tap(select.nextButton); idle(400); }
		while (-select.levelTable.e_3 / 256 > page) { tap(select.prevButton); idle(400); }
		tap(select.levelTable.e_3 + button.e_3 + button.g / 2, select.levelTable.f + button.f + button.h_2 / 2);
		idle(100);
		game = (GameScreen) screen();
		assertEquals(level, game.levelNumber);
	}

	/** Drags monkeys as "RR GD": colour letter, then direction; waits for each slide to end. */
	void play(String moves) {
		for (String m : moves.split(" ")) {
			DragSprite s = monkey(m.charAt(0));
			// R, L, U and D map to 0 to 3; any other letter gives -1, which means a drag of 0, 0.
			int d = "RLUD".indexOf(m.charAt(1));
			drag(s.e_3 + 32, s.f + 32, d == 0 ? 60 : d == 1 ? -60 : 0, d == 2 ? 60 : d == 3 ? -60 : 0);
			idle(50);
			// Waits in 50 ms steps, at most 100 times, and stops at once when state leaves 0 or no
			// monkey is busy.
			for (int i = 0; i < 100 && game.state == 0 && busy(); i++) idle(50);
		}
	}

	DragSprite monkey(char c) {
		// Any letter other than R, G or Y selects blue.
		return c == 'R' ? game.redMonkey : c == 'G' ? game.greenMonkey : c == 'Y' ? game.yellowMonkey : game.blueMonkey;
	}

	boolean busy() {
		for (DragSprite s : new DragSprite[] {game.redMonkey, game.greenMonkey, game.yellowMonkey, game.blueMonkey}) {
			// A monkey is busy while moving or while its c is false; monkeys missing from the
			// level are null and skipped.
			if (s != null && (s.moving || !s.c)) return true;
		}
		return false;
	}

	void at(char c, int col, int row) {
		// Compares "col,row" strings so a failure message shows both coordinates.
		assertEquals(col + "," + row, monkey(c).getGridX() + "," + monkey(c).getGridY());
	}

	List<String> texts() {
		List<String> texts = new ArrayList<>();
		for (b_2 a : actors()) {
			if (a instanceof com.badlogic.gdx.e.a.b.c) texts.add(((com.badlogic.gdx.e.a.b.c) a).text);
		}
		return texts;
	}

	Intent started() {
		// Each call consumes the next started intent and returns null once none is left.
		return shadowOf(activity).getNextStartedActivity();
	}

	void solvedAndNext() {
		assertEquals(1, game.state);
		idle(1500);
		assertNull(find("btnRateYes"));
		tap(find("btnPlay"));
	}

	@Test
	public void levelSolvedSavesScoreUnlocksAndOffersNext() {
		begin(1);
		open(1);
		assertTrue(texts().contains("Moves: 0"));
		play("RR");
		at('R', 5, 0);
		assertTrue(texts().contains("Moves: 1"));
		play("RD");
		assertEquals(1, game.state);
		assertTrue(texts().containsAll(List.of("Level 1 complete", "Moves used: 2", "Best: 2", "unlocked!")));
		assertEquals(2, progress().getInt("LevelsScore1", 0));
		assertEquals(2, progress().getInt("Levels.Unlocked", 0));
		// Solving level 1 creates no full-screen ad and starts no activity.
		assertNull(activity.fullScreenAd);
		assertNull(started());
		idle(1500);
		tap(find("btnPlay"));
		assertEquals(2, game.levelNumber);
		assertEquals(0, game.state);
		assertTrue(texts().contains("Moves: 0"));
	}

	@Test
	public void lastLevelOffersShareButtonOpeningFacebook() {
		begin(59);
		open(59);
		play(SOLVE_59);
		assertEquals(1, game.state);
		assertEquals(20, progress().getInt("LevelsScore59", 0));
		assertEquals(59, progress().getInt("Levels.Unlocked", 0));
		idle(1000);
		// On the last level a share button replaces Play.
		assertNull(find("btnPlay"));
		assertTrue(texts().contains("You solved every level!"));
		// Consumes the house ad intent first, so the next started() returns the share page.
		started(); // the house ad
		tap(find("btnFacebook"));
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(FACEBOOK, intent.getDataString());
	}

	@Test
	public void restartDialogYesReloadsNoResumes() {
		begin(1);
		open(1);
		play("RR");
		tap(game.restartButton);
		// The restart button moves state to 2; No returns to 0 and keeps red at 5,0, while Yes
		// reloads with zero moves.
		assertEquals(2, game.state);
		tap(game.noButton);
		assertEquals(0, game.state);
		at('R', 5, 0);
		assertTrue(texts().contains("Moves: 1"));
		tap(game.restartButton);
		tap(game.yesButton);
		assertEquals(0, game.state);
		assertEquals(1, game.levelNumber);
		at('R', 0, 0);
		assertTrue(texts().contains("Moves: 0"));
	}

	@Test
	public void backKeyAsksToLeaveClosesDialogsAndLeavesSolvedLevel() {
		begin(1);
		open(1);
		play("RR");
		back();
		// back opens state 3 and a second back closes it; back also closes the restart dialog.
		assertEquals(3, game.state);
		back();
		assertEquals(0, game.state);
		tap(game.restartButton);
		back();
		assertEquals(0, game.state);
		back();
		tap(game.noButton);
		assertEquals(0, game.state);
		at('R', 5, 0);
		back();
		tap(game.yesButton);
		assertTrue(screen() instanceof LevelSelectScreen);
		open(1);
		play(SOLVE_1);
		// Once the level is solved, back goes straight to the level select without a dialog.
		back();
		assertTrue(screen() instanceof LevelSelectScreen);
	}

	@Test
	public void ratePromptLaterThenRateBothLeadToNextLevel() {
		begin(28);
		open(28);
		play(SOLVE_28);
		// Level 28 is at least 10, so its house ad intent is consumed before the rate answer is
		// checked.
		started(); // the house ad of a solved level from 10 up
		idle(400);
		tap(find("btnRateNo"));
		// Later keeps HasRatedApp false and starts nothing, whereas rating stores it and opens the
		// lite market page.
		assertFalse(settings().getBoolean("HasRatedApp", false));
		assertNull(started());
		idle(400);
		tap(find("btnPlay"));
		assertEquals(29, game.levelNumber);
		back();
		tap(game.yesButton);
		open(28);
		play(SOLVE_28);
		started();
		idle(400);
		tap(find("btnRateYes"));
		assertTrue(settings().getBoolean("HasRatedApp", false));
		Intent intent = started();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(LITE_MARKET, intent.getDataString());
		idle(400);
		tap(find("btnPlay"));
		assertEquals(29, game.levelNumber);
	}

	@Test
	public void fullScreenAdRequestedOnLoadAndHouseAdOnSolveFromLevelTen() {
		begin(10);
		open(10);
		idle(100);
		assertNotNull(activity.fullScreenAd);
		assertNull(started());
		play(SOLVE_10);
		assertEquals(1, game.state);
		// The house ad arrives as an intent for HouseAdActivity, identified by its component's
		// class name.
		assertEquals(HouseAdActivity.class.getName(), started().getComponent().getClassName());
	}

	@Test
	public void houseAdBannerOpensItsPageAndCloseFinishes() {
		Set<String> pages = new HashSet<>();
		// Fresh activities are built, up to 40, until both pages have been opened; each one must
		// finish only after Close is clicked.
		for (int k = 0; k < 40 && pages.size() < 2; k++) {
			HouseAdActivity ad = Robolectric.buildActivity(HouseAdActivity.class).setup().get();
			ad.findViewById(R.id.btnBanner).performClick();
			Intent intent = shadowOf(ad).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getDataString(), Set.of(FULL_MARKET, FACEBOOK).contains(intent.getDataString()));
			pages.add(intent.getDataString());
			assertFalse(ad.isFinishing());
			ad.findViewById(R.id.btnClose).performClick();
			assertTrue(ad.isFinishing());
		}
		assertEquals(2, pages.size());
	}

	@Test
	public void slideStopsBeforeObstacleEdgeWallAndMonkey() {
		begin(5);
		open(5);
		play("RR");
		// A blocked slide leaves red at 1,3 and is not counted as a move.
		at('R', 1, 3);
		assertTrue(texts().contains("Moves: 0"));
		play("RU");
		at('R', 1, 0);
		play("RR");
		at('R', 4, 0);
		play("RD");
		at('R', 4, 3);
		play("GL");
		at('G', 2, 4);
		assertTrue(texts().contains("Moves: 4"));
		assertEquals(0, game.state);
	}

	@Test
	public void replayKeepsUnlockAndSavesOnlyLowerScore() {
		begin(5, "1", "3");
		open(1);
		assertTrue(texts().contains("Moves: 0 (best 3)"));
		// The four-move solve keeps the saved best at 3 and unlocks nothing; the later two-move
		// solve saves 2.
		play("RR RL " + SOLVE_1);
		assertEquals(1, game.state);
		assertEquals(3, progress().getInt("LevelsScore1", 0));
		assertFalse(texts().contains("unlocked!"));
		back();
		open(1);
		play(SOLVE_1);
		assertEquals(2, progress().getInt("LevelsScore1", 0));
		assertEquals(5, progress().getInt("Levels.Unlocked", 0));
	}

	@Test
	public void ratePromptOnlyAfterLevels8And17And28UntilRated() {
		// Solving 18 shows no rate prompt, while 17 and 8 do; after rating on 8 sets HasRatedApp,
		// solving 28 no longer asks.
		begin(29);
		open(18);
		play(SOLVE_18);
		solvedAndNext();
		assertEquals(19, game.levelNumber);
		back();
		tap(game.yesButton);
		open(17);
		play(SOLVE_17);
		idle(400);
		assertNotNull(find("btnRateYes"));
		back();
		open(8);
		play(SOLVE_8);
		idle(400);
		tap(find("btnRateYes"));
		back();
		open(28);
		play(SOLVE_28);
		solvedAndNext();
		assertEquals(29, game.levelNumber);
	}
}
