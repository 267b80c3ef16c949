package com.callanex.palmsurvey;

import android.app.Application;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Holds the application context for code that has none at hand, and starts push once.
 */
public class PalmSurveyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        JPushInterface.init(this);
    }

    public static Context getContext() {
        return context;
    }
}
