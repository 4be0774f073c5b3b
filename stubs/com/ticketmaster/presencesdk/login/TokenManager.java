// Stand-in for the Ticketmaster Presence SDK (not served): the access token of each logged-in backend.
package com.ticketmaster.presencesdk.login;

import android.content.Context;

import com.ticketmaster.presencesdk.PresenceSDK;

import java.util.EnumMap;
import java.util.Map;

public class TokenManager {
    private final Map<TMLoginApi.BackendName, String> tokens = new EnumMap<>(TMLoginApi.BackendName.class);

    public static TokenManager getInstance(Context context) {
        return PresenceSDK.getPresenceSDK(context).tokenManager;
    }

    /** Null when that backend is logged out. */
    public synchronized String getAccessToken(TMLoginApi.BackendName backendName) {
        return tokens.get(backendName);
    }

    /** A null token logs the backend out. */
    public synchronized void setAccessToken(TMLoginApi.BackendName backendName, String token) {
        if (token == null) tokens.remove(backendName);
        else tokens.put(backendName, token);
    }
}
