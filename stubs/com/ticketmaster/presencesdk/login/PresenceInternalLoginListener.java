// Stand-in for the Ticketmaster Presence SDK (not served): the listeners TmxLoginNotifier calls.
package com.ticketmaster.presencesdk.login;

public interface PresenceInternalLoginListener extends PresenceLoginListener {
    void onLoginWindowDidDisplay(TMLoginApi.BackendName backendName);

    /** After a sign-in has logged in to every configured backend. */
    void onLoginAllCompleted();
}
