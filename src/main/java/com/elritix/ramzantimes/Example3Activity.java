package com.elritix.ramzantimes;

import android.app.Activity;
import android.os.Bundle;

public class Example3Activity extends Activity {

    /**
     * Info screen: the app's name and what it does.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example3);
    }
}
