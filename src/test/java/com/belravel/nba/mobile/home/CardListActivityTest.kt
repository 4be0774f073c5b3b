/*
 * Tests CardListActivity end to end against a local HTTP server. The server serves the XML in
 * FEEDS by request path, records every path requested and answers 500 for unknown paths. Config's
 * base URLs point at that server for each test and are restored afterwards. The first test checks
 * that a cards URL opens a styled list whose cards, repetitions and footers are filled from paths
 * and shared sources. The second holds back two feeds to show that cards using other cards' data
 * are bound again once that data arrives.
 */
package com.belravel.nba.mobile.home

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w400dp-h2000dp")
class CardListActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val fetched = mutableListOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Guarded by a lock because handler threads and the test thread both touch fetched.
            synchronized(fetched) { fetched += path }
            // Requests for LATE paths block here until the latch is counted down or ten seconds
            // pass; other paths answer at once.
            if (path in LATE) late.await(10, TimeUnit.SECONDS)
            val body = FEEDS[path]?.toByteArray()
            // A path missing from FEEDS, such as /Media/Broken, gets a 500 with no body.
            if (body == null) exchange.sendResponseHeaders(500, -1)
            else {
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            exchange.close()
        }
        // A cached pool gives each exchange its own thread, so a held LATE request does not delay
        // the others. The default executor would handle exchanges one at a time on the server's
        // own thread.
        executor = Executors.newCachedThreadPool()
        start()
    }
    /** Holds back the LATE feeds until it is counted down. */
    private val late = CountDownLatch(1)
    /**
     * Captured before init overwrites them, so tearDown can put the real URLs back.
     */
    private val saved = listOf(Config.BASE_URL, Config.BASE_CARDS_URL)

    init {
        Config.BASE_URL = "http://127.0.0.1:${server.address.port}"
        // The activity requests list paths under /cards, which is why FEEDS keys its lists as
        // /cards/List and /cards/Linked.
        Config.BASE_CARDS_URL = Config.BASE_URL + "/cards"
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun tearDown() {
        // Releases any request still being held before the server stops.
        late.countDown()
        server.stop(0)
        Config.BASE_URL = saved[0]
        Config.BASE_CARDS_URL = saved[1]
    }

    /**
     * Collects visible, non-blank texts depth-first; a view that is not VISIBLE hides its whole
     * subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun cardListUrlOpensTheStyledListWithItsCardsFilled() {
        // The app routes its card-list URLs to CardListActivity.buildIntent.
        YCUrlResolver.get().resolveUrl("yc://cards?path=/List&title=Club%20News&majorResource=NEWS&minorResource=club", app)
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CardListActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to five seconds for at least four requests, enough for the list feed and the
        // media feeds behind its cards. It then idles the main looper ten times so that posted
        // results get bound.
        while (synchronized(fetched) { fetched.size } < 4 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        assertEquals("Club News", activity.findViewById<TextView>(R.id.yinz_menu_title).text)
        // #102030 from the list's Style becomes the opaque colour 0xFF102030; the title text
        // colour comes from #FFCC00 the same way.
        assertEquals(0xFF102030.toInt(), (activity.findViewById<View>(R.id.yinz_menu_titlebar).background as ColorDrawable).color)
        assertEquals(0xFFFFCC00.toInt(), activity.findViewById<TextView>(R.id.yinz_menu_title).currentTextColor)
        // The majorResource and minorResource URL parameters become the open page view's major and
        // minor.
        assertTrue(AnalyticsManager.currentSession!!.pageViews.values.any { it.major == "NEWS" && it.minor == "club" && !it.isEnded })

        // Items come in this order: main cards, then the repetition, then the footer. B1, A15, B12
        // and the broken-source A15 make four, and the two A15/B12 cards share one source.
        val list = activity.findViewById<ViewGroup>(R.id.rootView).getChildAt(0) as RecyclerView
        // The shot tracker card has no holder outside the NBA, so it is skipped.
        assertEquals(4, list.adapter!!.itemCount)
        val cards = (0 until list.childCount).map { texts(list.getChildAt(it)) }
        assertTrue(cards[0].toString(), "Own path story" in cards[0])
        assertTrue(cards[1].toString(), "Shared story" in cards[1])
        assertTrue(cards[2].toString(), "Shared story" in cards[2])
        // A failed source leaves its card empty.
        assertEquals(emptyList<String>(), cards[3])
        // The shared source is fetched once for both of its cards.
        assertEquals(1, fetched.count { it == "/Media/Shared" })
    }

    @Test
    fun cardsShowingOtherCardsDataAreBoundAgainWhenThatDataArrives() {
        // The Linked list has four cards, each fed from its own path: schedule, game flow, roster
        // and player.
        YCUrlResolver.get().resolveUrl("yc://cards?path=/Linked&title=Game", app)
        val activity = Robolectric.buildActivity(CardListActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.findViewById<ViewGroup>(R.id.rootView).getChildAt(0) as RecyclerView
        val shown = { (0 until list.childCount).flatMap { texts(list.getChildAt(it)) } }
        // Polls for up to five seconds, idling the main looper, until every expected text appears
        // somewhere in the list. It then asserts, with the shown texts as the failure message.
        val waitFor = { expected: List<String> ->
            val deadline = System.currentTimeMillis() + 5000
            while (!shown().containsAll(expected) && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(shown().toString(), shown().containsAll(expected))
        }
        // The game flow and player feeds answer before the schedule and roster feeds.
        waitFor(listOf("AWAY 20", "HOME 27", "Tomas Lindqvist"))
        late.countDown()
        // After release, the flow card is rebound with tricodes from the schedule. Game g1 is a
        // home game for HHK against VFX, so the scores read HHK 27 and VFX 20. The roster's number
        // 7 and position QB give #7 QB.
        waitFor(listOf("VFX 20", "HHK 27", "#7 QB"))
    }

    companion object {
        /**
         * Paths whose requests the server holds until late is counted down.
         */
        private val LATE = setOf("/Schedule", "/Roster")

        /**
         * Builds the XML for a Single card with one preset; the content type defaults to Media.
         */
        private fun card(preset: String, parameters: String, type: String = "Media") =
            "<Card><CardType>Single</CardType><ContentType>$type</ContentType><Parameters>$parameters</Parameters>" +
                "<Style><Presets><Preset>$preset</Preset></Presets></Style></Card>"

        /**
         * One ARTICLE item whose Id is the title's hashCode, so the two titles here get different
         * ids.
         */
        private fun media(title: String) =
            "<Media><Group><Item><Id>${title.hashCode()}</Id><Title>$title</Title><Type>ARTICLE</Type></Item></Group></Media>"

        /**
         * Keyed by request path. The List feed's footer card uses a source whose path has no entry
         * here, so that request answers 500.
         */
        val FEEDS = mapOf(
            "/cards/List" to "<CardsList><Style><TitleBarBackgroundColor>#102030</TitleBarBackgroundColor>" +
                "<TitleBarTextColor>#FFCC00</TitleBarTextColor></Style><Cards>" +
                card("B1", "<Path>/Media/Own</Path>") + card("A15", "<SourceID>shared</SourceID>") +
                card("F23", "<Path>/Game/Shots</Path>", "GameShots") + "</Cards>" +
                "<Repetitions>" + card("B12", "<SourceID>shared</SourceID>") + "</Repetitions>" +
                "<FooterCards>" + card("A15", "<SourceID>broken</SourceID>") + "</FooterCards>" +
                "<Sources><Source><ID>shared</ID><ContentType>Media</ContentType><Path>/Media/Shared</Path></Source>" +
                "<Source><ID>broken</ID><ContentType>Media</ContentType><Path>/Media/Broken</Path></Source></Sources></CardsList>",
            "/Media/Own" to media("Own path story"),
            "/Media/Shared" to media("Shared story"),
            "/cards/Linked" to "<CardsList><Cards>" + card("D1", "<Path>/Schedule</Path>", "GameSchedule") +
                card("G21", "<Path>/Game/Flow</Path>", "GameFlow") + card("F2", "<Path>/Roster</Path>", "Roster") +
                card("F8", "<Path>/Player</Path>", "PlayerStats") + "</Cards></CardsList>",
            "/Schedule" to "<Schedule><Team><Tricode>HHK</Tricode></Team><Section>" +
                "<Game><Id>g1</Id><Home>true</Home><Opponent><Tricode>VFX</Tricode></Opponent></Game></Section></Schedule>",
            "/Game/Flow" to "<GameFlow><GameId>g1</GameId><Play Quarter=\"4\" Clock=\"01:05\" HomeScore=\"27\" AwayScore=\"20\" Description=\"FG\"/></GameFlow>",
            "/Roster" to "<Roster><Player Id=\"101\" Name=\"T. Lindqvist\" Number=\"7\" Position=\"QB\"/></Roster>",
            "/Player" to "<Player><PlayerCard><Id>101</Id><Name>Tomas Lindqvist</Name></PlayerCard></Player>"
        )
    }
}
