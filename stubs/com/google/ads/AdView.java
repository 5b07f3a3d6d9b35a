// Stand-in for the AdMob SDK (an ad service, not rebuilt here). There is no ad server: every
// request fails with NETWORK_ERROR, answered on the main looper after the current message.
package com.google.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
	private AdListener listener;

	/**
	 * The size and publisher ID are ignored here.
	 */
	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (listener != null) {
				listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NETWORK_ERROR);
			}
		});
	}
}
