package com.belravel.integrations.ticketmaster

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.bus.events.TMSSOLoginEvent
import com.belravel.common.android.bus.events.TMSSOLogoutEvent
import com.belravel.common.android.bus.events.TicketMasterLogInEvent
import com.belravel.common.android.bus.events.TicketMasterLogOutEvent
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.ticketmaster.pres.sdk.v1.R
import com.ticketmaster.presencesdk.PresenceSDK
import com.ticketmaster.presencesdk.login.TMLoginApi.BackendName
import com.ticketmaster.presencesdk.login.TokenManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class TicketMasterPresLauncherActivityTest {
    private val events = mutableListOf<Any>()
    /**
     * RxBus is a singleton and JUnit builds a new instance per test, so each test subscribes
     * afresh. tearDown must unsubscribe so that later tests' events do not reach this list.
     */
    private val subscription = RxBus.getInstance().toObservable().subscribe { events += it }
    private val launched = mutableListOf<ActivityController<TicketMasterPresLauncherActivity>>()

    @After
    fun tearDown() {
        subscription.unsubscribe()
        // Destroys any activity a test left running and skips one the test already destroyed, such
        // as the controller in the onDestroy test.
        launched.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /** Launches from a sign-in URL, as the app does. */
    private fun launch(query: String): ActivityController<TicketMasterPresLauncherActivity> {
        // A plain activity acts as the caller, so the intent that the resolver starts can be read
        // back from its shadow.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        YCUrlResolver.get().resolveUrl("yc://ticketmaster?$query", caller)
        val intent = shadowOf(caller).nextStartedActivity
        return Robolectric.buildActivity(TicketMasterPresLauncherActivity::class.java, intent).setup().also { launched += it }
    }

    private fun signIn(activity: Activity, email: String = "fan@example.com") {
        val screen = activity.findViewById<ViewGroup>(R.id.ticketmaster_fragment_container)
        screen.findViewWithTag<EditText>("email").setText(email)
        screen.findViewWithTag<Button>("signIn").performClick()
    }

    @Test
    fun signInPostsMemberAndArchticsSsoTokenThenFinishes() {
        val activity = launch("hostKey=HK&teamName=Hawks&logIntoSSO=true&loginExistingUser=true" +
                "&brandingColor=%23112233&loginButton=createAccount").get()
        val screen = activity.findViewById<ViewGroup>(R.id.ticketmaster_fragment_container)
        // brandingColor arrives URL-encoded: %23112233 decodes to #112233, which the button shows
        // as the opaque colour 0xFF112233.
        assertEquals(0xFF112233.toInt(), (screen.findViewWithTag<Button>("signIn").background as ColorDrawable).color)
        assertEquals("Create account", screen.findViewWithTag<Button>("accountOption").text)

        signIn(activity)

        val logins = events.filterIsInstance<TicketMasterLogInEvent>()
        // Logins are identified by the enum ordinal and arrive in backend order, ARCHTICS before
        // HOST.
        assertEquals(listOf(BackendName.ARCHTICS.ordinal, BackendName.HOST.ordinal), logins.map { it.backendId })
        assertEquals("fan@example.com", logins[0].email)
        assertEquals("fan", logins[0].firstName)
        val sso = events.filterIsInstance<TMSSOLoginEvent>().single()
        // With a teamName, the SSO event carries the ARCHTICS token and isHostToken is false; the
        // next test covers the HOST case.
        assertEquals(TokenManager.getInstance(activity).getAccessToken(BackendName.ARCHTICS), sso.token)
        assertFalse(sso.isHostToken)
        assertEquals("HK", sso.ycUrl.getQueryParameter("hostKey"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutATeamTheHostTokenGoesToSso() {
        // There is no loginButton parameter here, so the account option shows its password-reset
        // label.
        val activity = launch("hostKey=HK&logIntoSSO=true&loginExistingUser=true").get()
        assertEquals("Forgot password", activity.findViewById<View>(R.id.ticketmaster_fragment_container)
            .findViewWithTag<Button>("accountOption").text)
        signIn(activity)
        val sso = events.filterIsInstance<TMSSOLoginEvent>().single()
        assertEquals(TokenManager.getInstance(activity).getAccessToken(BackendName.HOST), sso.token)
        assertTrue(sso.isHostToken)
    }

    @Test
    fun keptTicketsScreenStaysOpenAndSignsOut() {
        val activity = launch("hostKey=HK&teamName=Hawks&logIntoSSO=true&showTicketsScreen=true").get()
        signIn(activity)
        // showTicketsScreen keeps the activity open after sign-in instead of finishing it.
        assertFalse(activity.isFinishing)
        assertTrue(events.filterIsInstance<TMSSOLoginEvent>().isEmpty()) // loginExistingUser not set
        val signOut = activity.findViewById<View>(R.id.signOutButtonPresence)
        assertEquals(View.VISIBLE, signOut.visibility)
        val fragments = activity.supportFragmentManager
        val loginScreen = fragments.findFragmentById(R.id.ticketmaster_fragment_container)

        // One click signs out of the SDK, posts exactly one event of each logout kind and hides
        // the button.
        signOut.performClick()

        assertFalse(PresenceSDK.getPresenceSDK(activity).isLoggedIn())
        assertEquals(1, events.filterIsInstance<TMSSOLogoutEvent>().size)
        assertEquals(1, events.filterIsInstance<TicketMasterLogOutEvent>().size)
        assertEquals(View.GONE, signOut.visibility)
        // Idling the main looper lets the queued fragment transaction run; after that the
        // container holds a new login fragment.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotSame(loginScreen, fragments.findFragmentById(R.id.ticketmaster_fragment_container)) // started again
    }

    @Test
    fun finishesAtOnceWithoutInitializerOrHostKey() {
        // With the shared initializer cleared, an activity built with no intent finishes at once.
        // The second launch has an intent but no hostKey, and it finishes too.
        YCTMPresenceLoginAPIInitializer.instance = null
        assertTrue(Robolectric.buildActivity(TicketMasterPresLauncherActivity::class.java).setup().get().isFinishing)
        assertTrue(launch("teamName=Hawks").get().isFinishing)
    }

    @Test
    fun onDestroyClearsTheInstanceAndStopsAnalytics() {
        val controller = launch("hostKey=HK")
        val broadcasts = LocalBroadcastManager.getInstance(controller.get())
        val shown = Intent("com.ticketmaster.presencesdk.eventanalytic.action.MYTICKETSCREENSHOWED")
        // sendBroadcastSync delivers on this thread, so the analytics event is logged before the
        // assertion runs.
        broadcasts.sendBroadcastSync(shown)
        assertTrue("TM_PRESENCE|MYTICKETSCREENSHOWED" in AnalyticsManager.currentSession.events)

        controller.pause().stop().destroy()
        // The same broadcast after destroy must not add a second event, which shows the receiver
        // was unregistered.
        broadcasts.sendBroadcastSync(shown)

        assertNull(YCTMPresenceLoginAPIInitializer.instance)
        assertEquals(1, AnalyticsManager.currentSession.events.count { it.startsWith("TM_PRESENCE") })
    }
}
