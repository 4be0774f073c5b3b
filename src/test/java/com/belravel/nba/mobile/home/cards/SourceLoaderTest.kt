/*
 * Runs SourceLoader.fetchDataFromNetwork against a local HTTP server and checks the list each
 * fetch returns. The server answers every path with the matching file under feeds/, or with 404,
 * and /broken sends a malformed body. The server starts when the test instance is built, and init
 * points Config's two base URLs at it. tearDown stops the server and puts the URLs back. JUnit
 * builds a new instance per test, so each test gets its own server on a free port.
 */
package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.home.data.TopCategoriesCardItems
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.util.config.Config
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Serves the content server stand-in's own feed files (feeds/) as the app would fetch them. */
@RunWith(RobolectricTestRunner::class)
class SourceLoaderTest {
    /**
     * Port 0 lets the system pick a free port, which base reads back through server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val file = File("feeds" + exchange.requestURI.path)
            val body = if (file.isFile) file.readBytes() else null
            // A length of -1 tells HttpServer that the 404 response has no body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        // HttpServer picks the longest matching context, so /broken wins over / for its path. It
        // sends a truncated document with status 200, so the failure comes from parsing, not from
        // the HTTP status.
        createContext("/broken") { exchange ->
            val body = "<Media><Group>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    /**
     * Both saved values are read during construction, before init overwrites them, so tearDown can
     * restore them.
     */
    private val savedBase = Config.BASE_URL
    private val savedCards = Config.BASE_CARDS_URL

    init {
        Config.BASE_URL = base
        Config.BASE_CARDS_URL = "$base/cards"
    }

    @After
    fun tearDown() {
        server.stop(0)
        Config.BASE_URL = savedBase
        Config.BASE_CARDS_URL = savedCards
    }

    /**
     * runBlocking waits for the suspending fetch, so each test can assert on the result directly.
     */
    private fun fetch(path: String, type: Card.ContentType) = runBlocking { SourceLoader().fetchDataFromNetwork(path, type) }

    @Test
    fun mediaFeedGivesItsItems() {
        val items = fetch("/Media/News", Card.ContentType.Media).map { it as MediaItem }
        assertEquals(listOf("m1", "m2", "m3", "m4"), items.map { it.id })
        assertEquals(MediaItem.Type.VIDEO, items[1].type)
    }

    @Test
    fun scheduleFeedGivesItsGames() {
        val games = fetch("/Schedule/Games", Card.ContentType.GameSchedule).map { it as ScheduleGame }
        assertEquals(listOf("g1", "g2", "g3", "g4"), games.map { it.id })
        assertEquals(listOf("HHK"), games.map { it.team.tricode }.distinct())
    }

    @Test
    fun topCategoriesComeFromTheCardsBaseUrl() {
        // TopCategory requests go to BASE_CARDS_URL, so this path is served from
        // feeds/cards/TopCategories.
        val data = fetch("/TopCategories", Card.ContentType.TopCategory).single() as TopCategoriesCardItems
        assertEquals(listOf("pass", "rush", "sack"), data.categories.map { it.id })
        // The same path on the content server's base URL does not exist.
        assertTrue(fetch("/TopCategories", Card.ContentType.Media).isEmpty())
    }

    @Test
    fun failuresGiveAnEmptyList() {
        // A 404 gives an empty list rather than an exception.
        assertTrue(fetch("/Media/Missing", Card.ContentType.Media).isEmpty())
        // Malformed XML is caught like any other failure.
        assertTrue(fetch("/broken", Card.ContentType.Media).isEmpty())
    }
}
