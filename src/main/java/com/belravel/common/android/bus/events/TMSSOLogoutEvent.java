package com.belravel.common.android.bus.events;

/** The Ticketmaster team (ARCHTICS) login is gone: sign the user out of the app's SSO. */
public class TMSSOLogoutEvent {
}
