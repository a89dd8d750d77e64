/*
 * Application subclass whose onCreate only hands off to the platform's onCreate.
 */
package com.melteno.randomfoodselector;

import android.app.Application;

public class MyApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
    }
}
