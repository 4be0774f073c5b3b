package com.belravel.common.android.network

import com.belravel.common.android.util.DLog
import com.belravel.common.android.xml.Node
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.BuildConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Fetches one feed off the main thread and builds its data class from the feed's root Node.
 */
class CoroutineNetworkingManager private constructor(private val url: String, private val parameters: Map<String, String>) {

    class Builder(private val url: String) {
        private val parameters = LinkedHashMap<String, String>()

        /** Adds the app's id and version to the query. */
        fun setDefaultParamaters(add: Boolean) = apply {
            if (add) {
                parameters["appId"] = Config.APP_ID
                parameters["version"] = BuildConfig.VERSION_NAME
            }
        }

        /** Adds the device's country to the query. */
        fun setGeoParamaters(add: Boolean) = apply {
            if (add) parameters["country"] = Locale.getDefault().country
        }

        fun build() = CoroutineNetworkingManager(url, parameters)
    }

    /** The data built through [clazz]'s (Node) constructor; null when the fetch or the build fails. */
    suspend fun <T> fetchDataFromUrl(clazz: Class<T>): T? = withContext(Dispatchers.IO) {
        try {
            val connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, parameters, null, true)
            if (connection.successfulResponse())
                clazz.getConstructor(Node::class.java).newInstance(NodeFactory.nodeFromBytes(connection.data))
            else null
        } catch (e: Exception) {
            DLog.e("Could not load $url", e)
            null
        }
    }
}
