/*
 * Runs ConnectionFactory against a real local HTTP server. One test fetches an XML feed and parses
 * it with NodeFactory. The other checks that a 404 and a refused connection both report failure.
 * Each test instance creates its own server, and the server is stopped after each test.
 */
package com.belravel.common.android.network

import com.belravel.common.android.xml.NodeFactory
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ConnectionFactoryTest {
    /**
     * Port 0 lets the OS pick a free port; base reads the bound port back, so no fixed port is
     * needed.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/feed") { exchange ->
            val body = "<Feed Id=\"7\"><Item>one</Item><Item>two</Item><Live>true</Live></Feed>".toByteArray()
            // Echoes the request's query in a header; a request with no query gets an empty value.
            exchange.responseHeaders.add("X-Query", exchange.requestURI.query ?: "")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // A length of -1 sends the 404 with no body.
        createContext("/missing") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchesAndParsesAFeed() {
        val connection = ConnectionFactory.getConnection("$base/feed", ConnectionFactory.RequestMethod.GET, null, null, null, true, true, true)
        assertTrue(connection.successfulResponse())
        val node = NodeFactory.nodeFromBytes(connection.data)
        assertEquals("7", node.getAttributeWithName("Id"))
        assertEquals(listOf("one", "two"), node.getChildrenWithName("Item").map { it.text })
        assertTrue(node.getBooleanChildWithName("Live"))
        assertFalse(node.hasChildWithName("Missing"))
        // Asking for a missing child does not throw, and text lookups beneath it return an empty
        // string.
        assertEquals("", node.getChildWithName("Missing").getTextForChild("Deeper"))
    }

    @Test
    fun failedResponsesAreNotSuccessful() {
        val notFound = ConnectionFactory.getConnection("$base/missing", ConnectionFactory.RequestMethod.GET, null, null, null, true)
        assertEquals(404, notFound.responseCode)
        assertFalse(notFound.successfulResponse())

        // With the server stopped, the next request cannot connect. The factory reports this as
        // response code -1 with null data rather than throwing.
        server.stop(0)
        val refused = ConnectionFactory.getConnection("$base/feed", ConnectionFactory.RequestMethod.GET, null, null, null, true)
        assertEquals(-1, refused.responseCode)
        assertNull(refused.data)
        assertFalse(refused.successfulResponse())
    }
}
