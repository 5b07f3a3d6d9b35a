/*
 * Drives the level select screen as a player would: arrow and fling page turns, the locked-level
 * message, returning from the menu, the level 1 tutorial, and how level buttons are laid out.
 * Child positions are relative to levelTable, so helpers add the table's own offset before
 * tapping.
 */
package com.tordelor.spacemonkeyslite;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.badlogic.gdx.e.a.b_2;

import org.junit.Test;

public class LevelSelectTest extends GameDriver {
	LevelSelectScreen open() throws Exception {
		start();
		return play();
	}

	LevelSelectScreen play() throws Exception {
		tap(find("btnPlay"));
		idle(100);
		return (LevelSelectScreen) screen();
	}

	ToggleButton level(String name) {
		for (b_2 actor : select().levelTable.i()) {
			if (name.equals(actor.b_3)) return (ToggleButton) actor;
		}
		throw new AssertionError(name);
	}

	/** The name of the button at a cell: 48-unit buttons, 68 apart, three to a 256-wide page. */
	String cell(int page, int row, int column) {
		LevelSelectScreen select = select();
		for (b_2 actor : select.levelTable.i()) {
			// Positions must match exactly: e_3 is page * 256 + column * 68 and f is the table's
			// h_2 - 68 - row * 68; for example, page 6, column 1 gives e_3 1604.
			if (actor.e_3 == page * 256 + column * 68 && actor.f == select.levelTable.h_2 - 68 - row * 68) return actor.b_3;
		}
		return null;
	}

	LevelSelectScreen select() {
		return (LevelSelectScreen) screen();
	}

	void tapLevel(String name) {
		b_2 table = select().levelTable, button = level(name);
		tap(table.e_3 + button.e_3 + 24, table.f + button.f + 24);
		idle(100);
	}

	float page() {
		// Pages scroll by moving the table left, so an e_3 of -512 reads as page 2.
		return -select().levelTable.e_3 / 256;
	}

	/** Drags across the empty band above the arrows, slowly (about 60 px a second). */
	void slowDrag(float dx) {
		touch(MotionEvent.ACTION_DOWN, 200, 120);
		for (int i = 1; i <= 10; i++) {
			// Each of the ten moves covers a tenth of dx after waiting |dx| * 2 ms, so the speed
			// is the same for every dx; for example, -100 moves 10 units every 200 ms.
			idle(Math.round(Math.abs(dx) * 2));
			touch(MotionEvent.ACTION_MOVE, 200 + dx * i / 10, 120);
		}
		touch(MotionEvent.ACTION_UP, 200 + dx, 120);
	}

	int levelShown() {
		return ((GameScreen) screen()).levelNumber;
	}

	@Test
	public void arrowsAndFlingsTurnPagesAndLockedLevelsAreDisabled() throws Exception {
		progress().edit().putInt("Levels.Unlocked", 3).commit();
		LevelSelectScreen select = open();
		assertTrue(level("3").enabled);
		assertFalse(level("4").enabled);
		assertFalse(select.prevButton.d_3);
		tap(select.nextButton);
		idle(400);
		assertEquals(1, page(), 0);
		assertTrue(select.prevButton.d_3);
		// A leftward drag turns forward and a rightward one turns back, each given 400 ms to
		// settle.
		drag(200, 120, -60, 0);
		idle(400);
		assertEquals(2, page(), 0);
		drag(60, 120, 60, 0);
		idle(400);
		assertEquals(1, page(), 0);
		tap(select.prevButton);
		idle(400);
		assertEquals(0, page(), 0);
	}

	@Test
	public void lockedLevelShowsFadingMessageInsteadOfStarting() throws Exception {
		open();
		tapLevel("2");
		assertTrue(screen() instanceof LevelSelectScreen);
		FadingMessage message = select().messagePanel;
		assertEquals(activity.getString(R.string.level_notUnlocked), field(message, "text"));
		float alpha = (Float) field(message, "alpha");
		idle(1000);
		assertTrue((Float) field(message, "alpha") < alpha);
		idle(1500); // gone: draw() skips it once its lifetime ends or alpha is 0.15 or less
		assertFalse((Float) field(message, "lifetime") > 0 && (Float) field(message, "alpha") > 0.15f);
	}

	@Test
	public void backGoesToMenuAndLevelsUnlockedMeanwhileOpenOnReturn() throws Exception {
		progress().edit().putBoolean("IntroScreen.Show", false).commit();
		open();
		// With nothing unlocked, level 3 starts locked; progress stored while the menu is showing
		// takes effect when the level select opens again.
		assertFalse(level("3").enabled);
		back();
		assertTrue(screen() instanceof MenuScreen);
		progress().edit().putInt("Levels.Unlocked", 3).commit();
		play();
		assertTrue(level("3").enabled);
		tapLevel("3");
		assertEquals(3, levelShown());
	}

	@Test
	public void firstLevelRunsTutorialThenLevelAndMarksIntroSeen() throws Exception {
		open();
		tapLevel("1");
		assertTrue(screen() instanceof TutorialScreen);
		back();
		assertTrue(screen() instanceof LevelSelectScreen);
		// Leaving the tutorial with back keeps the intro flag, so level 1 shows it again; three
		// taps then reach the level, which clears the flag.
		assertTrue(progress().getBoolean("IntroScreen.Show", true));
		tapLevel("1");
		for (int step = 0; step < 3; step++) {
			assertTrue(screen() instanceof TutorialScreen);
			tap(128, 100);
		}
		assertEquals(1, levelShown());
		assertFalse(progress().getBoolean("IntroScreen.Show", true));
	}

	@Test
	public void levelsRunDownEachPageThenAcross() throws Exception {
		// At nine levels a page, page 6 starts at 55, so 59 ends at row 1, column 1 and row 2
		// stays empty; page 1 opens with level 10.
		progress().edit().putInt("Levels.Unlocked", 59).putBoolean("IntroScreen.Show", false).commit();
		LevelSelectScreen select = open();
		assertEquals("1", cell(0, 0, 0));
		assertEquals("3", cell(0, 0, 2));
		assertEquals("4", cell(0, 1, 0));
		assertEquals("57", cell(6, 0, 2));
		assertEquals("59", cell(6, 1, 1));
		assertNull(cell(6, 2, 0));
		tap(select.nextButton);
		idle(400);
		tap(24, select.levelTable.h_2 - 44);
		idle(100);
		assertEquals(10, levelShown());
	}

	@Test
	public void slowDragSnapsBackUnderHalfAPageAndTurnsPastHalf() throws Exception {
		open();
		slowDrag(-100);
		// Right after release, the table still sits within 4 units of where the drag left it.
		assertEquals(-100, select().levelTable.e_3, 4);
		idle(400);
		assertEquals(0, page(), 0);
		slowDrag(-150);
		idle(400);
		assertEquals(1, page(), 0);
		// A 100-unit drag is under half of 256 and snaps back, while 150 is past 128 and turns the
		// page.
		slowDrag(100);
		idle(400);
		assertEquals(1, page(), 0);
	}
}
