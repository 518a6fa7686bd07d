/*
 * Checks that the splash screen, running under the app's ElephantApplication and with no title
 * bar, starts MainActivity and finishes itself after two seconds of looper time but not at 1.9 s.
 */
package com.elritix.ramzantimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Window;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void opensMainActivityAfterTwoSecondsAndFinishes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ElephantApplication);
        SplashScreen splash = Robolectric.setupActivity(SplashScreen.class);
        assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));

        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        // peek leaves the queue untouched, so the later get still finds the start.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The extra 100 ms reaches 2000 ms, when the delayed start runs.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
