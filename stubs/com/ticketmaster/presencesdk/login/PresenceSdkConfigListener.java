// Stand-in for the Ticketmaster Presence SDK (not served): told by PresenceSDK.start whether its config works.
package com.ticketmaster.presencesdk.login;

public interface PresenceSdkConfigListener {
    void onPresenceSdkConfigSuccessful();

    void onPresenceSdkConfigFailed(String error);
}
