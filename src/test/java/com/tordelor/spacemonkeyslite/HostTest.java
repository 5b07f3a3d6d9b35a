/*
 * Tests how MainActivity hosts the game: banner versus upgrade image visibility, the handler
 * message that switches to the full version, copying lite progress into the full edition, and
 * pause and resume reaching the current screen. Preferences written before start act as data left
 * by an earlier session.
 */
package com.tordelor.spacemonkeyslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

public class HostTest extends GameDriver {
	/** The full edition: its own package name, and the lite edition's data beside its own. */
	public static class FullEdition extends MainActivity {
		@Override
		public String getPackageName() {
			return "com.tordelor.spacemonkeys";
		}

		@Override
		public Context createPackageContext(String packageName, int flags) {
			// Every preference file opened through the package context gets a "lite-" prefix, so
			// the test can fill the lite edition's data under those names before starting.
			return new ContextWrapper(getApplicationContext()) {
				@Override
				public SharedPreferences getSharedPreferences(String name, int mode) {
					return super.getSharedPreferences("lite-" + name, mode);
				}
			};
		}
	}

	private void openLevelSelect() {
		tap(find("btnPlay"));
		assertTrue(screen() instanceof LevelSelectScreen);
	}

	/** Taps level 1, the top left button of the level select's first page. */
	private GameScreen tapFirstLevel() {
		// Level 1's centre sits 24 units in and 44 below the world's top, whose height follows the
		// aspect ratio; for example, a 480x800 view gives 426 - 44 = 382.
		tap(24, (int) (256f * view.getHeight() / view.getWidth()) - 44);
		return (GameScreen) screen();
	}

	@Test
	public void shownScreenAsksForAdsAndFallsBackToUpgradeImage() {
		start();
		openLevelSelect();
		assertEquals(View.VISIBLE, activity.upgradeAdImage.getVisibility());
		assertEquals(View.GONE, activity.adBanner.getVisibility());
		assertFalse(activity.adLoaded);

		activity.upgradeAdImage.performClick();
		assertEquals("market://details?id=com.example.spacemonkeys",
				shadowOf(activity).getNextStartedActivity().getDataString());

		back();
		assertTrue(screen() instanceof MenuScreen);
		assertEquals(View.GONE, activity.upgradeAdImage.getVisibility());
		assertEquals(View.GONE, activity.adBanner.getVisibility());
	}

	@Test
	public void withNetworkTheBannerShowsUntilItsRequestFails() {
		start();
		activity.setAdsVisible(true);
		// runOneTask runs only the next queued task, so the banner can be seen as visible before
		// idle lets its request fail and hand over to the upgrade image.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(View.VISIBLE, activity.adBanner.getVisibility());
		idle(50);
		assertEquals(View.GONE, activity.adBanner.getVisibility());
		assertEquals(View.VISIBLE, activity.upgradeAdImage.getVisibility());
	}

	@Test
	public void withoutNetworkTheUpgradeImageShowsAtOnce() {
		start();
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the same setAdsVisible call never shows the banner.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		activity.setAdsVisible(true);
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals(View.GONE, activity.adBanner.getVisibility());
		assertEquals(View.VISIBLE, activity.upgradeAdImage.getVisibility());
	}

	@Test
	public void versionChangeMessageRefreshesScreensAndLeavesSolvedLevel() throws Exception {
		progress().edit().putBoolean("IntroScreen.Show", false).commit();
		start();
		MenuScreen menu = (MenuScreen) screen();
		Object upgradeButton = field(menu, "upgradeButton");
		openLevelSelect();
		LevelSelectScreen levelSelect = (LevelSelectScreen) screen();
		Object levelTable = levelSelect.levelTable;
		Handler handler = (Handler) field(activity, "handler");
		// After message 2 the Version setting is stored, and both screens hold new upgradeButton
		// and levelTable objects instead of the ones captured above.
		handler.sendEmptyMessage(2);
		idle(50);
		assertTrue(settings().getBoolean("Version", false));
		assertEquals(View.GONE, activity.upgradeAdImage.getVisibility());
		assertNotSame(upgradeButton, field(menu, "upgradeButton"));
		assertNotSame(levelTable, levelSelect.levelTable);

		GameScreen game = tapFirstLevel();
		// Solves level 1 by dragging red right and then down from column 5, whose world x is 5 *
		// 64 + 32, waiting for each slide to finish.
		drag(32, GameScreen.viewHeight - 32, 60, 0);
		idle(2000);
		drag(5 * 64 + 32, GameScreen.viewHeight - 32, 0, -60);
		idle(3000);
		assertEquals(1, game.state);
		handler.sendEmptyMessage(2);
		idle(50);
		// On a solved level the same message must leave the original level select as the current
		// screen.
		assertSame(levelSelect, screen());
	}

	@Test
	public void fullEditionCopiesLiteProgressOnceWithoutOverwriting() {
		Context app = RuntimeEnvironment.getApplication();
		// The lite data unlocks 12 and scores levels 3 and 4, while the full edition already holds
		// its own level 4 score of 5.
		app.getSharedPreferences("lite-space-monkey-prefs", 0).edit()
				.putInt("Levels.Unlocked", 12).putInt("LevelsScore3", 7).putInt("LevelsScore4", 9).commit();
		app.getSharedPreferences("space-monkey-prefs", 0).edit().putInt("LevelsScore4", 5).commit();
		start(FullEdition.class);
		assertEquals(12, progress().getInt("Levels.Unlocked", 0));
		assertEquals(7, progress().getInt("LevelsScore3", 0));
		// Existing keys win, so level 4 keeps 5 instead of the lite 9.
		assertEquals(5, progress().getInt("LevelsScore4", 0));

		app.getSharedPreferences("lite-space-monkey-prefs", 0).edit().putInt("LevelsScore5", 4).commit();
		start(FullEdition.class);
		// The second start copies nothing new, so a lite score added after the first copy never
		// arrives.
		assertFalse(progress().contains("LevelsScore5"));
	}

	@Test
	public void liteEditionMigratesNothing() {
		start();
		assertFalse(activity.getSharedPreferences("space-monkey-prefs", 0).contains("DataMigrated"));
	}

	@Test
	public void pauseAndResumeReachTheScreen() throws Exception {
		progress().edit().putBoolean("IntroScreen.Show", false).commit();
		start();
		controller.pause();
		assertFalse(musicPlaying());
		controller.resume();
		assertTrue(musicPlaying());

		openLevelSelect();
		tapFirstLevel();
		controller.pause();
		assertFalse(musicPlaying());
		controller.resume();
		assertTrue(musicPlaying());
	}

	@Test
	public void levelSoundButtonTogglesAndSavesMusic() throws Exception {
		progress().edit().putBoolean("IntroScreen.Show", false).commit();
		start();
		openLevelSelect();
		GameScreen game = tapFirstLevel();
		TwoStateButton soundButton = (TwoStateButton) field(game, "soundButton");
		tap(soundButton);
		assertFalse(soundButton.isOn());
		assertFalse(musicPlaying());
		// Each tap flips the button, the music and the saved Music.Enabled flag together; the
		// opposite default in each getBoolean means only a stored value can pass.
		assertFalse(settings().getBoolean("Music.Enabled", true));
		tap(soundButton);
		assertTrue(soundButton.isOn());
		assertTrue(musicPlaying());
		assertTrue(settings().getBoolean("Music.Enabled", false));
	}
}
