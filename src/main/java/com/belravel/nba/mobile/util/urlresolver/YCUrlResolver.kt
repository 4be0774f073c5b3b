package com.belravel.nba.mobile.util.urlresolver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the URLs that cards and buttons carry: web URLs in the browser.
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
            "http", "https" -> Intent(Intent.ACTION_VIEW, uri)
            else -> null
        }
    }

    companion object {
        private val instance = YCUrlResolver()

        @JvmStatic
        fun get(): YCUrlResolver = instance
    }
}
