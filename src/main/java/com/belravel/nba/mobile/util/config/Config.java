package com.belravel.nba.mobile.util.config;

import android.content.Context;

import com.belravel.nba.mobileapp.R;

/**
 * The app's settings, read from its resources (values/config.xml) when the application starts.
 */
public class Config {
    public static String BASE_URL = "";
    public static String BASE_CARDS_URL = "";
    public static String APP_ID = "";
    /** Team logo URL pattern: %1$s the tricode, %2$s "light" or "dark". */
    public static String LOGO_URL = "";
    public static String LEAGUE = "";
    public static boolean CARDS_STYLE_APP = false;

    private Config() {
    }

    public static void init(Context context) {
        BASE_URL = context.getString(R.string.base_url);
        BASE_CARDS_URL = context.getString(R.string.base_cards_url);
        APP_ID = context.getString(R.string.app_id);
        LOGO_URL = context.getString(R.string.logo_url);
        LEAGUE = context.getString(R.string.league);
        CARDS_STYLE_APP = context.getResources().getBoolean(R.bool.cards_style_app);
    }

    public static String getBaseUrl() {
        return BASE_URL;
    }

    /** "NBA", "NFL" or "CFL". */
    public static String getLeague() {
        return LEAGUE;
    }

    public static boolean isCardsStyleApp() {
        return CARDS_STYLE_APP;
    }

    /** The base URL followed by the path in the given string resource. */
    public static String urlWithPath(Context context, int pathResource) {
        return BASE_URL + context.getString(pathResource);
    }
}
