// Stand-in for the Mobclix SDK (an ad service, not rebuilt here): a full-screen ad. With no ad
// server no ad is ever ready, so the game falls back to its house ad.
package com.mobclix.android.sdk;

import android.app.Activity;

public class MobclixFullScreenAdView {
	public MobclixFullScreenAdView(Activity activity) {
	}

	/** Whether an ad is ready to show. */
	public boolean a() {
		return false;
	}

	/** Requests an ad. */
	public void c() {
	}

	/** Shows the ready ad. */
	public void d() {
	}
}
