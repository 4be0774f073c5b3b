// Stand-in for the Ticketmaster Presence SDK (not served): login and logout callbacks per backend.
package com.ticketmaster.presencesdk.login;

/**
 * Login, logout, token and member callbacks; all but onLogoutAllSuccessful and onCacheCleared name
 * the backend concerned.
 */
public interface PresenceLoginListener {
    void onLoginSuccessful(TMLoginApi.BackendName backendName, String accessToken);

    void onLoginFailed(TMLoginApi.BackendName backendName, String error);

    void onLoginCancelled(TMLoginApi.BackendName backendName);

    void onLoginMethodUsed(TMLoginApi.BackendName backendName, TMLoginApi.LoginMethod method);

    void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName);

    void onLogoutSuccessful(TMLoginApi.BackendName backendName);

    void onLogoutFailed(TMLoginApi.BackendName backendName, String error);

    void onLogoutAllSuccessful();

    void onCacheCleared();

    void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo memberInfo);

    void onRefreshTokenFailed(TMLoginApi.BackendName backendName);

    void onTokenRefreshed(TMLoginApi.BackendName backendName, String accessToken);
}
