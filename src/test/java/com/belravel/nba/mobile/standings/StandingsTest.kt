/*
 * Robolectric tests for the standings screens against a local HttpServer that answers
 * /Stats/Standings with whatever feed holds at the moment of each request. Building the class
 * points Config.BASE_URL at that server, and tearDown restores it, resets RxJava hooks and stops
 * the server. The group helper builds feed XML, and waitUntil repeatedly idles the main looper
 * because the load travels over real HTTP before results are posted back. One test checks the tab
 * titles, the default tab and each tab's fragment, and the other checks table rows, dividers, a
 * timed refresh and the page view ending on pause.
 */
package com.belravel.nba.mobile.standings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.loading.RxLoadingFragment
import com.belravel.nba.mobile.standings.fragment.StandingsTabFragment
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler

@RunWith(RobolectricTestRunner::class)
class StandingsTest {
    private var feed = ""
    /**
     * Port 0 has the OS pick a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/Stats/Standings") { exchange ->
            val body = feed.toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Captures the previous URL before overriding it, so tearDown can put it back.
     */
    private val baseUrl = Config.BASE_URL.also { Config.BASE_URL = "http://127.0.0.1:${server.address.port}" }

    @After
    fun tearDown() {
        Config.BASE_URL = baseUrl
        RxJavaHooks.reset()
        server.stop(0)
    }

    /** A group: the header row, then one row per team; "*" after a name flags HasDivider. */
    private fun group(tag: String, title: String, vararg teams: String) = "<$tag>" +
        "<Standing Team=\"$title\" ConfRank=\"0\"><Stat>W</Stat></Standing>" +
        teams.joinToString("") { "<Standing Team=\"${it.trimEnd('*')}\" ConfRank=\"1\" HasDivider=\"${it.endsWith('*')}\"><Stat>3</Stat></Standing>" } +
        "</$tag>"

    /**
     * Fails after 10 seconds; idling before each check delivers results posted to the main looper,
     * and the short sleep gives the background load time to finish.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tabActivityShowsATitledTabPerCategoryAndOpensTheDefault() {
        feed = "<Standings DefaultCategory=\"C\">" +
            "<Divisions Name=\"Divs\">${group("Division", "West", "Hawks")}</Divisions>" +
            "<Competitions>${group("Competition", "Cup", "Stamps")}</Competitions>" +
            "<Conferences Name=\"Confs\">${group("Conference", "All", "Lions")}</Conferences>" +
            "<Leagues>${group("League", "CFL", "Elks")}</Leagues></Standings>"
        val activity = Robolectric.buildActivity(StandingsTabActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.tab_segmented_pager)
        waitUntil { pager.adapter != null }
        val adapter = pager.adapter!!

        // Categories with a Name attribute use it as the title; the others show fixed upper-case
        // titles.
        assertEquals(listOf("Divs", "COMPETITIONS", "Confs", "LEAGUE"), (0 until adapter.count).map { adapter.getPageTitle(it) })
        // DefaultCategory "C" must open on the third tab.
        assertEquals(2, pager.currentItem)
        val expected = listOf(StandingsTabFragment.Type.DIVISION to "Hawks", StandingsTabFragment.Type.COMPETITIONS to "Stamps",
            StandingsTabFragment.Type.CONFERENCE to "Lions", StandingsTabFragment.Type.LEAGUE to "Elks")
        expected.forEachIndexed { position, (type, team) ->
            pager.currentItem = position
            // Idling after selecting a page lets the pager create that fragment and its view
            // before it is fetched through instantiateItem.
            shadowOf(Looper.getMainLooper()).idle()
            val tab = adapter.instantiateItem(pager, position) as StandingsTabFragment
            assertEquals(type, tab.type)
            assertTrue(texts(tab.requireView()).contains(team))
        }
    }

    @Test
    fun standingsFragmentShowsTheDefaultCategoryAndReplacesItOnRefresh() {
        // With the test clock as the computation scheduler, the auto-update timer fires only when
        // the test advances the clock.
        val clock = TestScheduler()
        RxJavaHooks.setOnComputationScheduler { clock }
        feed = "<Standings DefaultCategory=\"D\"><Divisions>${group("Division", "West", "Hawks", "Lions*", "Elks")}" +
            "${group("Division", "East", "Argos")}</Divisions>" +
            "<Conferences>${group("Conference", "All", "Stamps")}</Conferences></Standings>"
        val controller = Robolectric.buildActivity(RedesignStandingsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RedesignStandingsActivity::class.java)).setup()
        val activity = controller.get()
        assertEquals("STANDINGS", activity.findViewById<TextView>(R.id.yinz_menu_title).text.toString())
        // Re-reads the current session on each call; single fails unless exactly one STANDINGS
        // page view exists.
        val standingsView = { AnalyticsManager.currentSession!!.pageViews.values.single { it.major == "STANDINGS" } }
        assertFalse(standingsView().isEnded)
        val container = activity.findViewById<LinearLayout>(R.id.standings_tab_fragment_container)
        waitUntil { container.childCount > 0 }

        // The default category is D, and its two Division groups give two tables; the conference
        // group is not shown.
        assertEquals(2, container.childCount)
        val west = container.getChildAt(0) as ViewGroup
        assertEquals(listOf("West", "W", "Hawks", "3", "Lions", "3", "Elks", "3"), texts(west).filter { it.isNotEmpty() })
        // header, Hawks, Lions, divider, Elks
        assertEquals(listOf(true, true, true, false, true), (0 until west.childCount).map { west.getChildAt(it) is LinearLayout })
        // East has no team flagged with "*", so every row is a LinearLayout with no divider.
        assertTrue((container.getChildAt(1) as ViewGroup).let { t -> (0 until t.childCount).all { t.getChildAt(it) is LinearLayout } })

        feed = "<Standings DefaultCategory=\"D\"><Divisions>${group("Division", "North", "Tiger-Cats")}</Divisions></Standings>"
        // Moving the clock by the auto-update period triggers a reload of the changed feed, which
        // replaces both tables with the single North table.
        clock.advanceTimeBy(RxLoadingFragment.AUTO_UPDATE_SECONDS, TimeUnit.SECONDS)
        waitUntil { texts(container).contains("North") }
        assertEquals(1, container.childCount)
        // Pausing the activity ends the STANDINGS page view.
        controller.pause()
        assertTrue(standingsView().isEnded)
    }
}
