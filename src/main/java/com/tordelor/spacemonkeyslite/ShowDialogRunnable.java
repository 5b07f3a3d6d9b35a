/*
 * Each run creates a new dialog from the stored AlertDialog.Builder and shows it, so running the
 * same instance twice shows two dialogs.
 */
package com.tordelor.spacemonkeyslite;

import android.app.AlertDialog;

final class ShowDialogRunnable implements Runnable {
    private final MainActivity activity;
    private final AlertDialog.Builder dialogBuilder;

    ShowDialogRunnable(final MainActivity theActivity,
                       final AlertDialog.Builder theDialogBuilder) {
        this.activity = theActivity;
        this.dialogBuilder = theDialogBuilder;
    }

    @Override
    public void run() {
        dialogBuilder.create().show();
    }
}
