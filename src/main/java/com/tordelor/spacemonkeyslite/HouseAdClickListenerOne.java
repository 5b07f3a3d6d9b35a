/*
 * Click handler for the house ad activity's banner: every click starts an ACTION_VIEW intent for a
 * fixed market page from that activity. Any exception from startActivity is caught and dropped, so
 * a failed launch leaves the activity as it was.
 */
package com.tordelor.spacemonkeyslite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * House banner 1 advertises the full version: opens its market page.
 */
final class HouseAdClickListenerOne implements View.OnClickListener {
	final HouseAdActivity activity;
	
	HouseAdClickListenerOne (HouseAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("market://details?id=com.example.spacemonkeys")));
		} catch (Exception e) {
			// cannot open Android Market
		}
	}
}
