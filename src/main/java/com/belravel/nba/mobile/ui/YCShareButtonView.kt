package com.belravel.nba.mobile.ui

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem

/** A card's share button: a tap offers the item's title and link to the apps that share text. */
class YCShareButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /** The item a tap shares; [major] and [minor] name the screen in the share event. */
    fun setShareData(item: MediaItem, major: String?, minor: String?) {
        setOnClickListener {
            AnalyticsManager.registerEvent("MEDIA_ITEM_SHARE", major, minor, item.id)
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, item.title)
                .putExtra(Intent.EXTRA_TEXT, listOf(item.title, item.social.shareUrl).filter { it.isNotBlank() }.joinToString("\n"))
            context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
