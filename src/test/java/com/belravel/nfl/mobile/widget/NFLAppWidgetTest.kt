/*
 * Robolectric tests for NFLAppWidget and WidgetUpdateService, run against a local HTTP server
 * whose /Widget route returns the feed string, or a 500 when it is null. Config.BASE_URL points at
 * that server while a test runs and is restored afterwards. A test adds a widget through the
 * shadow AppWidgetManager, waits for the fetch count it expects, drains the main looper, and then
 * reads the rendered widget view. The cases are the GAME and MEDIA feeds, the auto-update toggle
 * and its saved preference, a cleared in-memory flag, a failed fetch, and the service's periodic
 * update broadcast.
 */
package com.belravel.nfl.mobile.widget

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NFLAppWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    /**
     * Tests change this between fetches; null makes the next request fail with a 500.
     */
    private var feed: String? = GAME
    private var fetches = 0
    /**
     * Port 0 lets the system pick a free port; the chosen port is read back when the base URL is
     * set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/Widget") { exchange ->
            fetches++
            val body = feed?.toByteArray()
            if (body == null) exchange.sendResponseHeaders(500, -1)
            else {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            exchange.close()
        }
        start()
    }
    /**
     * Property initializers and init blocks run in declaration order, so this keeps the app's
     * value before the init block replaces it.
     */
    private val originalBaseUrl = Config.BASE_URL

    init {
        Config.BASE_URL = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun tearDown() {
        server.stop(0)
        Config.BASE_URL = originalBaseUrl
    }

    /** Adds a widget (which updates it) and waits for the fetch to be drawn. */
    private fun addWidget(): Int {
        // onEnabled runs first, as for a first widget, and then exactly one widget is created,
        // whose id is returned.
        NFLAppWidget().onEnabled(app)
        val id = shadowOf(manager).createWidgets(NFLAppWidget::class.java, R.layout.nfl_widget_game, 1)[0]
        awaitFetches(1)
        return id
    }

    /**
     * Polls up to five seconds for the count, then idles the looper 20 times 20 ms apart so the
     * redraw after the response is applied.
     */
    private fun awaitFetches(count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (fetches < count && System.currentTimeMillis() < deadline) Thread.sleep(20)
        repeat(20) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun gameFeedDrawsTheGameAndStartsAutoUpdating() {
        val view = shadowOf(manager).getViewFor(addWidget())
        // From the GAME feed: the home TriCode and Score, the away Stat as its record, and Top1 as
        // the first top line.
        assertEquals("SSK", view.text(R.id.widget_team_home))
        assertEquals("24", view.text(R.id.widget_score_home))
        assertEquals("WPG", view.text(R.id.widget_team_away))
        assertEquals("6-3", view.text(R.id.widget_record_away))
        assertEquals("Q4 2:00", view.text(R.id.widget_top_pre_line1))
        // The empty Top2 element hides the second line.
        assertFalse(view.visible(R.id.widget_top_pre_line2))
        // Poss="true" is on the home team only, so only its possession marker shows.
        assertTrue(view.visible(R.id.widget_team_home_poss))
        assertFalse(view.visible(R.id.widget_team_away_poss))
        val homeDots = listOf(R.id.widget_timeouts_home_1, R.id.widget_timeouts_home_2, R.id.widget_timeouts_home_3)
            .map { shadowOf(view.findViewById<ImageView>(it).drawable).createdFromResId }
        // Timeouts="2" fills two of the three dots and leaves the third empty.
        assertEquals(listOf(R.drawable.widget_dot_full, R.drawable.widget_dot_full, R.drawable.widget_dot_empty), homeDots)
        assertTrue(view.visible(R.id.widget_icon_autorefresh_on))

        // A feed with an UpdatePeriod starts the update service and schedules an alarm.
        assertEquals(WidgetUpdateService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm
        assertNotNull(alarm)

        view.findViewById<View>(R.id.widget_button_app).performClick()
        assertEquals(NBAHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun mediaFeedDrawsItsHeadlinesAndStopsTheService() {
        // The MEDIA feed has two headlines and no UpdatePeriod.
        feed = MEDIA
        val view = shadowOf(manager).getViewFor(addWidget())
        assertEquals("Season tickets on sale", view.text(R.id.widget_media_description_1))
        assertEquals("Camp opens", view.text(R.id.widget_media_description_2))
        // Slots without a headline are left empty.
        assertEquals("", view.text(R.id.widget_media_description_3))
        assertEquals(WidgetUpdateService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // No update period: no alarm.
        assertNull(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
    }

    @Test
    fun autoRefreshActionFlipsAndSavesTheSetting() {
        val id = addWidget()
        // The toggle action triggers a second fetch and redraw, which hides the auto-refresh icon.
        NFLAppWidget().onReceive(app, Intent(app, NFLAppWidget::class.java).setAction(NFLAppWidget.ACTION_AUTOUPDATE_SET))
        awaitFetches(2)
        assertFalse(shadowOf(manager).getViewFor(id).visible(R.id.widget_icon_autorefresh_on))
        val prefs = app.getSharedPreferences("belravel nfl app widget preferences file name", Context.MODE_PRIVATE)
        // The flipped value is saved under these preference names, so it is false after one
        // toggle.
        assertFalse(prefs.getBoolean("belravel nfl app widget preference autoupdate enabled", true))
        NFLAppWidget().onEnabled(app)
        NFLAppWidget().onReceive(app, Intent(app, NFLAppWidget::class.java).setAction(NFLAppWidget.ACTION_AUTOUPDATE_SET))
        // A second toggle saves true again.
        assertTrue(prefs.getBoolean("belravel nfl app widget preference autoupdate enabled", false))
    }

    @Test
    fun aRestartedProcessKeepsTheSavedSetting() {
        val id = addWidget()
        // A new process starts with the flag unset, and onEnabled is not called again.
        NFLAppWidget::class.java.getDeclaredField("autoupdating").apply { isAccessible = true }.setBoolean(null, false)
        // With the in-memory flag cleared, this update still draws the icon as on, matching the
        // setting saved when the widget was added.
        NFLAppWidget().onReceive(app, Intent(app, NFLAppWidget::class.java).setAction(NFLAppWidget.ACTION_UPDATE))
        awaitFetches(2)
        assertTrue(shadowOf(manager).getViewFor(id).visible(R.id.widget_icon_autorefresh_on))
    }

    @Test
    fun failedFetchLeavesTheWidgetAsItWas() {
        val id = addWidget()
        // The next fetch gets a 500, and the widget keeps the home team drawn by the first fetch.
        feed = null
        NFLAppWidget().onReceive(app, Intent(app, NFLAppWidget::class.java).setAction(NFLAppWidget.ACTION_UPDATE))
        awaitFetches(2)
        assertEquals("SSK", shadowOf(manager).getViewFor(id).text(R.id.widget_team_home))
    }

    /**
     * Polls the sent broadcasts every 200 ms for up to 35 s, stops the service, then requires an
     * ACTION_UPDATE aimed at NFLAppWidget.
     */
    @Test(timeout = 40000)
    fun serviceBroadcastsAnUpdateAfterItsPeriod() {
        val service = org.robolectric.Robolectric.setupService(WidgetUpdateService::class.java)
        val deadline = System.currentTimeMillis() + 35000
        while (shadowOf(app).broadcastIntents.none { it.action == NFLAppWidget.ACTION_UPDATE } && System.currentTimeMillis() < deadline) Thread.sleep(200)
        service.onDestroy()
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == NFLAppWidget.ACTION_UPDATE && it.component?.className == NFLAppWidget::class.java.name })
    }

    companion object {
        /**
         * UpdatePeriod is 60000; Timeouts and Poss decide the dots and the possession markers.
         */
        const val GAME = """<Widget State="GAME" UpdatePeriod="60000"><Top1>Q4 2:00</Top1><Top2/><Bottom1>1st and 10</Bottom1><Bottom2/>
            <HomeTeam Score="24" TriCode="SSK" Stat="7-2" Timeouts="2" Poss="true"/>
            <AwayTeam Score="21" TriCode="WPG" Stat="6-3" Timeouts="3" Poss="false"/></Widget>"""
        const val MEDIA = """<Widget State="MEDIA"><Media><Headline>Season tickets on sale</Headline><Headline>Camp opens</Headline></Media></Widget>"""
    }
}
