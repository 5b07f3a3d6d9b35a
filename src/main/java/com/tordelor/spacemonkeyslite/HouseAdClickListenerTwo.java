/*
 * Follows the same pattern as HouseAdClickListenerOne, but opens a web page instead of a market
 * link. An exception from startActivity is caught, so a click that cannot be handled does nothing.
 */
package com.tordelor.spacemonkeyslite;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * House banner 2 advertises the studio: opens its Facebook page.
 */
final class HouseAdClickListenerTwo implements View.OnClickListener {
	final HouseAdActivity activity;
	
	HouseAdClickListenerTwo (HouseAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://m.facebook.com/examplestudio")));
		} catch (Exception e) {
			// cannot open Facebook
		}
	}
}
