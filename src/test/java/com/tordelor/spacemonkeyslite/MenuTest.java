/*
 * Robolectric tests of the lite edition's main menu, run through GameDriver. Each test calls
 * start(), then acts by tapping actors found by name or points on the screen, or by pressing back.
 * It moves the looper clock forward with idle and then checks the current screen, the music state,
 * the saved Music.Enabled setting, the Intents started and the dialogs shown. The sound toggle
 * test calls start() a second time to check that the saved music setting is read again.
 */
package com.tordelor.spacemonkeyslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.badlogic.gdx.e.a.b_2;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class MenuTest extends GameDriver {
	/**
	 * Casts what field gives for that name to the Label stub and reads its public text; a field
	 * that is not a Label throws ClassCastException.
	 */
	String text(String label) throws Exception {
		return ((com.badlogic.gdx.e.a.b.c) field(screen(), label)).text;
	}

	void assertOpened(String uri) {
		// Robolectric removes the intent it returns, so calls made one after another check
		// launches in order; if nothing was started the intent is null and the next line throws
		// NullPointerException instead of failing an assertion.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse(uri), intent.getData());
	}

	@Test
	public void startShowsMenuUnderAdSlotWithMusicAndTwinklingStars() throws Exception {
		start();
		assertTrue(screen() instanceof MenuScreen);
		RelativeLayout layout = (RelativeLayout) view.getParent();
		assertSame(layout, activity.adBanner.getParent());
		// RelativeLayout draws later children on top, so a higher index puts the banner over the
		// game view.
		assertTrue(layout.indexOfChild(activity.adBanner) > layout.indexOfChild(view));
		int[] rules = ((RelativeLayout.LayoutParams) activity.adBanner.getLayoutParams()).getRules();
		assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
		assertTrue(musicPlaying());
		b_2 star = (b_2) field(screen(), "firstStar");
		assertEquals(0.3f, star.n.r, 0.01f);
		float brightest = 0;
		// Fifty steps of 100 ms cover 5 seconds; keeping the peak lets the test pass wherever the
		// twinkle starts in its cycle, as long as the alpha rises from 0.3 past 0.9.
		for (int i = 0; i < 50; i++) {
			idle(100);
			brightest = Math.max(brightest, star.n.r);
		}
		assertTrue(brightest > 0.9f);
	}

	@Test
	public void startWithMusicSavedOffIsSilentAndToggleShowsOff() throws Exception {
		// Written and committed before start() so the menu sees it when it is created.
		settings().edit().putBoolean("Music.Enabled", false).commit();
		start();
		assertFalse(musicPlaying());
		assertFalse(((MenuScreen) screen()).soundToggle.isOn());
	}

	@Test
	public void playOpensLevelSelect() throws Exception {
		start();
		tap(find("btnPlay"));
		assertTrue(screen() instanceof LevelSelectScreen);
	}

	@Test
	public void helpRunsThreeTutorialStepsThenMenuAndBackKeyLeavesIt() throws Exception {
		start();
		tap(find("btnHelp"));
		assertTrue(screen() instanceof TutorialScreen);
		assertEquals(activity.getString(R.string.intro_tutorial1_1), text("line1Label"));
		// Each tap at this point moves the tutorial on one step; after the third step it returns
		// to the menu.
		tap(128, 100);
		assertEquals(activity.getString(R.string.intro_tutorial2_1), text("line1Label"));
		tap(128, 100);
		assertEquals(activity.getString(R.string.intro_tutorial3_1), text("line1Label"));
		tap(128, 100);
		assertTrue(screen() instanceof MenuScreen);
		tap(find("btnHelp"));
		assertTrue(screen() instanceof TutorialScreen);
		back();
		assertTrue(screen() instanceof MenuScreen);
	}

	@Test
	public void upgradeOpensFullEditionMarketPage() throws Exception {
		start();
		tap(find("btnUpgrade"));
		assertOpened("market://details?id=com.example.spacemonkeys");
	}

	@Test
	public void facebookButtonDialogRatesLiteOrOpensStudioPage() throws Exception {
		start();
		tap(find("btnFacebook"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		CharSequence[] items = shadowOf(dialog).getItems();
		assertEquals("Rate", items[0].toString());
		assertEquals("Facebook", items[1].toString());
		shadowOf(dialog).clickOnItem(0);
		assertOpened("market://details?id=com.example.spacemonkeyslite");
		// Each tap shows a new dialog, so the latest one is fetched again.
		tap(find("btnFacebook"));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertOpened("http://m.facebook.com/examplestudio");
	}

	@Test
	public void soundToggleSwitchesMusicSavesAndShowsIt() throws Exception {
		start();
		MenuScreen menu = (MenuScreen) screen();
		tap(menu.soundToggle);
		assertFalse(musicPlaying());
		// With a fallback of true, a false here can only come from a saved value; the check after
		// the restart uses false for the same reason.
		assertFalse(settings().getBoolean("Music.Enabled", true));
		assertFalse(menu.soundToggle.isOn());
		// The second start must read the saved false and stay silent.
		start();
		assertFalse(musicPlaying());
		menu = (MenuScreen) screen();
		tap(menu.soundToggle);
		assertTrue(musicPlaying());
		assertTrue(settings().getBoolean("Music.Enabled", false));
		assertTrue(menu.soundToggle.isOn());
	}

	@Test
	public void aboutFadesCreditPagesInTurnAndTouchOrBackReturns() throws Exception {
		start();
		tap(find("btnAbout"));
		AboutScreen about = (AboutScreen) screen();
		assertEquals(1, about.page);
		assertEquals("SPACE MONKEYS", text("titleLabel"));
		com.badlogic.gdx.e.a.b.c title = (com.badlogic.gdx.e.a.b.c) field(about, "titleLabel");
		assertEquals(0f, title.j().r, 0.01f);
		// Timeline: the title starts at alpha 0, is near 1 after 2.2 s, is back near 0 after 4.2 s
		// while still on page 1, and page 2 has come by 8.7 s.
		idle(2200);
		assertEquals(1f, title.j().r, 0.05f);
		idle(2000);
		assertEquals(0f, title.j().r, 0.05f);
		assertEquals(1, about.page);
		idle(4500);
		assertEquals(2, about.page);
		assertEquals(activity.getString(R.string.about_gameFramework), text("titleLabel"));
		tap(128, 100);
		assertTrue(screen() instanceof MenuScreen);
		tap(find("btnAbout"));
		assertTrue(screen() instanceof AboutScreen);
		back();
		assertTrue(screen() instanceof MenuScreen);
	}

	@Test
	public void pooledCreditFadeOnAPlainActorFadesThatActorOnly() throws Exception {
		start();
		tap(find("btnAbout"));
		idle(2200);
		com.badlogic.gdx.e.a.b.c title = (com.badlogic.gdx.e.a.b.c) field(screen(), "titleLabel");
		// The first actor is used as a plain actor: its alpha is set to 0, and a 1 second FadeIn
		// is aimed at it and run for 0.5 s, so its alpha should be halfway, 0.5. The title,
		// already faded in, must stay at 1, which shows that the pooled fade changes only the
		// actor it was given.
		b_2 background = actors().get(0);
		background.n.r = 0;
		FadeIn fade = FadeIn.obtain(1);
		fade.a(background);
		fade.a(0.5f);
		assertEquals(0.5f, background.n.r, 0.01f);
		assertEquals(1f, title.j().r, 0.05f);
	}
}
