package com.elritix.ramzantimes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import utils.Utils;

public class RatingActivity extends Activity {

    Utils util;

    /**
     * Asks the user to rate the app. Both buttons return RESULT_OK; rating keeps the caller open,
     * the other button asks it to close.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);

        util = new Utils(RatingActivity.this);

        Button tvRate = findViewById(R.id.txt_rate);
        Button tvLater = findViewById(R.id.txt_later);

        tvRate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Once rated, back on MainActivity opens ExitActivity instead of this screen.
                util.setBoolean(Utils.IS_RATE, true);
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName())));
                Intent i = new Intent();
                i.putExtra("finish", false);
                setResult(RESULT_OK, i);
                finish();
            }
        });

        tvLater.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.putExtra("finish", true);
                setResult(RESULT_OK, i);
                finish();
            }
        });
    }
}
