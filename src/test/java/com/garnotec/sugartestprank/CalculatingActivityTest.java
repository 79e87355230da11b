/*
 * Checks that the calculating screen opens the final screen and finishes only once four seconds
 * have passed on the main looper.
 */
package com.garnotec.sugartestprank;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CalculatingActivityTest {

	@Test
	public void opensFinalActivityAfterFourSeconds() {
		// Created only, so that the clock stands where onCreate posted the delay.
		CalculatingActivity activity = Robolectric.buildActivity(CalculatingActivity.class).create().get();
		// At 3999 ms the delay is one millisecond short, so no screen may have started yet and the
		// activity must not be finishing.
		ShadowLooper.idleMainLooper(3999, TimeUnit.MILLISECONDS);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
		assertEquals(FinalActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
