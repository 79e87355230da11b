// Stand-in for the ad service's AdListener: the real library is not to be had here.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
