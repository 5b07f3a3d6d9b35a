/*
 * Maps the index of the item chosen in a dialog to a controller action: index 1 calls
 * openFacebook, index 2 does nothing, and every other index, including 0, calls rateLite.
 */
package com.tordelor.spacemonkeyslite;

import android.content.DialogInterface;

final class DialogClickListener implements
        DialogInterface.OnClickListener {
    private final MainActivity activity;

    DialogClickListener(final MainActivity theActivity) {
        this.activity = theActivity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int itemId) {
        if (itemId == 1) {
            activity.gameController.openFacebook();
        } else if (itemId == 2) {
            // this item has no action
        } else {
            activity.gameController.rateLite();
        }
    }
}
