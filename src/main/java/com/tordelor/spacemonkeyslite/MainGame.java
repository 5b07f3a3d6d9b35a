/*
 * Top-level game object that owns the screens, the background music and saved progress. Screens
 * are created on first use and passed to the inherited a(...) method. The tutorial and about
 * screens are released by their hide methods, so the next show builds new ones. Music combines the
 * persisted Music.Enabled flag with musicPlaying so playback starts once. Levels, scores and the
 * intro flag are kept in Android SharedPreferences, while the music flag goes through a store from
 * com.badlogic.gdx.h.a. Market and Facebook pages open through Android intents, and ad requests go
 * to PlatformCallbacks.
 */
package com.tordelor.spacemonkeyslite;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class MainGame extends com.badlogic.gdx.g {
	private android.content.SharedPreferences sharedPrefs;
	
	private Context context;
    private PlatformCallbacks platform;
	
	private MenuScreen menuScreen;
	private GameScreen gameScreen;
	private TutorialScreen tutorialScreen;
	private LevelSelectScreen levelSelectScreen;
	private AboutScreen aboutScreen;
    private com.badlogic.gdx.r prefs;
    private com.badlogic.gdx.b.a music;
	private boolean musicEnabled, musicPlaying = false;

	public MainGame(Context context, PlatformCallbacks platform) {
		this.context = context;
		this.platform = platform;
		// Progress keys live in the file named here. onVersionChange writes to a different name,
		// space-monkeys-prefs.
		this.sharedPrefs = context.getSharedPreferences("space-monkey-prefs",
				Context.MODE_WORLD_READABLE);
	}

	@Override
	public final void a() {
		prefs = com.badlogic.gdx.h.a.a("space-monkeys-prefs");
		
		musicEnabled = prefs.b("Music.Enabled", true);
		music = com.badlogic.gdx.h.c.a(com.badlogic.gdx.h.e.b("data/audio/music/background.mp3"));
		music.e();
		playMusic();
		showMenu();
	}

	public final void showMenu() {
		if (menuScreen == null) {
			menuScreen = new MenuScreen(this);
		}
		a(menuScreen);
	}

	public final void showLevelSelect() {
		if (levelSelectScreen == null) {
			levelSelectScreen = new LevelSelectScreen(this);
		}
		// snapToPage runs on every show, not only when the screen is created.
		levelSelectScreen.snapToPage();
		a(levelSelectScreen);
	}

	public final void showHelp() {
		if (tutorialScreen == null) {
			tutorialScreen = new TutorialScreen(this);
		}
		a(tutorialScreen);
		// Shares tutorialScreen with showIntro. The argument is true here and false there.
		tutorialScreen.startTutorial(true);
	}
	
	public final void showIntro(int level) {
		if (tutorialScreen == null) {
			tutorialScreen = new TutorialScreen(this);
		}
		// The level index is set before the screen is shown and the tutorial started.
		tutorialScreen.setLevelIndex(level);
		a(tutorialScreen);
		tutorialScreen.startTutorial(false);
	}

	public final void hideTutorial() {
		if (tutorialScreen != null) {
			tutorialScreen.dispose();
			// Dropping the reference forces a new screen on the next showIntro or showHelp.
			tutorialScreen = null;
		}
	}

	public final void showAbout() {
		if (aboutScreen == null) {
			aboutScreen = new AboutScreen(this);
		}
		a(aboutScreen);
		aboutScreen.show();
	}

	public final void hideAbout() {
		if (aboutScreen != null) {
			aboutScreen.releaseResources();
			// As with the tutorial, the next showAbout builds a new screen.
			aboutScreen = null;
		}
	}

	public final void showGame(int level) {
		if (gameScreen == null) {
			gameScreen = new GameScreen(this);
		}
		// A level of 0 or less shows the game screen again without loading, so it keeps its
		// current level.
		if (level > 0) {
			gameScreen.loadLevel(level);
		}
		a(gameScreen);
	}

	public final void returnToLevelSelect() {
		showLevelSelect();
	}

	public final String getString(int id) {
		return context.getString(id);
	}
	
	public final void setAdsVisible(boolean state) {
		platform.setAdsVisible(state);
	}
	
	public final void requestFullScreenAd() {
		platform.requestFullScreenAd();
	}
	
	public final void showFullScreenOrHouseAd() {
	    platform.showFullScreenOrHouseAd();
	}
	
	public final boolean isMusicEnabled() {
		return musicEnabled;
	}
	
	/**
	 * Synchronized with pauseMusic and stopMusic so musicPlaying and the playback calls change
	 * together. Playing needs the enabled flag, a loaded track and no playback already flagged.
	 */
	public final synchronized void playMusic() {
		if (musicEnabled && music != null && !musicPlaying) {
			music.a();
			musicPlaying = true;
		}
	}
	
	public final synchronized void pauseMusic() {
		if (music != null) {
			music.c();
			musicPlaying = false;
		}
	}
	
	public final synchronized void stopMusic() {
		if (music != null) {
			music.d();
			musicPlaying = false;
		}
	}
	
	/**
	 * The flag is saved and flushed before playing, so the choice survives a restart.
	 */
	public final void enableMusic() {
		musicEnabled = true;
		prefs.a("Music.Enabled", musicEnabled);
		prefs.flush();
		
		playMusic();
	}

	public final void disableMusic() {
		musicEnabled = false;
		prefs.a("Music.Enabled", musicEnabled);
		prefs.flush();
		
		stopMusic();
	}

	public final void toggleMusic() {
		if (musicEnabled) {
			disableMusic();
		} else {
			enableMusic();
		}
	}
	
	public final void openFullVersionPage() {
		// Any exception, such as no app handling the market URI, is swallowed and nothing opens.
		try {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.example.spacemonkeys"));
			context.startActivity(i);
		} catch (Exception e) {
			// cannot open Android Market
		}
	}
	
	public final void rateLite() {
		try {
			Intent goToMarket = new Intent(Intent.ACTION_VIEW)
					.setData(Uri.parse("market://details?id=com.example.spacemonkeyslite"));
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			context.startActivity(goToMarket);
		} catch (Exception e) {
			// cannot open Android Market
		}
	}
	
	public final void openFacebook() {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://m.facebook.com/examplestudio"));
			context.startActivity(i);
		} catch (Exception e) {
			// cannot open Facebook (?)
		}
	}
	
	public final void showFacebookDialog() {
		platform.showFacebookDialog();
	}
	
	/**
	 * Saves Version = true and hides ads. It then refreshes only the screens that exist: the
	 * menu's upgrade button, the level list and, when g() equals gameScreen, the solved-level
	 * exit.
	 */
	public final void onVersionChange() {
		android.content.SharedPreferences.Editor settings = context.getSharedPreferences(
				"space-monkeys-prefs", Context.MODE_PRIVATE).edit();
		settings.putBoolean("Version", true);
		settings.commit();
		setAdsVisible(false);
		
		if (menuScreen != null) {
			menuScreen.rebuildUpgradeButton();
		}
		if (levelSelectScreen != null) {
			levelSelectScreen.buildLevels();
		}
		if (gameScreen != null && g() != null) {
			if (g().equals(gameScreen)) {
				gameScreen.leaveSolvedLevel();
			}
		}
	}
	
	public final void setLevelsUnlocked(int levelsUnlocked) {
		android.content.SharedPreferences.Editor settings = sharedPrefs.edit();
		settings.putInt("Levels.Unlocked", levelsUnlocked);
		settings.commit();
	}
	
	public final int getLevelsUnlocked() {
		// A fresh install with nothing stored reports 1.
		return sharedPrefs.getInt("Levels.Unlocked", 1);
	}
	
	public final void setLevelScore(int level, int score) {
		android.content.SharedPreferences.Editor settings = sharedPrefs.edit();
		settings.putInt("LevelsScore" + level, score);
		settings.commit();
	}
	
	public final int getLevelScore(int level) {
		// Levels with no stored score report Integer.MAX_VALUE. The key is LevelsScore plus the
		// number, for example LevelsScore3.
		return sharedPrefs.getInt("LevelsScore" + level, Integer.MAX_VALUE);
	}
	
	public final void markIntroSeen() {
		android.content.SharedPreferences.Editor settings = sharedPrefs.edit();
		settings.putBoolean("IntroScreen.Show", false);
		settings.commit();
	}
	
	public final boolean shouldShowIntro() {
	    // Stays true until markIntroSeen stores false.
	    return sharedPrefs.getBoolean("IntroScreen.Show", true);
	}
}
