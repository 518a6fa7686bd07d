/*
 * Application subclass whose onCreate only calls the superclass and adds no startup work.
 */
package com.elritix.ramzantimes;

import android.app.Application;

public class ElephantApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
