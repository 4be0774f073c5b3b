package com.belravel.nba.mobile.home.recycler

import android.content.Context
import android.os.AsyncTask
import android.view.View
import com.belravel.common.android.model.MediaItem

/**
 * Shows [readOverlay] when the media item whose id is given to execute was opened before, and
 * hides it otherwise. Opened ids are kept in shared preferences ([markRead]).
 */
class IsItemReadTask(private val readOverlay: View, context: Context) : AsyncTask<String, Void, Boolean>() {
    private val prefs = prefs(context)

    override fun doInBackground(vararg ids: String): Boolean = prefs.getStringSet(KEY, emptySet())!!.contains(ids[0])

    override fun onPostExecute(read: Boolean) {
        readOverlay.visibility = if (read) View.VISIBLE else View.GONE
    }

    companion object {
        private const val KEY = "read_ids"

        private fun prefs(context: Context) = context.getSharedPreferences("read_media_items", Context.MODE_PRIVATE)

        /** Records that [item] was opened, under its id, or its group id when it has none. */
        fun markRead(context: Context, item: MediaItem) {
            val prefs = prefs(context)
            prefs.edit().putStringSet(KEY, prefs.getStringSet(KEY, emptySet())!! + item.id.ifEmpty { item.groupId }).apply()
        }
    }
}
