/*
 * Checks that the final screen shows one of ten result images placed by screen size, and that
 * tapping its again button returns to the main screen and shows the interstitial on every second
 * tap.
 */
package com.garnotec.sugartestprank;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.widget.RelativeLayout;

import net.talbelor.blood.sugar.test.scanner.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FinalActivityTest {
	/**
	 * The ten drawables the result may come from; the test does not fix which one appears.
	 */
	private static final Integer[] RESULTS = {R.drawable.hone, R.drawable.htwo, R.drawable.hthree,
			R.drawable.hfour, R.drawable.hfive, R.drawable.hsix, R.drawable.hseven, R.drawable.height,
			R.drawable.hnine, R.drawable.hten};

	@Test
	public void showsOneResultPlacedByScreenSize() {
		FinalActivity activity = Robolectric.setupActivity(FinalActivity.class);
		int shown = shadowOf(activity.img_result.getDrawable()).getCreatedFromResId();
		assertTrue(Arrays.asList(RESULTS).contains(shown));
		DisplayMetrics screen = activity.getResources().getDisplayMetrics();
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.img_result.getLayoutParams();
		// Multiplying before dividing in integers matters: on a 320 px wide screen the expected
		// left margin is 33 * 320 / 100 = 105.
		assertEquals(33 * screen.widthPixels / 100, params.leftMargin);
		assertEquals(29 * screen.heightPixels / 100, params.topMargin);
	}

	@Test
	public void tapOpensMainAndShowsAdOnEverySecondTap() {
		// Both passes run in one test, so the stored flag carries over: the first tap leaves the
		// ad loaded and stores isShowAd true, and the second shows the ad and stores false.
		for (boolean adDue : new boolean[] {false, true}) {
			FinalActivity activity = Robolectric.setupActivity(FinalActivity.class);
			activity.img_again.performClick();
			assertEquals(MainActivity.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertTrue(activity.isFinishing());
			assertEquals(adDue, !activity.interstitial.isLoaded());
			SharedPreferences prefs = activity.getSharedPreferences("SugarPrankTest", Context.MODE_PRIVATE);
			assertEquals(!adDue, prefs.getBoolean("isShowAd", false));
		}
	}
}
