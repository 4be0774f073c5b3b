package com.belravel.common.android.activity;

import android.content.Context;

import com.belravel.nba.mobileapp.R;

/**
 * Per-app display choices, read from the app's resources (values/config.xml).
 */
public class AppCustomizations {
    private final Context context;

    public AppCustomizations(Context context) {
        this.context = context;
    }

    /** Whether standings tables draw the divider line the feed places. */
    public boolean useStandingsDivider() {
        return context.getResources().getBoolean(R.bool.use_standings_divider);
    }
}
