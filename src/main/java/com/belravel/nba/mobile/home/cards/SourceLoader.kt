/*
 * Fetches a card's data on the IO dispatcher and converts it with DataConverter. The URL is a base
 * chosen by content type with the card's path appended. A failed response or any exception is
 * logged and yields an empty list, so callers cannot tell a failure from a response with no items.
 */
package com.belravel.nba.mobile.home.cards

import android.util.Log

import com.belravel.common.android.network.ConnectionFactory
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.util.config.Config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Makes the necessary network requests to fetch data required by various endpoints, and builds corresponding data objects.
 */

class SourceLoader {
    /**
     * Must be called from a coroutine; withContext runs the blocking connection and the parsing on
     * the IO dispatcher, then resumes the caller with the result.
     */
    suspend fun fetchDataFromNetwork(path: String, contentType: Card.ContentType) : List<Any> = withContext(Dispatchers.IO) {

        try {
            // Get the base URL root
            val baseUrl: String = getBaseUrlByContentType(contentType)
            // Plain concatenation: no separator is inserted between base and path.
            val fetchUrl = baseUrl + path

            Log.d("SourceLoader", "Loading data from:${fetchUrl}")

            val connection = ConnectionFactory.getConnection(fetchUrl, ConnectionFactory.RequestMethod.GET, null, null, null, true, true, true)
            if (connection.successfulResponse()) {
                val node = NodeFactory.nodeFromBytes(connection.data)
                val converter = DataConverter()
                return@withContext converter.flattenResponse(node, contentType)
            } else {
                Log.w("SourceLoader", "Failed to fetch data from: $fetchUrl")
            }
        } catch (e: Exception) {
            // Catching Exception covers connection, parsing and conversion errors alike; each one
            // falls through to the empty list below.
            e.printStackTrace()
            Log.w("SourceLoader", e)
        }

        return@withContext listOf()
    }
    
    private fun getBaseUrlByContentType(contentType: Card.ContentType): String {
        // TopCategory cards use BASE_CARDS_URL; every other content type uses Config.getBaseUrl().
        return if (contentType== Card.ContentType.TopCategory) Config.BASE_CARDS_URL else Config.getBaseUrl()
    }
}
