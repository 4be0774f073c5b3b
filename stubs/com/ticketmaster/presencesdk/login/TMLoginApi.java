// Stand-in for the Ticketmaster Presence SDK (not served): its backend and login method names.
package com.ticketmaster.presencesdk.login;

public class TMLoginApi {
    /** ARCHTICS is the team's account system, HOST Ticketmaster's own. */
    public enum BackendName { ARCHTICS, HOST }

    /** The stand-in reports no login method. */
    public enum LoginMethod { }
}
