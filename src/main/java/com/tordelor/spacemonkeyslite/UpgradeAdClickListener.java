/*
 * Android click listener on the main activity. It holds that activity and, on every click, reaches
 * the game through the activity's gameController, making the same call as UpgradeAction.
 */
package com.tordelor.spacemonkeyslite;

import android.view.View;

final class UpgradeAdClickListener implements android.view.View.OnClickListener {
    private final MainActivity activity;

    UpgradeAdClickListener(final MainActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public void onClick(final View v) {
        // Every click opens the full version's page, whichever view was clicked.
        activity.gameController.openFullVersionPage();
    }
}
