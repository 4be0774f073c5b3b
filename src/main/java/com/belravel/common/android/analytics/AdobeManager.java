package com.belravel.common.android.analytics;

/**
 * The Adobe analytics page-view tracker. Adobe's SDK is not in this build: while enabled, page
 * views are recorded as AnalyticsManager events.
 */
public class AdobeManager {
    public static boolean ADOBE_ENABLED = false;

    private AdobeManager() {
    }

    public static void trackPageView(String major, String minor, String typeMinor) {
        if (ADOBE_ENABLED) AnalyticsManager.registerEvent("ADOBE_PAGE_VIEW", major, minor, typeMinor);
    }
}
