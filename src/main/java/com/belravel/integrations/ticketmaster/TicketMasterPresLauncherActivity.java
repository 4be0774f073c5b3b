/*
 * Hosts the Presence SDK login and ticket screens in a fragment container and passes its login
 * results to the rest of the app through RxBus. onCreate reads the launch extras and pulls
 * settings from the static YCTMPresenceLoginAPIInitializer.instance. It then configures and starts
 * the SDK and registers this activity as the login listener. SDK callbacks store the backend
 * access tokens, and once login completes they post a TMSSOLoginEvent, then either close the
 * screen or keep it open depending on showTicketsScreen. The sign-out button and the logout
 * callbacks post logout events, and onDestroy drops the listeners, the shared initializer and the
 * analytics receiver.
 */
package com.belravel.integrations.ticketmaster;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ticketmaster.pres.sdk.v1.R;
import com.ticketmaster.presencesdk.ExperienceConfiguration;
import com.ticketmaster.presencesdk.PresenceSDK;
import com.ticketmaster.presencesdk.login.PresenceInternalLoginListener;
import com.ticketmaster.presencesdk.login.PresenceLoginListener;
import com.ticketmaster.presencesdk.login.PresenceSdkConfigListener;
import com.ticketmaster.presencesdk.login.TMLoginApi;
import com.ticketmaster.presencesdk.login.TmxLoginNotifier;
import com.ticketmaster.presencesdk.login.TokenManager;
import com.ticketmaster.presencesdk.login.UserInfoManager;
import com.belravel.common.android.bus.events.TMSSOLoginEvent;
import com.belravel.common.android.bus.events.TMSSOLogoutEvent;
import com.belravel.common.android.bus.events.TicketMasterLogInEvent;
import com.belravel.common.android.bus.events.TicketMasterLogOutEvent;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.integrations.ticketmaster.analytics.TMPresenceAnalyticsBroadcastReceiver;

public class TicketMasterPresLauncherActivity extends YinzMenuActivity implements PresenceLoginListener, PresenceSdkConfigListener, PresenceInternalLoginListener {

    /**
     * Name of the private SharedPreferences file that onCreate opens.
     */
    public final static String TM_SSO_PREFERENCES_FILE_NAME = "TM SSO pref file name";
    public final static String TM_MEMBER_ID = "TM SSO member id";
    public final static String TM_MEMBER_FNAME = "TM SSO member first name";
    public final static String TM_MEMBER_LNAME = "TM SSO member last name";
    public final static String TM_MEMBER_EMAIL = "TM SSO member email";
    public final static String PREFERENCE_TOKEN = "TM SSO arctics token";

    /**
     * Intent extra keys, each read in onCreate only when present, so a missing extra leaves the
     * field's default in place.
     */
    public final static String LOGIN_EXISTING_USER = "TM SSO for existing users";
    public final static String EXTRA_FEATURE_URL = "TM PRESENCE Feature url";
    public final static String EXTRA_TM_SSO_EMBEDDED_MODE = "TM SSO feature embedded";
    public final static String BRANDINGCOLOR = "TM PRESENCE BRANDING COLOR";
    /**
     * -1 means no branding colour was supplied, and setBrandingColor is skipped in that case. As
     * an ARGB int, -1 is opaque white, so passing that exact colour has the same effect as passing
     * none.
     */
    private int branding_color = -1;
    /**
     * Matched against params.loginButton in onCreate to choose the login screen's account option
     * button.
     */
    private static final String CREATE_ACCOUNT = "createAccount";
    private static final String FORGOT_PASSWORD = "forgotPassword";
    /**
     * When false, the activity finishes as soon as login completes. logIntoSSO decides whether
     * tokens are captured and whether SSO events are posted at all.
     */
    private boolean showTicketsScreen = false;
    private boolean logIntoSSO = false;
    /**
     * Filled either from TokenManager for an existing session in onCreate, or from
     * onLoginSuccessful. Read by onLoginAllCompleted and postLoginEvent.
     */
    private String archticsToken;
    private String hostToken;
    private SharedPreferences pref;
    private SharedPreferences.Editor edit;
    private ImageView signOut;

    private YCUrl ycUrl;
    private boolean isEmbeddedMode = false;
    private boolean loginExistingUser = false;

    private LocalBroadcastManager localBroadcastManager = null;
    private TMPresenceAnalyticsBroadcastReceiver localBroadcastReceiver = null;

    @Override
    public String getAnalyticsMajorString() {
        return "TM_PRESENCE";
    }

    @Override
    public String getAnalyticsMinorString() {

        // Falls back to an empty string when no initializer is present or it carries no team name.
        if (YCTMPresenceLoginAPIInitializer.instance != null &&
                !TextUtils.isEmpty(YCTMPresenceLoginAPIInitializer.instance.params.teamName) ) {
            return YCTMPresenceLoginAPIInitializer.instance.params.teamName;
        }
        return "";
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticketmaster_launcher);

        signOut = findViewById(R.id.signOutButtonPresence);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastReceiver = new TMPresenceAnalyticsBroadcastReceiver();

        if(getIntent().hasExtra(LOGIN_EXISTING_USER)) {
            loginExistingUser = getIntent().getBooleanExtra(LOGIN_EXISTING_USER, false);
            DLog.v("checkLogout", "Login existing user : "+loginExistingUser);
        }

        if (getIntent().hasExtra(BRANDINGCOLOR)) {
            branding_color = getIntent().getIntExtra(BRANDINGCOLOR, -1);
            DLog.v("checkLogout", "Found Branding Color C : "+branding_color);
        }
        if(getIntent().hasExtra(EXTRA_FEATURE_URL)){
            // Passed unchanged into every TMSSOLoginEvent, and stays null if the extra is absent.
            ycUrl = (YCUrl) getIntent().getSerializableExtra(EXTRA_FEATURE_URL);
            if(ycUrl != null) {
                DLog.v("checkLogout", "Found feature ycurl : " + ycUrl.toStringUrl());
            }
        }
        if(getIntent().hasExtra(EXTRA_TM_SSO_EMBEDDED_MODE)){
            isEmbeddedMode = getIntent().getBooleanExtra(EXTRA_TM_SSO_EMBEDDED_MODE, false);
        }

        Log.d("checkLogout in TMP", "Is logged in? "+ PresenceSDK.getPresenceSDK(getApplicationContext()).isLoggedIn());

        //Get host specific information from the applications singleton.
        if(YCTMPresenceLoginAPIInitializer.instance != null) {
            // If the initializer is missing, both flags stay false, but onCreate then finishes
            // further down anyway.
            showTicketsScreen = YCTMPresenceLoginAPIInitializer.instance.params.showTicketsScreen();
            logIntoSSO = YCTMPresenceLoginAPIInitializer.instance.params.logIntoSSO();
        }

        Log.d("checkLogout in TMP", "Show tickets screen: "+showTicketsScreen+ " SHould log into our SSO: "+logIntoSSO);


        pref = getSharedPreferences(TM_SSO_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        edit = pref.edit();

        // Acts only while the SDK reports a session. It logs out of the host or team backend first
        // and then out of everything. If a host key is still available, it reapplies the config
        // and restarts the SDK so the login screen shows again; otherwise the activity closes.
        signOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(PresenceSDK.getPresenceSDK(getApplicationContext()).isLoggedIn()){
                    signOut.setVisibility(View.GONE);
                    if(PresenceSDK.getPresenceSDK(getApplicationContext()).isLoggedIntoHost()){
                        PresenceSDK.getPresenceSDK(TicketMasterPresLauncherActivity.this).logOutHost();
                        PresenceSDK.getPresenceSDK(TicketMasterPresLauncherActivity.this).logOut();
                    }else if(PresenceSDK.getPresenceSDK(getApplicationContext()).isLoggedIntoTeam()){
                        PresenceSDK.getPresenceSDK(TicketMasterPresLauncherActivity.this).logOutTeam();
                        PresenceSDK.getPresenceSDK(TicketMasterPresLauncherActivity.this).logOut();
                    }else {
                        PresenceSDK.getPresenceSDK(TicketMasterPresLauncherActivity.this).logOut();
                    }
                    if (YCTMPresenceLoginAPIInitializer.instance != null &&
                            !TextUtils.isEmpty(YCTMPresenceLoginAPIInitializer.instance.params.getHostKey())
                    ) {
                        Log.d("checkLogout in TMP", "Setup presence after logging in ");
                        // Config and branding are reapplied before start, in the same order
                        // onCreate uses.
                        PresenceSDK.getPresenceSDK(getApplicationContext()).setConfig(
                                YCTMPresenceLoginAPIInitializer.instance.params.getHostKey(),
                                YCTMPresenceLoginAPIInitializer.instance.params.getTeamName(),
                                YCTMPresenceLoginAPIInitializer.instance.params.shouldUseNewAccountManager()
                        );
                        if (branding_color != -1) {
                            PresenceSDK.getPresenceSDK(getApplicationContext()).setBrandingColor(branding_color);
                        }
                        // Passes this activity again as the config listener for the restarted
                        // session.
                        PresenceSDK.getPresenceSDK(TicketMasterPresLauncherActivity.this).start(TicketMasterPresLauncherActivity.this, R.id.ticketmaster_fragment_container, TicketMasterPresLauncherActivity.this);
                    } else {
                        finish();
                    }
                }
            }

        });


        // Experience configuration is applied whenever the initializer exists, even if the host
        // key check below then fails and the activity finishes.
        if (YCTMPresenceLoginAPIInitializer.instance != null) {
            Log.d("checkLogout in TMP", "Setup experience");


            ExperienceConfiguration configuration = new ExperienceConfiguration.Builder(YCTMPresenceLoginAPIInitializer.instance.params.expSubDomain,
                    YCTMPresenceLoginAPIInitializer.instance.params.expAppID,
                    YCTMPresenceLoginAPIInitializer.instance.params.expAppName,
                    YCTMPresenceLoginAPIInitializer.instance.params.expAppSource)
                    .setApiKey(YCTMPresenceLoginAPIInitializer.instance.params.expAPIKey)
                    .setSsoSigningKey(YCTMPresenceLoginAPIInitializer.instance.params.expSSOSigningKey)
                    .setApiVersion(YCTMPresenceLoginAPIInitializer.instance.params.expAPIVersion)
                    .build();
            PresenceSDK.getPresenceSDK(getApplicationContext()).setExperienceConfiguration(configuration);
        }


        // A non-empty host key is required. Without it, nothing is started and the activity
        // finishes immediately.
        if ( (YCTMPresenceLoginAPIInitializer.instance != null)  && !TextUtils.isEmpty(YCTMPresenceLoginAPIInitializer.instance.params.getHostKey())) {
            Log.d("checkLogout in TMP", "Setup presence ");
            PresenceSDK.getPresenceSDK(getApplicationContext()).setConfig(
                    YCTMPresenceLoginAPIInitializer.instance.params.getHostKey(),
                    YCTMPresenceLoginAPIInitializer.instance.params.getTeamName(),
                    YCTMPresenceLoginAPIInitializer.instance.params.shouldUseNewAccountManager()
            );

            if (YCTMPresenceLoginAPIInitializer.instance!=null && !TextUtils.isEmpty(YCTMPresenceLoginAPIInitializer.instance.params.loginButton)) {
                // Only "createAccount" selects the create-account option. Any other value, or no
                // value, gives FORGOT_PASSWORD; for example "forgotPassword", "other" and an empty
                // string all end up there.
                switch (YCTMPresenceLoginAPIInitializer.instance.params.loginButton) {
                    case CREATE_ACCOUNT:
                        PresenceSDK.getPresenceSDK(getApplicationContext()).setLoginAccountOptionButton(PresenceSDK.LoginAccountOption.CREATE_ACCOUNT);
                        break;
                    case FORGOT_PASSWORD:
                        PresenceSDK.getPresenceSDK(getApplicationContext()).setLoginAccountOptionButton(PresenceSDK.LoginAccountOption.FORGOT_PASSWORD);
                        break;
                    default:
                        PresenceSDK.getPresenceSDK(getApplicationContext()).setLoginAccountOptionButton(PresenceSDK.LoginAccountOption.FORGOT_PASSWORD);
                }
            } else PresenceSDK.getPresenceSDK(getApplicationContext()).setLoginAccountOptionButton(PresenceSDK.LoginAccountOption.FORGOT_PASSWORD);

            if (branding_color != -1) {
                PresenceSDK.getPresenceSDK(getApplicationContext()).setBrandingColor(branding_color);
            }
            // An already logged-in session shows the sign-out button. If the caller asked to link
            // existing logins, the tokens are read straight from TokenManager and posted without
            // waiting for a login callback.
            if(PresenceSDK.getPresenceSDK(getApplicationContext()).isLoggedIn()){
                signOut.setVisibility(View.VISIBLE);
                if(logIntoSSO && loginExistingUser){
                    DLog.v("checkLogout", "link existing logins to our SSO");
                    archticsToken = TokenManager.getInstance(this.getApplicationContext()).getAccessToken(TMLoginApi.BackendName.ARCHTICS);
                    hostToken = TokenManager.getInstance(this.getApplicationContext()).getAccessToken(TMLoginApi.BackendName.HOST);
                    // postLoginEvent may call finish here, but finish only schedules the close, so
                    // the SDK start and listener registration below still run.
                    postLoginEvent();
                }
            } else {
                signOut.setVisibility(View.GONE);
            }
            // Clearing every registered login listener before registering this one ensures SDK
            // login callbacks reach only this activity. Registration happens after start, as here
            // and in onDestroy's matching cleanup.
            TmxLoginNotifier.getInstance().unregisterAllLoginListeners();
            // This activity serves as both the host and the PresenceSdkConfigListener for the SDK
            // start.
            PresenceSDK.getPresenceSDK(this ).start(this, R.id.ticketmaster_fragment_container, this);
            TmxLoginNotifier.getInstance().registerLoginListener(this);
            // The analytics receiver is registered only on this path; onDestroy unregisters it.
            configureAnalyticsReceiver();
        }
        else {
          finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        Log.d("checkLogout in TMP", "On destroy ");
        // Clearing the static instance means a later launch needs a fresh initializer; otherwise
        // that onCreate finishes right away.
        TmxLoginNotifier.getInstance().unregisterAllLoginListeners();
        YCTMPresenceLoginAPIInitializer.instance = null;
        super.onDestroy();

        DLog.v("TM_Presence|Analytics", "Destroyed Analytics receiver");
        // Guarded because either field could be null; both are assigned in onCreate before any
        // early finish.
        if (localBroadcastReceiver != null && localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(localBroadcastReceiver);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onLoginSuccessful(TMLoginApi.BackendName backendName, String s) {
        Log.d("checkLogout", "Inside onLoginSuccessful");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                signOut.setVisibility(View.VISIBLE);
            }
        });

         // Only ARCHTICS tokens go to archticsToken; every other backend's token lands in
         // hostToken. Nothing is stored when logIntoSSO is false.
         if(logIntoSSO) {
             if (backendName == TMLoginApi.BackendName.ARCHTICS) {
                 archticsToken = s;
             } else {
                 hostToken = s;
             }
         }

    }

    @Override
    public void onLoginFailed(TMLoginApi.BackendName backendName, String s) {
        Log.d("checkLogout", "Inside onLoginFailed");
    }

    @Override
    public void onLoginCancelled(TMLoginApi.BackendName backendName) {
        Log.d("checkLogout", "Inside onLoginCancelled");
    }

    @Override
    public void onLoginWindowDidDisplay(TMLoginApi.BackendName backendName) {

    }

    @Override
    public void onLoginMethodUsed(TMLoginApi.BackendName backendName, TMLoginApi.LoginMethod loginMethod) {
        Log.d("checkLogout", "Inside onLoginMethodUsed");
    }

    @Override
    public void onLoginForgotPasswordClicked(TMLoginApi.BackendName backendName) {
        Log.d("checkLogout", "Inside onLoginForgotPasswordClicked");
    }

    @Override
    public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {
        Log.d("checkLogout", "Inside onLogoutSuccessful");

        //Logged out a specific backend
        if (logIntoSSO) {
            if(backendName == TMLoginApi.BackendName.ARCHTICS) {
                RxBus.getInstance().post(new TMSSOLogoutEvent());
            }
        }
    }

    @Override
    public void onLogoutFailed(TMLoginApi.BackendName backendName, String s) {

    }

    @Override
    public void onLogoutAllSuccessful() {
        Log.d("checkLogout", "Inside onLogoutAllSuccessful");
        //logged out of all backends

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                signOut.setVisibility(View.GONE);
            }
       });
        RxBus.getInstance().post(new TicketMasterLogOutEvent());
    }

    @Override
    public void onCacheCleared() {
        Log.d("checkLogout", "Inside onCacheCleared");
    }

    @Override
    public void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo memberInfo) {

        String memberId = "", firstName = "", email = "";

        if (memberInfo != null) {

            memberId = memberInfo.getMemberId();
            firstName = memberInfo.getFirstName();
            email = memberInfo.getEmail();
        }
        int backendId = -1;
        if (backendName != null ) {
            backendId = backendName.ordinal();
        }
        RxBus.getInstance().post(new TicketMasterLogInEvent(backendId, memberId, firstName, email));
    }

    @Override
    public void onPresenceSdkConfigSuccessful() {
        Log.d("checkLogout", "Inside onPresenceSdkConfigSuccessful");
    }

    @Override
    public void onPresenceSdkConfigFailed(String s) {
        Log.d("checkLogout", "Inside onPresenceSdkConfigFailed");
    }

    @Override
    public void onLoginAllCompleted() {
        Log.d("checkLogout", "Inside onLoginAllCompleted");
        if (logIntoSSO) {

            if (!TextUtils.isEmpty(archticsToken) && loginExistingUser) {
                RxBus.getInstance().post(new TMSSOLoginEvent(archticsToken, ycUrl, isEmbeddedMode, false));
            } else if (!showTicketsScreen && !TextUtils.isEmpty(hostToken) && loginExistingUser) {
                RxBus.getInstance().post(new TMSSOLoginEvent(hostToken, ycUrl, isEmbeddedMode, true));
            }
        }

        // This close happens whenever showTicketsScreen is false, even with logIntoSSO off.
        if (!showTicketsScreen) {
        finish();
        }

    }

    @Override
    public void onRefreshTokenFailed(TMLoginApi.BackendName backendName) {

    }

    @Override
    public void onTokenRefreshed(TMLoginApi.BackendName backendName, String s) {

    }


    /**
     * Helper method to configure analytics receiver for TM presence.
     */
    private void configureAnalyticsReceiver() {
        DLog.v("TM_Presence|Analytics", "Configure Analytics receiver");

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.MYTICKETSCREENSHOWED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.MANAGETICKETSCREENSHOWED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.ADDPAYMENTINFOSCREENSHOWED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.MYTICKETBARCODESCREENSHOWED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.TICKETDETAILSSCREENSHOWED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.TRANSFERINITIATED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.TRANSFERACCEPTED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.TRANSFERCANCELLED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.RESALEINITIATED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.RESALECANCELLED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.RESALEEDITED");
        intentFilter.addAction("com.ticketmaster.presencesdk.eventanalytic.action.ACTION_ADD_TO_WALLET_INITIATE");


        if (localBroadcastReceiver != null && localBroadcastManager != null) {
            DLog.v("TM_Presence|Analytics", "Register Analytics receiver");
            localBroadcastManager.registerReceiver(localBroadcastReceiver, intentFilter);
        }

    }

    /**
     * Used for a session that already exists at launch. Unlike onLoginAllCompleted, it does not
     * check loginExistingUser, because its caller already did, and it finishes only when
     * logIntoSSO is set. Token priority is the same: ARCHTICS first, and the host token only when
     * the tickets screen is hidden.
     */
    private void postLoginEvent() {
        if (logIntoSSO) {
            DLog.v("checkLogout", "login user into SSO");
            if (!TextUtils.isEmpty(archticsToken) ) {
                RxBus.getInstance().post(new TMSSOLoginEvent(archticsToken, ycUrl, isEmbeddedMode, false));
            } else if (!showTicketsScreen && !TextUtils.isEmpty(hostToken)) {
               RxBus.getInstance().post(new TMSSOLoginEvent(hostToken, ycUrl, isEmbeddedMode, true));
            }

            if (!showTicketsScreen) {
                finish();
            }
        }
    }
}
