// Stand-in for the AdMob SDK (an ad service, not rebuilt here): the ad type its callbacks pass.
package com.google.ads;

public interface Ad {
}
