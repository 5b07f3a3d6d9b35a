/*
 * Four platform hooks the game calls; MainActivity implements them, mostly through its handler.
 */
package com.tordelor.spacemonkeyslite;

public interface PlatformCallbacks {
	public void setAdsVisible(boolean visible);
	public void showFacebookDialog();
	public void requestFullScreenAd();
	public void showFullScreenOrHouseAd();
}
