// Stand-in for the Ticketmaster Presence SDK (not served): a sign-in service that keeps its config and
// login state in memory, one per application, and checks no real account.
package com.ticketmaster.presencesdk;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ticketmaster.presencesdk.login.PresenceInternalLoginListener;
import com.ticketmaster.presencesdk.login.PresenceSdkConfigListener;
import com.ticketmaster.presencesdk.login.TMLoginApi.BackendName;
import com.ticketmaster.presencesdk.login.TmxLoginNotifier;
import com.ticketmaster.presencesdk.login.TokenManager;
import com.ticketmaster.presencesdk.login.UserInfoManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PresenceSDK {
    /** The second button of the login screen. */
    public enum LoginAccountOption { CREATE_ACCOUNT, FORGOT_PASSWORD }

    private static PresenceSDK sdk;
    private final Context application;
    public final TokenManager tokenManager = new TokenManager();
    private String hostKey, teamName;
    private Integer brandingColor;
    private LoginAccountOption accountOption = LoginAccountOption.FORGOT_PASSWORD;
    private ExperienceConfiguration experienceConfiguration;

    private PresenceSDK(Context application) {
        this.application = application;
    }

    public static synchronized PresenceSDK getPresenceSDK(Context context) {
        Context application = context.getApplicationContext();
        if (sdk == null || sdk.application != application) sdk = new PresenceSDK(application);
        return sdk;
    }

    /** The host key logs in to HOST, a team name also to that team's ARCHTICS; the stand-in has one account manager. */
    public void setConfig(String hostKey, String teamName, boolean useNewAccountManager) {
        this.hostKey = hostKey;
        this.teamName = teamName;
    }

    public void setBrandingColor(int color) {
        brandingColor = color;
    }

    public void setLoginAccountOptionButton(LoginAccountOption option) {
        accountOption = option;
    }

    public void setExperienceConfiguration(ExperienceConfiguration configuration) {
        experienceConfiguration = configuration;
    }

    public boolean isLoggedIn() {
        return isLoggedIntoHost() || isLoggedIntoTeam();
    }

    public boolean isLoggedIntoHost() {
        return tokenManager.getAccessToken(BackendName.HOST) != null;
    }

    public boolean isLoggedIntoTeam() {
        return tokenManager.getAccessToken(BackendName.ARCHTICS) != null;
    }

    /** Shows the login screen in the container; fails without a host key. */
    public void start(FragmentActivity activity, int containerId, PresenceSdkConfigListener listener) {
        if (TextUtils.isEmpty(hostKey)) {
            listener.onPresenceSdkConfigFailed("No host key");
            return;
        }
        activity.getSupportFragmentManager().beginTransaction().replace(containerId, new LoginScreen()).commit();
        listener.onPresenceSdkConfigSuccessful();
    }

    /** Logs in to each configured backend with a fresh token and tells the login listeners. */
    private void logIn(String email) {
        List<BackendName> backends = new ArrayList<>();
        if (!TextUtils.isEmpty(teamName)) backends.add(BackendName.ARCHTICS);
        backends.add(BackendName.HOST);
        // The stub makes each token as a random UUID and takes any email without a password,
        // unlike the real Presence SDK, which gets its tokens from the Ticketmaster sign-in
        // service after checking the account.
        for (BackendName backend : backends) tokenManager.setAccessToken(backend, UUID.randomUUID().toString());
        // The member's id is a name-based UUID of the email bytes and the name is the part of the
        // email before the first "@", so the same email always gives the same id; the real SDK
        // gets the member's details from the account instead.
        UserInfoManager.MemberInfo member = new UserInfoManager.MemberInfo(
                UUID.nameUUIDFromBytes(email.getBytes()).toString(), email.split("@")[0], email);
        for (PresenceInternalLoginListener listener : TmxLoginNotifier.getInstance().getLoginListeners()) {
            for (BackendName backend : backends) {
                listener.onLoginSuccessful(backend, tokenManager.getAccessToken(backend));
                listener.onMemberUpdated(backend, member);
            }
            listener.onLoginAllCompleted();
        }
    }

    public void logOutHost() {
        logOut(BackendName.HOST);
    }

    public void logOutTeam() {
        logOut(BackendName.ARCHTICS);
    }

    /** Logs out of every backend still logged in. */
    public void logOut() {
        for (BackendName backend : BackendName.values()) logOut(backend);
        for (PresenceInternalLoginListener listener : TmxLoginNotifier.getInstance().getLoginListeners()) {
            listener.onLogoutAllSuccessful();
        }
    }

    private void logOut(BackendName backend) {
        if (tokenManager.getAccessToken(backend) == null) return;
        tokenManager.setAccessToken(backend, null);
        for (PresenceInternalLoginListener listener : TmxLoginNotifier.getInstance().getLoginListeners()) {
            listener.onLogoutSuccessful(backend);
        }
    }

    /** The login screen: an email field (tag "email"), the sign-in button ("signIn") in the branding colour, the account option button ("accountOption"). */
    public static class LoginScreen extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            Context context = requireContext();
            PresenceSDK sdk = getPresenceSDK(context);
            LinearLayout screen = new LinearLayout(context);
            screen.setOrientation(LinearLayout.VERTICAL);
            EditText email = new EditText(context);
            email.setHint("Email");
            email.setTag("email");
            Button signIn = new Button(context);
            signIn.setText("Sign in");
            signIn.setTag("signIn");
            if (sdk.brandingColor != null) signIn.setBackgroundColor(sdk.brandingColor);
            signIn.setOnClickListener(v -> sdk.logIn(email.getText().toString()));
            Button option = new Button(context);
            option.setText(sdk.accountOption == LoginAccountOption.CREATE_ACCOUNT ? "Create account" : "Forgot password");
            option.setTag("accountOption");
            screen.addView(email);
            screen.addView(signIn);
            screen.addView(option);
            return screen;
        }
    }
}
