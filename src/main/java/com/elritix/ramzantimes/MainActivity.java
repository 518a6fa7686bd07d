/*
 * Shows a live days, hours, minutes and seconds countdown to a fixed local date and time, with a
 * custom font and text sizes picked from the screen width. onCreate gets the milliseconds left
 * from FestCountdownTimer and drives a CountDownTimer that rewrites four labels each second; at
 * zero it swaps them for the tv message. Back opens a rating or exit screen, and onActivityResult
 * closes this activity when that screen returns finish=true. onPause and onDestroy clear the
 * delayed handler message, and onDestroy also cancels the countdown.
 */
package com.elritix.ramzantimes;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.TimeUnit;

import utils.LogUtils;
import utils.Utils;

public class MainActivity extends FragmentActivity implements View.OnClickListener {
    SplashHandler mHandler;
    TextView tv, textdays, texthours, textminutes, textseconds,txtinfoname;
    private int fontSize;

    ImageView ramdanButton,info;
    private int label;
    int interflag = 2;
    static Utils utils;
    AlertDialog.Builder builder;
    CountDownTimer countDownTimer;


    @SuppressLint("SimpleDateFormat")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mHandler = new SplashHandler();
        Message msg = new Message();
        msg.what = 0;
        // The message goes to SplashHandler, whose handleMessage only calls the base method.
        // onPause and onDestroy remove it if it is still queued.
        mHandler.sendMessageDelayed(msg, 10000);
        // The arguments are seconds, minutes, hour, day of month, zero-based month and full year.
        // The interval is measured once here and never refreshed.
        FestCountdownTimer timer = new FestCountdownTimer(0,
                0, 0, 2,3, 2022);
        // ------------------initialize----------------
        tv = findViewById(R.id.tv);

        info = findViewById(R.id.infobtn);

        textdays = findViewById(R.id.textdays);
        texthours = findViewById(R.id.texthours);
        textminutes = findViewById(R.id.textminutes);
        textseconds = findViewById(R.id.textseconds);
        txtinfoname = findViewById(R.id.txtinfoname);
        utils = new Utils(MainActivity.this);


        // getWidth and getHeight return pixels of the default display, so the branches below
        // compare raw pixels, not density-independent units.
        Display display =getWindowManager().getDefaultDisplay();
        int width = display.getWidth();
        int height = display.getHeight();

        Log.e("Width:- ", width+"");
        Log.e("height:- ", height+"");

        // -----------------------Text size--------------------------
        if (width == 320 && height == 480) { //small
            // font

            fontSize = 20;
            label =18;
        } else if (width > 480 && width < 800) { // normal font
            fontSize = 50;
            label = 24;

        }else if (width >800) { // large
            fontSize = 54;
            label = 34;


        } else { // any other size
            fontSize = 30;
            label = 28;

        }
        // set text size to textviews

        textdays.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        texthours.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        textminutes.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        textseconds.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        txtinfoname.setTextSize(TypedValue.COMPLEX_UNIT_SP, label);
        // txtinfoname is not given this typeface and keeps its layout font.
        Typeface face = Typeface.createFromAsset(getAssets(),"ceria.otf");

        tv.setTypeface(face);
        textdays.setTypeface(face);
        texthours.setTypeface(face);
        textminutes.setTypeface(face);
        textseconds.setTypeface(face);
        // CountDown timer start; onDestroy cancels it

        countDownTimer = new CountDownTimer(timer.getIntervalMillis(), 1000) {

            public void onTick(long millisUntilFinished) {

                // Each unit is subtracted before the next smaller one is computed, so the values
                // are a remainder breakdown. For example, 90,061,000 ms gives 1 day, then
                // 3,661,000 gives 1 hour, 61,000 gives 1 minute and 1,000 gives 1 second.
                long days = TimeUnit.MILLISECONDS
                        .toDays(millisUntilFinished);

                long remainingHoursInMillis = millisUntilFinished
                        - TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS
                        .toHours(remainingHoursInMillis);

                long remainingMinutesInMillis = remainingHoursInMillis
                        - TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS
                        .toMinutes(remainingMinutesInMillis);

                long remainingSecondsInMillis = remainingMinutesInMillis
                        - TimeUnit.MINUTES.toMillis(minutes);
                long seconds = TimeUnit.MILLISECONDS
                        .toSeconds(remainingSecondsInMillis);
                String txtdays = getResources().getString(R.string.days);
                String txthours = getResources().getString(R.string.hours);
                String txtminutes = getResources().getString(R.string.minutes);
                String txtseconds = getResources().getString(R.string.seconds);
                // set countdown timer

                textdays.setText(Long.toString(days) + " " + txtdays);
                texthours.setText(Long.toString(hours) + " " + txthours);
                textminutes.setText(Long.toString(minutes) + " " + txtminutes);
                textseconds.setText(Long.toString(seconds) + " " + txtseconds);

            }

            public void onFinish() {
                // GONE removes the four labels from layout so the centred message can take their
                // space.
                tv.setVisibility(View.VISIBLE);
                tv.setGravity(Gravity.CENTER);

                textdays.setVisibility(View.GONE);
                texthours.setVisibility(View.GONE);
                textminutes.setVisibility(View.GONE);
                textseconds.setVisibility(View.GONE);

            }
        }.start();

        // Info button opens Example3Activity
        info.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MainActivity.this, Example3Activity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Holds only the milliseconds from construction to the target. It does not tick itself; the
     * CountDownTimer in onCreate does.
     */
    public class FestCountdownTimer {
        /** Milliseconds from now until the target time. */
        private long intervalMillis;

        /**
         * @param sec
         *            seconds after minute (0-59)
         * @param min
         *            minutes after the hour (0-59)
         * @param hour
         *            hours since midnight (0-23)
         * @param day
         *            day of the month (1-31)
         * @param month
         *            months since January (0-11)
         * @param year
         *            full year
         */
        public FestCountdownTimer(int sec, int min, int hour, int day,
                                  int month, int year) {
            // Time uses the device's default time zone, so the target is local wall-clock time.
            // normalize rolls out-of-range fields over, so day 32 becomes a day in the next month.
            Time t = new Time();
            t.set(sec, min, hour, day, month, year);
            t.normalize(true);
            long timeMillis = t.toMillis(true);
            Time t2 = new Time();
            t2.setToNow();
            t2.normalize(true);
            this.intervalMillis = timeMillis - t2.toMillis(true);
        }

        public long getIntervalMillis() {
            return intervalMillis;
        }
    }

    private class SplashHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    /**
     * Required by View.OnClickListener; the info button uses its own anonymous listener instead.
     */
    @Override
    public void onClick(View v) {
    }

// --------------------------- On Back Pressed ---------------------------
    @Override
    @SuppressLint("NewApi")
    public void onBackPressed() {
        // Both branches use request code 1, so onActivityResult handles the exit and rating
        // screens alike, and back never closes this activity directly.
        if (utils.getBoolean(Utils.IS_RATE)) {
            Intent intent = new Intent(MainActivity.this, ExitActivity.class);

            startActivityForResult(intent, 1);
        } else {
            Intent intent = new Intent(MainActivity.this,
                    RatingActivity.class);

            startActivityForResult(intent, 1);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked, since ExitActivity sends RESULT_OK for both buttons.
        // Only a true finish extra with request code 1 closes this activity; a null intent from
        // leaving the child with back keeps it open.
        if ((data != null) && data.hasExtra("finish")
                && (requestCode == 1)) {
            if (data.getBooleanExtra("finish", false)) {
                LogUtils.e("checkStatus ", "onActivityResult");
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling stops further onTick calls from updating views of a destroyed activity.
        countDownTimer.cancel();
    }
}
