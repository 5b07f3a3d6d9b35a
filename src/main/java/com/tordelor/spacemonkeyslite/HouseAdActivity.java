/*
 * Shows the housead layout with a close button wired to HouseAdCloseListener, and a banner button
 * given one of two drawables, each with its own click listener, chosen at random in onCreate.
 */
package com.tordelor.spacemonkeyslite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;

import java.util.Random;

public class HouseAdActivity extends Activity {
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.housead);
		Random random = new Random(System.nanoTime());
		ImageButton closeBtn = findViewById(R.id.btnClose);
		ImageButton adBtn = findViewById(R.id.btnBanner);
		// First house ad shown about 70% of the time
		if (random.nextInt(10) < 7) {
			adBtn.setBackgroundResource(R.drawable.house_ad1);
			adBtn.setOnClickListener(new HouseAdClickListenerOne(this));
		} else {
			adBtn.setBackgroundResource(R.drawable.house_ad2);
			adBtn.setOnClickListener(new HouseAdClickListenerTwo(this));
		}
		closeBtn.setOnClickListener(new HouseAdCloseListener(this));
	}
	
}
