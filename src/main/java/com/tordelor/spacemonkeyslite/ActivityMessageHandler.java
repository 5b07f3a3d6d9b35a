/*
 * Lets code running off the activity's thread change ad visibility and report a version change,
 * using the `what` code of each message to pick an action on the shared MainActivity. Code 0 hides
 * both the banner and the upgrade image. Code 1 shows the banner with a fade-in when the network
 * is available, and otherwise shows the upgrade ad. Code 2 calls onVersionChange on the game
 * controller. Because this is a Handler, handleMessage runs on the thread of the Looper the
 * handler was bound to.
 */
package com.tordelor.spacemonkeyslite;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;

final class ActivityMessageHandler extends Handler {
    private final MainActivity activity;

    ActivityMessageHandler(final MainActivity theActivity) {
        this.activity = theActivity;
    }

    /**
     * Handles messages from outside the android activity, for instance
     * from threads.
     *
     * @param msg The Message object that was sent. Current codes are
     *            <ul><li>0: remove ad</li>
     *            <li>1: show ad</li></ul>
     */
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case 0:
                activity.adBanner.setVisibility(View.GONE);
                activity.upgradeAdImage.setVisibility(View.GONE);
                break;
            case 1:
                // Without a network the banner is left untouched and showUpgradeAd is called
                // instead.
                if (MainActivity.isNetworkAvailable(activity)) {
                    // A new request is made only while adLoaded is false, so show messages do not
                    // start a request each time.
                    if (!activity.adLoaded) {
                        MainActivity.requestAd(activity);
                    }
                    activity.upgradeAdImage.setVisibility
                            (View.GONE);
                    final AlphaAnimation fadeIn = new
                            AlphaAnimation(0, 1);
                    // Alpha runs from 0 to 1 over 500 ms; the animation is started and the view
                    // made visible in the same call.
                    fadeIn.setDuration(500);
                    activity.adBanner.startAnimation(fadeIn);
                    activity.adBanner.setVisibility(View.VISIBLE);
                } else {
                    activity.showUpgradeAd();
                }
                break;
            case 2:
                activity.gameController.onVersionChange();
                break;
            // Any code other than 0, 1 and 2 falls through to Handler's default handling.
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
