package com.tordelor.spacemonkeyslite;

import android.view.View;

final class MenuButtonClickListener implements android.view.View.OnClickListener {
    private final MainActivity activity;

    MenuButtonClickListener(final MainActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public void onClick(final View v) {
        // Every click rates, whichever view was clicked.
        activity.gameController.openFullVersionPage();
    }
}
