package com.belravel.nba.mobile.application;

import android.app.Application;

import com.belravel.android.integrations.rover.YCRoverEventListener;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.BuildConfig;

import io.rover.sdk.Rover;

import java.util.HashMap;

/**
 * The app's Application: reads the settings and starts the analytics session at start-up.
 */
public class NBAMobileApplication extends Application {
    /** Media item id to the analytics key of its open inline video page view. */
    public static final HashMap<String, String> inlineVideosViewed = new HashMap<String, String>();

    @Override
    public void onCreate() {
        super.onCreate();
        Config.init(this);
        AnalyticsManager.startSession();
        if (BuildConfig.ROVER_ENABLED) Rover.initialize().addEventListener(new YCRoverEventListener());
    }
}
