/*
 * Shows a confirm-exit screen and reports the choice to the activity that started it for a result.
 * Both buttons set RESULT_OK with a boolean "finish" extra, true for OK and false for Cancel, then
 * close without a transition animation. The caller decides from that flag alone whether to close
 * itself.
 */
package com.elritix.ramzantimes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import utils.Utils;

public class ExitActivity extends Activity {

    RelativeLayout top_layout;
    LinearLayout ad_layout;
    Utils util;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        top_layout = findViewById(R.id.top_layout);
        util = new Utils(ExitActivity.this);

        Button tvOk = findViewById(R.id.txt_ok);
        Button tvCancel = findViewById(R.id.txt_cancel);
        TextView tvTitle = findViewById(R.id.txt_title);

        tvOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The caller reads only this extra and ignores the result code, so this flag
                // decides whether it closes.
                Intent i = new Intent();
                i.putExtra("finish", true);
                setResult(RESULT_OK, i);
                finish();
                // Passing 0 for both animations closes the screen instantly instead of playing the
                // default window transition.
                overridePendingTransition(0, 0);
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                // False tells the caller to stay open. Leaving with the system back button sets no
                // result, and the caller treats that the same way.
                i.putExtra("finish", false);
                setResult(RESULT_OK, i);
                finish();
                overridePendingTransition(0, 0);
            }
        });
    }

}
