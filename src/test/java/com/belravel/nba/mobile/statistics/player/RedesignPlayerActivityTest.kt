package com.belravel.nba.mobile.statistics.player

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.belravel.nba.mobile.home.CardListActivity
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.PicassoProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RedesignPlayerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Number of requests the server has received; it goes up before any hold, so a held request
     * already counts as started.
     */
    private var fetches = 0
    /**
     * When set, every request waits on it for up to five seconds before answering, which keeps a
     * fetch open while a test acts.
     */
    private var hold: CountDownLatch? = null

    // The page reads the base_url setting (127.0.0.1:8765) directly.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 8765), 0).apply {
        // The id is the text after the last slash: /Stats/Player/7 gives the "7" entry, while
        // /Stats/Player/9 finds nothing and gets a 404 with no body (length -1).
        createContext("/Stats/Player/") { exchange ->
            fetches++
            hold?.await(5, TimeUnit.SECONDS)
            val body = PLAYERS[exchange.requestURI.path.substringAfterLast('/')]?.toByteArray()
            if (body == null) exchange.sendResponseHeaders(404, -1)
            else {
                // The declared length is the byte count of the UTF-8 body, which must match what
                // is written next.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            exchange.close()
        }
        start()
    }

    init {
        // Picasso.get() takes its context from this provider, so it must exist before any page
        // starts loading images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun stop() {
        // Releases a handler still waiting on the latch before the server stops, so that request
        // thread is not left blocked.
        hold?.countDown()
        server.stop(0)
    }

    /**
     * Takes the page to resumed with setup(), then gives its fetch time to arrive and its result
     * time to be posted back to the main thread.
     */
    private fun open(vararg extras: Pair<String, String>): RedesignPlayerActivity {
        val intent = Intent(app, RedesignPlayerActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        val activity = Robolectric.buildActivity(RedesignPlayerActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 5000
        // If no request comes within five seconds the wait just ends and the assertions decide.
        while (fetches == 0 && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // Ten rounds of 20 ms sleep plus looper idle, about 200 ms, so work posted after the
        // response lands also runs.
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        return activity
    }

    private fun RedesignPlayerActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun RedesignPlayerActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun showsThePlayerAndOpensHisDetails() {
        val page = open(RedesignPlayerActivity.PLAYER_ID to "7", RedesignPlayerActivity.MAJOR_RESOURCE to "ROSTER")
        assertEquals("Tomas Lindqvist", page.text(R.id.redesign_player_page_player_name))
        // Player 7 has four LeaderStat entries, and the page shows only the first three in order,
        // so INT/2 appears nowhere.
        assertEquals(listOf("Yards", "1.1K", "TD", "8", "Comp %", "68.2"), listOf(
            page.text(R.id.redesign_player_page_player_stat1_label), page.text(R.id.redesign_player_page_player_stat1_value),
            page.text(R.id.redesign_player_page_player_stat2_label), page.text(R.id.redesign_player_page_player_stat2_value),
            page.text(R.id.redesign_player_page_player_stat3_label), page.text(R.id.redesign_player_page_player_stat3_value)))
        assertEquals("ROSTER", page.analyticsMajorString)
        // Without a minor resource the player id stands in.
        assertEquals("7", page.analyticsMinorString)

        page.findViewById<View>(R.id.redesign_player_page_view_more_button).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(CardListActivity::class.java.name, details.component?.className)
        // The path comes from the feed's DetailsPath and the title from its Name.
        assertEquals("/Player/7", details.getStringExtra(CardListActivity.LOADING_PATH))
        assertEquals("Tomas Lindqvist", details.getStringExtra(CardListActivity.ACTIVITY_TITLE))
    }

    @Test
    fun showsOnlyTheStatsThePlayerHasAndOpensADetailsUrl() {
        // Player 8 has two stats and a DetailsUrl in place of a DetailsPath.
        val page = open(RedesignPlayerActivity.PLAYER_ID to "8", RedesignPlayerActivity.MINOR_RESOURCE to "qb")
        assertEquals(listOf(true, true, false), listOf(R.id.redesign_player_page_player_stat1_container,
            R.id.redesign_player_page_player_stat2_container, R.id.redesign_player_page_player_stat3_container).map { page.shown(it) })
        assertEquals("qb", page.analyticsMinorString)
        page.findViewById<View>(R.id.redesign_player_page_view_more_button).performClick()
        // With a DetailsUrl the button starts an activity whose data is that URL.
        assertEquals("https://example.com/players/8", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aPageLeftDuringItsFetchIsNotFilledAfterwards() {
        // Set before the page is built, so its first request blocks in the handler.
        hold = CountDownLatch(1)
        val controller = Robolectric.buildActivity(RedesignPlayerActivity::class.java,
            Intent(app, RedesignPlayerActivity::class.java).putExtra(RedesignPlayerActivity.PLAYER_ID, "7")).setup()
        while (fetches == 0) Thread.sleep(20)
        // The page is torn down while the response is still held, and only then is the response
        // released.
        controller.pause().stop().destroy()
        hold!!.countDown()
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // The name stays empty: a result that arrives after destroy is not written to the views.
        assertEquals("", controller.get().text(R.id.redesign_player_page_player_name))
    }

    @Test
    fun aFailedFetchLeavesThePageEmpty() {
        // There is no "9" entry, so the fetch fails with a 404.
        val page = open(RedesignPlayerActivity.PLAYER_ID to "9")
        assertEquals("", page.text(R.id.redesign_player_page_player_name))
        assertEquals(false, page.shown(R.id.redesign_player_page_player_stat1_container))
        page.findViewById<View>(R.id.redesign_player_page_view_more_button).performClick()
        // With no loaded player the button starts nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    companion object {
        /**
         * Keyed by the id string that the handler takes from the request path.
         */
        val PLAYERS = mapOf(
            "7" to """<Player><PlayerCard><Id>7</Id><Name>Tomas Lindqvist</Name><DetailsPath>/Player/7</DetailsPath></PlayerCard>
                <LeaderStat StatName="Yards" StatValueShort="1.1K"/><LeaderStat StatName="TD" StatValueShort="8"/>
                <LeaderStat StatName="Comp %" StatValueShort="68.2"/><LeaderStat StatName="INT" StatValueShort="2"/></Player>""",
            "8" to """<Player><PlayerCard><Id>8</Id><Name>A. Boateng</Name><DetailsUrl>https://example.com/players/8</DetailsUrl></PlayerCard>
                <LeaderStat StatName="Rush" StatValueShort="388"/><LeaderStat StatName="TD" StatValueShort="3"/></Player>"""
        )
    }
}
