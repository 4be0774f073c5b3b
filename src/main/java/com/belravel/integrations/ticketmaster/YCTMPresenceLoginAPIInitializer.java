/*
 * Turns a feature URL's query into Presence settings and the intent that launches
 * TicketMasterPresLauncherActivity. buildIntent stores the parsed Params in the static instance
 * and puts the URL, the two flags and an optional colour into the intent's extras. Each call
 * replaces instance, so a second call before the activity starts overwrites the first URL's
 * settings. A flag is set only when its parameter is exactly "true".
 */
package com.belravel.integrations.ticketmaster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.belravel.common.android.util.YCUrl;

/**
 * The Ticketmaster Presence settings of a feature URL, kept in {@link #instance} while
 * TicketMasterPresLauncherActivity runs (it clears it when destroyed).
 */
public class YCTMPresenceLoginAPIInitializer {
    public static YCTMPresenceLoginAPIInitializer instance;
    public final Params params;

    private YCTMPresenceLoginAPIInitializer(Params params) {
        this.params = params;
    }

    /**
     * Sets instance from the URL's query and returns the intent that starts
     * TicketMasterPresLauncherActivity for it; the query may also give brandingColor (a colour
     * string), loginExistingUser and embedded.
     */
    public static Intent buildIntent(Context context, YCUrl url) {
        // instance is assigned before the intent is built, so it already holds this URL's settings
        // even if the intent is never started.
        instance = new YCTMPresenceLoginAPIInitializer(new Params(url));
        Intent intent = new Intent(context, TicketMasterPresLauncherActivity.class)
                .putExtra(TicketMasterPresLauncherActivity.EXTRA_FEATURE_URL, url)
                .putExtra(TicketMasterPresLauncherActivity.LOGIN_EXISTING_USER, isTrue(url, "loginExistingUser"))
                .putExtra(TicketMasterPresLauncherActivity.EXTRA_TM_SSO_EMBEDDED_MODE, isTrue(url, "embedded"));
        String color = url.getQueryParameter("brandingColor");
        // Color.parseColor throws IllegalArgumentException on a string it cannot read, so a bad
        // brandingColor fails the whole call; an absent one simply puts no extra.
        if (color != null) intent.putExtra(TicketMasterPresLauncherActivity.BRANDINGCOLOR, Color.parseColor(color));
        return intent;
    }

    private static boolean isTrue(YCUrl url, String name) {
        // Exact, case-sensitive match: "true" gives true, while "True", "1" or a missing parameter
        // give false.
        return "true".equals(url.getQueryParameter(name));
    }

    /** The query parameters of the same names (flags are "true" or not). */
    public static class Params {
        /**
         * Each string is null, not "", when its parameter is absent, because
         * YCUrl.getQueryParameter returns null for unknown names.
         */
        public final String teamName, loginButton, expSubDomain, expAppID, expAppName, expAppSource,
                expAPIKey, expSSOSigningKey, expAPIVersion;
        private final String hostKey;
        private final boolean useNewAccountManager, showTicketsScreen, logIntoSSO;

        Params(YCUrl url) {
            hostKey = url.getQueryParameter("hostKey");
            teamName = url.getQueryParameter("teamName");
            loginButton = url.getQueryParameter("loginButton");
            useNewAccountManager = isTrue(url, "useNewAccountManager");
            showTicketsScreen = isTrue(url, "showTicketsScreen");
            logIntoSSO = isTrue(url, "logIntoSSO");
            expSubDomain = url.getQueryParameter("expSubDomain");
            expAppID = url.getQueryParameter("expAppID");
            expAppName = url.getQueryParameter("expAppName");
            expAppSource = url.getQueryParameter("expAppSource");
            expAPIKey = url.getQueryParameter("expAPIKey");
            expSSOSigningKey = url.getQueryParameter("expSSOSigningKey");
            expAPIVersion = url.getQueryParameter("expAPIVersion");
        }

        public String getHostKey() {
            return hostKey;
        }

        public String getTeamName() {
            return teamName;
        }

        public boolean shouldUseNewAccountManager() {
            return useNewAccountManager;
        }

        public boolean showTicketsScreen() {
            return showTicketsScreen;
        }

        public boolean logIntoSSO() {
            return logIntoSSO;
        }
    }
}
