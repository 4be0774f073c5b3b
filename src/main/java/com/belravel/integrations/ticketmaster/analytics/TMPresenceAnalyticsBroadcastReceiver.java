package com.belravel.integrations.ticketmaster.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belravel.common.android.analytics.AnalyticsManager;

/**
 * Records each Presence SDK analytics broadcast (action "…eventanalytic.action.NAME") as the
 * analytics event TM_PRESENCE with the field NAME.
 */
public class TMPresenceAnalyticsBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        AnalyticsManager.registerEvent("TM_PRESENCE", action.substring(action.lastIndexOf('.') + 1));
    }
}
