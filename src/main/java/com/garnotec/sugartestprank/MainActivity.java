/*
 * Runs a hold-to-scan screen: holding the touch area starts a spinning frame animation and a bar
 * sweeping up and down, and releasing stops both. The shared count field is reset when the sweep
 * starts and raised on each repeat. On release, enough repeats open CalculatingActivity and finish
 * this one, while fewer show a retry toast.
 */
package com.garnotec.sugartestprank;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import net.talbelor.blood.sugar.test.scanner.prank.R;

public class MainActivity extends Activity {
	ImageView img_Finger,img_Finger_Bar,img_Finger_Touch;
	AnimationDrawable spinAnimation;
	/**
	 * With target_repeat at 4 and a 1000 ms sweep, the fourth repeat fires about four seconds into
	 * a hold.
	 */
	int windowwidth,windowheight,count=0,target_repeat=4;
	TranslateAnimation anim_bar;
	MediaPlayer scanningSound;
	Vibrator vibrator;
	private AdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.admob_banner));
		RelativeLayout adView_layout = findViewById(R.id.admob);
		adView_layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		
		
		windowheight=getWindowManager().getDefaultDisplay().getHeight();
		windowwidth=getWindowManager().getDefaultDisplay().getWidth();
		
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

		img_Finger=findViewById(R.id.image_fingerPrint);
		img_Finger_Bar=findViewById(R.id.image_finger_Bar);
		img_Finger_Touch=findViewById(R.id.image_finger_Barr);
		
		img_Finger_Bar.setVisibility(View.INVISIBLE);
		
		
		// Positions are percentages of the display size; on 1080 by 1920 the bar sits at left 378,
		// top 1152.
		setLeftAndTopMargins(img_Finger_Bar,35*windowwidth/100,60*windowheight/100);
		setLeftAndTopMargins(img_Finger_Touch,42*windowwidth/100,58*windowheight/100);
		setLeftAndTopMargins(img_Finger,31*windowwidth/100,28*windowheight/100);
		
		img_Finger.setBackgroundResource(R.drawable.spin_animation);
		spinAnimation = (AnimationDrawable) img_Finger.getBackground();

		
		// Moves only vertically, from 100 pixels above to 60 pixels below the bar's laid-out
		// position.
		anim_bar = new TranslateAnimation(0,0, -100,60);
		anim_bar.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				 // Reset at the start of each hold so repeats from an earlier failed attempt do
				 // not count toward the target.
				 count=0;
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				// Each completed sweep counts as one scan step
				count++;
				// Each sweep vibrates for 1000 ms and plays the scanning sound through a newly
				// created MediaPlayer, which is released once the sound has played.
				vibrator.vibrate(1000);
				scanningSound = MediaPlayer.create(MainActivity.this, R.raw.scanningsound);
				scanningSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						// Each repeat creates its own player, so this releases the one that just
						// finished, not whatever the field holds now.
						mp.release();
					}
				});
				scanningSound.start();
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Clearing detaches the ended animation from the bar so the next press starts it
				// afresh.
				img_Finger_Bar.clearAnimation();
				img_Finger_Bar.invalidate();
			}
		});
		
		
		img_Finger_Touch.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					img_Finger_Bar.setVisibility(View.VISIBLE);
					
					// Duration, infinite repeat and reverse mode are set on every press, so the
					// bar sweeps down and back until release.
					anim_bar.setDuration(1000);
					anim_bar.setRepeatCount(Animation.INFINITE);
					anim_bar.setRepeatMode(Animation.REVERSE);
					anim_bar.setFillAfter(false);
					spinAnimation.start();
					img_Finger_Bar.startAnimation(anim_bar);

				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					img_Finger_Bar.setVisibility(View.INVISIBLE);
					anim_bar.cancel();
					spinAnimation.stop();
					// Example: releasing after 4.5 seconds gives four repeats and passes;
					// releasing at 3.5 seconds gives three and shows the toast.
					if (count >= target_repeat) {
						startActivity(new Intent(MainActivity.this,
								CalculatingActivity.class));
						finish();
					} else {

						Toast.makeText(MainActivity.this,
								"Please Try Again", Toast.LENGTH_LONG)
								.show();
					}
					Log.e("Number of Count ", count + "");
				}
		
		// Returning true consumes ACTION_DOWN, which is what lets this listener receive the
		// matching ACTION_UP.
		return true;
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
	
	public void setLeftAndTopMargins(View view,int left,int top) {
		ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(view.getLayoutParams());

		layoutParams.setMargins(left,top,0,0);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(layoutParams);
		view.setLayoutParams(params);
	}

}
