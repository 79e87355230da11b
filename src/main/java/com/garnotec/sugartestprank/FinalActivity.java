/*
 * Shows a randomly picked result image, placed at fixed percentages of the screen size, and
 * preloads an interstitial ad. Tapping the image_Female view returns to MainActivity and flips a
 * boolean kept in shared preferences, and the ad is shown only on taps where that flag was already
 * true. ads() must run before displayInterstitial, which reads the interstitial field directly.
 */
package com.garnotec.sugartestprank;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import net.talbelor.blood.sugar.test.scanner.prank.R;

public class FinalActivity extends Activity {

	ImageView img_again,img_result;
	Random randm;
	int windowwidth,windowheight;
	InterstitialAd interstitial;
	/**
	 * Candidates for the result image; Random.nextInt over the array length picks one of the ten
	 * entries, each with equal chance.
	 */
	int[] randmimages={
			
			R.drawable.hone,
			R.drawable.htwo,
			R.drawable.hthree,
			R.drawable.hfour,	
			R.drawable.hfive,
			R.drawable.hsix,
			R.drawable.hseven,
			R.drawable.height,
			R.drawable.hnine,
			R.drawable.hten,	
			
	};
	
	
	
	public void ads() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.admob_interstitial));
		// Create Ad Request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Load Ad.
		interstitial.loadAd(adRequest);

	}

	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.final_activity);

		ads();
		randm=new Random();
		windowheight=getWindowManager().getDefaultDisplay().getHeight();
		windowwidth=getWindowManager().getDefaultDisplay().getWidth();

		img_result=findViewById(R.id.image_result);
		img_again=findViewById(R.id.image_Female);

		img_result.setImageResource(randmimages[randm.nextInt(randmimages.length)]);

		// Offsets by 33% of width and 29% of height with integer division; on a 1080 by 1920
		// display that is left 356, top 556 pixels.
		setLeftAndTopMargins(img_result, 33*windowwidth/100, 29*windowheight/100);

		img_again.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(FinalActivity.this, MainActivity.class));
				finish();
				
				// Show the interstitial on every second return
				SharedPreferences prefs = getSharedPreferences(
						"SugarPrankTest", MODE_PRIVATE);
				
				if (prefs.getBoolean("isShowAd", false)) {
					displayInterstitial();
					// Resetting to false means the next tap takes the else branch and skips the
					// ad.
					prefs.edit().putBoolean("isShowAd", false).commit();
				}
				else 
				{
					prefs.edit().putBoolean("isShowAd", true).commit();
				}
			}
		});


	}
	public void setLeftAndTopMargins(View view,int left,int top) {
		// Copies width and height from the view's current params, sets only left and top margins
		// and wraps them as RelativeLayout params, so the view needs existing params and a
		// RelativeLayout parent.
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(view.getLayoutParams());

		layoutParams.setMargins(left,top,0,0);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams);
		view.setLayoutParams(params);
	}
}
