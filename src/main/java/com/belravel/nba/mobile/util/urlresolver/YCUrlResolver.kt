package com.belravel.nba.mobile.util.urlresolver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belravel.common.android.util.YCUrl
import com.belravel.integrations.ticketmaster.YCTMPresenceLoginAPIInitializer
import com.belravel.nba.mobile.home.CardListActivity

/**
 * Opens the URLs that cards and buttons carry: the app's card-list URLs
 * (`yc://cards?path=…&title=…&majorResource=…&minorResource=…`) in a CardListActivity, its
 * Ticketmaster sign-in URLs (`yc://ticketmaster?hostKey=…`) in the sign-in screen, web URLs in the
 * browser.
 */
class YCUrlResolver private constructor() {

    /** Starts the screen for [url]; false when no screen takes it. */
    fun resolveUrl(url: String, context: Context): Boolean {
        val intent = intentFor(url.trim(), context) ?: return false
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return true
    }

    private fun intentFor(url: String, context: Context): Intent? {
        val uri = Uri.parse(url)
        return when (uri.scheme?.lowercase()) {
            SCHEME -> when (uri.host) {
                CARD_LIST -> CardListActivity.buildIntent(context, YCUrl(url))
                TICKETMASTER -> YCTMPresenceLoginAPIInitializer.buildIntent(context, YCUrl(url))
                else -> null
            }
            "http", "https" -> Intent(Intent.ACTION_VIEW, uri)
            else -> null
        }
    }

    companion object {
        const val SCHEME = "yc"
        const val CARD_LIST = "cards"
        const val TICKETMASTER = "ticketmaster"
        private val instance = YCUrlResolver()

        @JvmStatic
        fun get(): YCUrlResolver = instance
    }
}
