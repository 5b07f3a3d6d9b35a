/*
 * Creates the activity's MobclixFullScreenAdView on the first run, using context as its Context,
 * and keeps it on the activity so later runs reuse it; on each run c() is called only when a()
 * returns false.
 */
package com.tordelor.spacemonkeyslite;

import com.mobclix.android.sdk.MobclixFullScreenAdView;

final class AdLoadRunnable implements Runnable {
    private final MainActivity activity;
    private final MainActivity context;

    AdLoadRunnable(final MainActivity theActivity,
                   final MainActivity theContext) {
        this.activity = theActivity;
        this.context = theContext;
    }

    @Override
    public void run() {
        if (activity.fullScreenAd == null) {
            activity.fullScreenAd = new
                    MobclixFullScreenAdView(context);
        }
        if (!activity.fullScreenAd.a()) {
            activity.fullScreenAd.c();
        }
    }
}
