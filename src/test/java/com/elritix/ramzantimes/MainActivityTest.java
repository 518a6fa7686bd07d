/*
 * Drives MainActivity under Robolectric with the clock pinned near a fixed target date, always
 * setting SystemClock before the activity is set up. The tests read the countdown text and the
 * visibility of its views, and idle the main looper to let time pass. They also follow the
 * back-press path through RatingActivity and ExitActivity, handing each child's result back to
 * main through its shadow.
 */
package com.elritix.ramzantimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;

import utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** 1 day, 1 h, 1 min and 2 s before the target; starting an activity takes a few ms of it. */
    private static final long AHEAD = 90062000;

    /** 2 April 2022, 00:00 local time. */
    private static long target() {
        Calendar c = Calendar.getInstance();
        // clear() zeroes every field, so the hour, minute, second and millisecond of the current
        // time that getInstance fills in do not leak into the target.
        c.clear();
        c.set(2022, Calendar.APRIL, 2);
        return c.getTimeInMillis();
    }

    private static MainActivity startAt(long now) {
        // The clock is pinned before setup so the countdown values shown right after setup are
        // worked out from this time.
        SystemClock.setCurrentTimeMillis(now);
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void countsDownDaysHoursMinutesAndSecondsEverySecondUntilDestroyed() {
        SystemClock.setCurrentTimeMillis(target() - AHEAD);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // AHEAD minus the few ms used by startup leaves 1 d 1 h 1 min and just under 2 s, so each
        // field reads 1 once the fraction is dropped.
        assertEquals("1 Days", text(main, R.id.textdays));
        assertEquals("1 Hours", text(main, R.id.texthours));
        assertEquals("1 Minutes", text(main, R.id.textminutes));
        assertEquals("1 Seconds", text(main, R.id.textseconds));
        assertEquals(View.GONE, visibility(main, R.id.tv));

        // Idling advances the shadow clock and runs the pending tick: just under 2 s left becomes
        // just under 1 s, so only the seconds change.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0 Seconds", text(main, R.id.textseconds));
        assertEquals("1 Minutes", text(main, R.id.textminutes));

        // After destroy another second passes; had the tick kept running, seconds would roll to 59
        // and minutes to 0, so an unchanged 0 shows the updates stopped.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("0 Seconds", text(main, R.id.textseconds));
    }

    @Test
    public void showsTvInPlaceOfTheCountdownOnceTheDateIsReachedOrWhenItIsPast() {
        // This activity starts 2 s before the target and idles 3 s, so it crosses the target while
        // running; the next one resets the clock to 5 s past and starts there.
        MainActivity reached = startAt(target() - 2000);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MainActivity past = startAt(target() + 5000);
        for (MainActivity main : new MainActivity[] {reached, past}) {
            assertEquals(View.VISIBLE, visibility(main, R.id.tv));
            for (int id : new int[] {R.id.textdays, R.id.texthours, R.id.textminutes, R.id.textseconds}) {
                assertEquals(View.GONE, visibility(main, id));
            }
        }
    }

    @Test
    @Config(qualifiers = "w900dp-h1600dp")
    public void textSizesFollowTheScreenWidth() {
        MainActivity main = startAt(target() - AHEAD);
        // getTextSize is in pixels and is compared exactly under the 900 by 1600 dp configuration
        // set on this test.
        assertEquals(54f, ((TextView) main.findViewById(R.id.textdays)).getTextSize(), 0f);
        assertEquals(34f, ((TextView) main.findViewById(R.id.txtinfoname)).getTextSize(), 0f);
    }

    @Test
    public void infoButtonOpensTheInfoScreen() {
        MainActivity main = startAt(target() - AHEAD);
        main.findViewById(R.id.infobtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Example3Activity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed into a real Example3Activity to check that its content is
        // shown.
        Activity info = Robolectric.buildActivity(Example3Activity.class, next).setup().get();
        assertTrue(info.findViewById(android.R.id.content).isShown());
    }

    /** Presses back on main and checks that the screen it opens is started for request code 1. */
    private static Activity pressBack(MainActivity main, Class<? extends Activity> expected) {
        main.onBackPressed();
        // Reading the started-for-result entry consumes it, so each later pressBack sees only the
        // screen opened by its own back press.
        IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(expected.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        return Robolectric.buildActivity(expected, started.intent).setup().get();
    }

    /** Clicks a button on a child of main and hands the child's result back to main. */
    private static void click(MainActivity main, Activity child, int button) {
        child.findViewById(button).performClick();
        assertTrue(child.isFinishing());
        // The child's own intent lets main's shadow match the result to the request that started
        // it, then deliver the child's result code and data to main.
        shadowOf(main).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    @Test
    public void ratingStoresTheFlagOpensTheStoreAndBackThenLeadsToExit() {
        MainActivity main = startAt(target() - AHEAD);
        Activity rating = pressBack(main, RatingActivity.class);
        click(main, rating, R.id.txt_rate);

        // A fresh Utils over main still reads the flag, so the rate click stored it beyond
        // RatingActivity.
        assertTrue(new Utils(main).getBoolean(Utils.IS_RATE));
        Intent store = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.elritix.ramzantimes", store.getDataString());
        // The rate button returns finish=false, so main stays open.
        assertFalse(main.isFinishing());

        // With IS_RATE now set, back opens ExitActivity instead; cancel keeps main open and OK
        // finishes it.
        Activity exit = pressBack(main, ExitActivity.class);
        click(main, exit, R.id.txt_cancel);
        assertFalse(main.isFinishing());
        click(main, pressBack(main, ExitActivity.class), R.id.txt_ok);
        assertTrue(main.isFinishing());
    }

    @Test
    public void notNowLeavesTheFlagUnsetAndClosesTheApp() {
        MainActivity main = startAt(target() - AHEAD);
        click(main, pressBack(main, RatingActivity.class), R.id.txt_later);
        // The later button writes no flag and returns finish=true, which closes main.
        assertFalse(new Utils(main).getBoolean(Utils.IS_RATE));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aResultWithoutFinishLeavesMainOpen() {
        MainActivity main = startAt(target() - AHEAD);
        main.onBackPressed();
        // The for-result start is also recorded in the plain started list, which gives the intent
        // to answer.
        Intent rating = shadowOf(main).getNextStartedActivity();
        // A null result intent and one without the finish extra must both leave main open.
        shadowOf(main).receiveResult(rating, Activity.RESULT_OK, null);
        shadowOf(main).receiveResult(rating, Activity.RESULT_OK, new Intent());
        assertFalse(main.isFinishing());
    }
}
