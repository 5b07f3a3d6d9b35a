/*
 * Hosts the game in a RelativeLayout with an AdView banner and an upgrade image overlaid at the
 * top, both starting hidden, and implements PlatformCallbacks for MainGame. When running under the
 * full package name it first copies level progress from the lite package's preferences, once. Ad
 * callbacks swap the two overlays: a failed banner request shows the fading upgrade image, and a
 * received one hides it. Ad visibility, dialogs and full-screen loading go through the handler,
 * while showFullScreenOrHouseAd falls back to HouseAdActivity.
 */
package com.tordelor.spacemonkeyslite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mobclix.android.sdk.MobclixFullScreenAdView;

public class MainActivity extends AndroidApplication implements PlatformCallbacks, AdListener {
	AdView adBanner;
	MobclixFullScreenAdView fullScreenAd;
	ImageView upgradeAdImage;
	MainGame gameController;
	private Handler handler = new ActivityMessageHandler(this);
	boolean adLoaded = false;

	@Override
	public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getPackageName().equals("com.tordelor.spacemonkeys")) {
        	SharedPreferences preferences = this.getSharedPreferences("space-monkey-prefs", MODE_PRIVATE);
        	// Copy progress from the lite version once
        	if (!preferences.getBoolean("DataMigrated", false)) {
	    		// The flag is committed before the copy is tried, so if createPackageContext
	    		// throws because the lite package is absent, migration is never attempted again.
	    		SharedPreferences.Editor prefsEditor = preferences.edit();
	    		prefsEditor.putBoolean("DataMigrated", true);
	    		prefsEditor.commit();
    			try {
					Context liteContext = this.createPackageContext("com.tordelor.spacemonkeyslite", 0);
					SharedPreferences liteSettings = liteContext.getSharedPreferences("space-monkey-prefs", Context.MODE_PRIVATE);
					SharedPreferences.Editor fullPrefsEditor = preferences.edit();
			        // Integer.MAX_VALUE marks a missing key, and a value is copied only when the
			        // full version lacks it and the lite version has it. For example, if lite has
			        // 1200 for LevelsScore3 and full has none, 1200 is copied; if full already had
			        // 900, 900 stays.
			        int storedLevelsUnlocked = preferences.getInt("Levels.Unlocked", Integer.MAX_VALUE);
			        int liteLevelsUnlocked = liteSettings.getInt("Levels.Unlocked", Integer.MAX_VALUE);
			        if (storedLevelsUnlocked == Integer.MAX_VALUE && liteLevelsUnlocked != Integer.MAX_VALUE) {
			        	fullPrefsEditor.putInt("Levels.Unlocked", liteLevelsUnlocked);
			        }
			        for (int level = 1; level <= GameScreen.getLevelCount(); level++) {
			        	int storedScore = preferences.getInt("LevelsScore" + level, Integer.MAX_VALUE);
			        	int liteScore = liteSettings.getInt("LevelsScore" + level, Integer.MAX_VALUE);
			        	if (storedScore == Integer.MAX_VALUE && liteScore != Integer.MAX_VALUE) {
		        			fullPrefsEditor.putInt("LevelsScore" + level, liteScore);
			        	}
			        }
			        // All copied values are written in this one commit, so an exception before it
			        // leaves none of them stored.
			        fullPrefsEditor.commit();
				} catch (Exception e) {
					// Lite data unavailable; nothing to migrate
				}
        	}
        }
        
        RelativeLayout layout = new RelativeLayout(this);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.gameController = new MainGame(this, this);
        View gameView = this.a(gameController);

        adBanner = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
        adBanner.setAdListener(this);
        adBanner.setGravity(Gravity.CENTER);
        adBanner.setVisibility(View.GONE);
        upgradeAdImage = new ImageView(this);
        upgradeAdImage.setOnClickListener(new UpgradeAdClickListener(this));
        upgradeAdImage.setVisibility(View.GONE);
        upgradeAdImage.setAdjustViewBounds(true);
        
        // Children added later sit above earlier ones, so both ad views overlay the game view, and
        // adBanner, added last, lies over upgradeAdImage; the two share the same top-aligned
        // params.
        layout.addView(gameView);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layout.addView(upgradeAdImage, params);
        layout.addView(adBanner, params);

        this.setContentView(layout);
	}

	/**
	 * Sends message 1 for true and 0 for false; what each does is decided by
	 * ActivityMessageHandler.
	 */
	@Override
	public final void setAdsVisible(boolean visible) {
		handler.sendEmptyMessage(visible ? 1 : 0);
	}
	
	final void showUpgradeAd() {
		adBanner.setVisibility(View.GONE);
		upgradeAdImage.setImageResource(R.drawable.ad_upgrade);
		AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
		fadeIn.setDuration(500);
		upgradeAdImage.startAnimation(fadeIn);
		upgradeAdImage.setVisibility(View.VISIBLE);
	}

	static void requestAd(MainActivity activity) {
		AdRequest request = new AdRequest();
		activity.adBanner.loadAd(request);
	}

	static boolean isNetworkAvailable(MainActivity activity) {
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.isAvailable()
				&& activeNetworkInfo.isConnectedOrConnecting();
	}

	@Override
	public void onDismissScreen(Ad arg0) {
		
	}

	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode errorType) {
		adLoaded = false;
		this.showUpgradeAd();
	}

	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}

	@Override
	public void onPresentScreen(Ad arg0) {
		
	}

	/**
	 * Only hides the upgrade image; adBanner's visibility is left as it is.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		adLoaded = true;
		this.upgradeAdImage.setVisibility(View.GONE);
	}

	@Override
	public final void showFacebookDialog() {
		// The dialog's click listener gets index 0 for the menu_rate entry and 1 for the
		// menu_facebook entry; the builder is made here but shown from a runnable posted to
		// handler.
		CharSequence items[] = { gameController.getString(R.string.menu_rate), gameController.getString(R.string.menu_facebook) };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(items, new DialogClickListener(this));
		handler.post(new ShowDialogRunnable(this, builder));
	}

	@Override
	public final void requestFullScreenAd() {
		handler.post(new AdLoadRunnable(this, this));
	}
	
	/**
	 * fullScreenAd must be non-null here, since onCreate does not set it; when its a() returns
	 * false, HouseAdActivity is started instead.
	 */
	@Override
	public final void showFullScreenOrHouseAd() {
		if (fullScreenAd.a()) {
			fullScreenAd.d();
		} else {
			Intent i = new Intent(this, HouseAdActivity.class);
			this.startActivity(i);
		}
	}
	
}
