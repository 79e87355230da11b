/*
 * Checks the main screen's hold-to-scan flow: pressing the finger area shows a sweeping bar whose
 * sweeps the activity counts, and releasing after four sweeps vibrates, plays the scanning sound
 * and opens the calculating screen. An earlier release shows a retry toast, hides the bar and
 * leaves the activity open.
 */
package com.garnotec.sugartestprank;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity activity;

	@Before
	public void setUp() {
		// Every data source gets empty media info, so the MediaPlayer shadow can prepare and play
		// the sound without a real file.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals(View.INVISIBLE, activity.img_Finger_Bar.getVisibility());
	}

	/** Presses the hold area, lets the bar make the given number of sweeps, releases, and returns the next screen. */
	private Intent hold(int sweeps) {
		touch(MotionEvent.ACTION_DOWN);
		assertEquals(View.VISIBLE, activity.img_Finger_Bar.getVisibility());
		assertTrue(activity.spinAnimation.isRunning());
		// Robolectric draws the bar's first sweep only: play the display's part for the others.
		int frames = 0;
		do {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			// Each pass advances 100 ms, computes the bar animation's frame at the current time so
			// its repeat callbacks fire, and then runs whatever those callbacks posted.
			activity.anim_bar.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
			ShadowLooper.idleMainLooper();
		} while (activity.count < sweeps && ++frames < 100);
		touch(MotionEvent.ACTION_UP);
		return shadowOf(activity).getNextStartedActivity();
	}

	private void touch(int action) {
		long now = SystemClock.uptimeMillis();
		activity.img_Finger_Touch.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 0, 0, 0));
	}

	@Test
	public void holdingForFourSweepsOpensCalculating() {
		Intent next = hold(4);
		assertEquals(CalculatingActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		assertEquals(1000, shadowOf(activity.vibrator).getMilliseconds());
		assertTrue(activity.scanningSound.isPlaying());
		// Once its sound has played, the sweep's player is released.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(activity.scanningSound).getState());
	}

	@Test
	public void releasingSoonerAsksToTryAgainAndCountsAnewOnEachPress() {
		for (int press = 0; press < 2; press++) {
			// A null result means no screen was started; the second pass on the same activity must
			// end the same way.
			assertNull(hold(3));
			assertEquals("Please Try Again", ShadowToast.getTextOfLatestToast());
			assertEquals(View.INVISIBLE, activity.img_Finger_Bar.getVisibility());
			assertFalse(activity.isFinishing());
		}
	}
}
