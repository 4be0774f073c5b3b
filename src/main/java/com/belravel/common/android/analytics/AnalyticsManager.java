package com.belravel.common.android.analytics;

import android.os.Bundle;

import com.belravel.common.android.util.DLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The app's analytics: page views and events of the current session, kept in memory and logged.
 * Nothing is recorded while there is no session.
 */
public class AnalyticsManager {
    /** The running session, or null before startSession and after endSession. */
    public static Session currentSession;

    public static class PageView {
        public final String major;
        public final String minor;
        public final Bundle bundle;
        public final long startMillis;
        public long endMillis = -1;

        PageView(String major, String minor, Bundle bundle) {
            this.major = major;
            this.minor = minor;
            this.bundle = bundle;
            this.startMillis = System.currentTimeMillis();
        }

        public boolean isEnded() {
            return endMillis >= 0;
        }
    }

    public static class Session {
        public final String id = UUID.randomUUID().toString();
        /** Page views by the key startPageView returned, in the order they started. */
        public final Map<String, PageView> pageViews = Collections.synchronizedMap(new LinkedHashMap<String, PageView>());
        /** Events as "name|field|field…", in order. */
        public final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    }

    private AnalyticsManager() {
    }

    public static synchronized void startSession() {
        currentSession = new Session();
        DLog.v("Analytics", "Session started " + currentSession.id);
    }

    public static synchronized void endSession() {
        currentSession = null;
    }

    /**
     * Starts a page view and returns its key for endPageView; without a session nothing is
     * recorded and the key matches no page view.
     */
    public static String startPageView(String major, String minor, String typeMinor, String appId, Bundle bundle) {
        String key = UUID.randomUUID().toString();
        Session session = currentSession;
        if (session != null) {
            session.pageViews.put(key, new PageView(major, minor, bundle));
            DLog.v("Analytics", "Page view started " + major + "/" + minor + " " + key);
        }
        return key;
    }

    /** Ends the page view with this key; an unknown or null key is ignored. */
    public static void endPageView(String key) {
        Session session = currentSession;
        if (session == null || key == null) return;
        PageView pageView = session.pageViews.get(key);
        if (pageView != null && !pageView.isEnded()) {
            pageView.endMillis = System.currentTimeMillis();
            DLog.v("Analytics", "Page view ended " + pageView.major + "/" + pageView.minor + " " + key);
        }
    }

    public static void registerMediaItemClickEvent(String major, String minor, String mediaItemId, String typeMinor) {
        registerEvent("MEDIA_ITEM_CLICK", major, minor, mediaItemId, typeMinor);
    }

    public static void registerCardViewClickEvent(String major, String minor, String typeMinor, String appId) {
        registerEvent("CARD_CLICK", major, minor, typeMinor, appId);
    }

    /** Records an event with its fields; null fields are recorded as "". */
    public static void registerEvent(String name, String... fields) {
        Session session = currentSession;
        if (session == null) return;
        StringBuilder event = new StringBuilder(name);
        for (String field : fields) {
            event.append('|').append(field == null ? "" : field);
        }
        session.events.add(event.toString());
        DLog.v("Analytics", event.toString());
    }
}
