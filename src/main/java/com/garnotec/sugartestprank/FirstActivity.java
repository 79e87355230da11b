/*
 * Shows two image buttons that both open MainActivity, a banner ad and a preloaded interstitial.
 * The interstitial acts as an exit step: the first Back press shows it if loaded, and closing it
 * finishes the activity through the listener set in ads(). When no ad is loaded, or it was already
 * shown, Back finishes directly.
 */
package com.garnotec.sugartestprank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import net.talbelor.blood.sugar.test.scanner.prank.R;

public class FirstActivity extends Activity {
	ImageView img_Female,img_Male;
	InterstitialAd interstitial;
	private AdView adView;
	/**
	 * Set once the interstitial is shown, so a later Back press finishes instead of showing it
	 * again.
	 */
	private boolean adShown;
	public void ads() {
		 interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		// Closing the ad finishes this activity, completing the Back press that showed it.
		interstitial.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				finish();
			}
		});
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first_activity);
		
		ads();
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.admob_banner));
		// The banner is built in code and added to the admob container from the layout.
		RelativeLayout adView_layout = findViewById(R.id.admob);
		adView_layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		img_Male=findViewById(R.id.image_male);
		img_Female=findViewById(R.id.image_Female);
		
		
		img_Male.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(FirstActivity.this, MainActivity.class));
			}
		});
		
		
		img_Female.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(FirstActivity.this, MainActivity.class));
			}
		});
		

	}
	
	
	
	@Override
	public void onBackPressed() {
		if (null != interstitial && interstitial.isLoaded() && !adShown) {
			interstitial.show();
			
			adShown = true;
		} else {
			finish();
		}
	}
}
