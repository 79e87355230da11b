// Stand-in for the ad service's banner: with no ad network, a loaded banner is a plain grey
// block of its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
	private AdSize adSize;
	private String adUnitId;
	private boolean loaded;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		// A missing size or unit id leaves the banner empty here; the real AdView throws.
		loaded = adSize != null && adUnitId != null;
		setBackgroundColor(Color.LTGRAY);
		requestLayout();
	}

	public void destroy() {
		loaded = false;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthSpec, int heightSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = loaded ? Math.round(adSize.widthDp * density) : 0;
		int height = loaded ? Math.round(adSize.heightDp * density) : 0;
		setMeasuredDimension(resolveSize(width, widthSpec), resolveSize(height, heightSpec));
	}
}
