/*
 * Click listener that finishes the HouseAdActivity it was built with, on any click.
 */
package com.tordelor.spacemonkeyslite;

import android.view.View;

final class HouseAdCloseListener implements View.OnClickListener {
	final HouseAdActivity activity;
	
	HouseAdCloseListener (HouseAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
