/*
 * Checks the first screen: launching through the manifest's launcher entry with a measured banner
 * and a loaded interstitial, its two images opening the main screen, and back presses that finish
 * the activity with or without an ad.
 */
package com.garnotec.sugartestprank;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import net.talbelor.blood.sugar.test.scanner.prank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

	/**
	 * Runs the activity through create, start, resume and visible, so its layout is measured as on
	 * a device.
	 */
	private FirstActivity start() {
		return Robolectric.setupActivity(FirstActivity.class);
	}

	/** Starts the app as its users do: the manifest's launcher entry, resolved by the package manager. */
	@Test
	public void launcherOpensFirstActivityWithBanner() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The class comes from the resolved launcher intent by reflection, so the launch fails if
		// the entry names anything but an Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, launch).setup().get();
		assertTrue(activity instanceof FirstActivity);
		RelativeLayout admob = activity.findViewById(R.id.admob);
		assertTrue(admob.getChildAt(0) instanceof AdView);
		assertTrue(admob.getChildAt(0).getHeight() > 0);
		assertTrue(((FirstActivity) activity).interstitial.isLoaded());
		System.out.println("Started " + activity.getLocalClassName() + " from the launcher entry");
	}

	@Test
	public void bothImagesOpenMainActivityAndStay() {
		for (int id : new int[] {R.id.image_male, R.id.image_Female}) {
			FirstActivity activity = start();
			activity.findViewById(id).performClick();
			assertEquals(MainActivity.class.getName(),
					shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
			assertFalse(activity.isFinishing());
		}
	}

	@Test
	public void backShowsLoadedAdOnceAndItsCloseFinishes() {
		FirstActivity activity = start();
		activity.onBackPressed();
		assertFalse(activity.interstitial.isLoaded());
		assertTrue(activity.isFinishing());
		// Reloading the same interstitial and pressing back again leaves it loaded, so the
		// activity shows it no more than once.
		activity.interstitial.loadAd(null);
		activity.onBackPressed();
		assertTrue(activity.interstitial.isLoaded());
	}

	@Test
	public void backWithoutLoadedAdFinishesAtOnce() {
		FirstActivity activity = start();
		// A fresh interstitial has no unit id and so never loads, forcing back down the path that
		// finishes without an ad.
		activity.interstitial = new InterstitialAd(activity);
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
