package com.belravel.common.android.bus.events;

import com.belravel.common.android.util.YCUrl;

/**
 * A Ticketmaster token to sign the user in to the app's SSO with; isHostToken tells a HOST token
 * from an ARCHTICS one. ycUrl is the feature that asked for the login, embedded its mode.
 */
public class TMSSOLoginEvent {
    public final String token;
    public final YCUrl ycUrl;
    public final boolean embedded;
    public final boolean isHostToken;

    public TMSSOLoginEvent(String token, YCUrl ycUrl, boolean embedded, boolean isHostToken) {
        this.token = token;
        this.ycUrl = ycUrl;
        this.embedded = embedded;
        this.isHostToken = isHostToken;
    }
}
