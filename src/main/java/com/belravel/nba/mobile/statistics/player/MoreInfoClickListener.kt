package com.belravel.nba.mobile.statistics.player

import android.content.Context
import android.net.Uri
import android.view.View
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.home.CardListActivity
import com.belravel.nba.mobile.statistics.player.data.PlayerData
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver

/**
 * Opens the player's full details: the card list at his details path, else his details URL.
 */
class MoreInfoClickListener(private val playerData: PlayerData, private val context: Context) : View.OnClickListener {
    override fun onClick(view: View?) {
        val card = playerData.player_card
        if (card.detailsPath.isNotEmpty()) {
            // Uri.Builder encodes path and title as query values, and the scheme, host and query
            // names are the ones YCUrlResolver reads for card lists.
            val url = Uri.Builder().scheme(YCUrlResolver.SCHEME).authority(YCUrlResolver.CARD_LIST)
                .appendQueryParameter("path", card.detailsPath)
                .appendQueryParameter("title", card.name)
                .appendQueryParameter("majorResource", "PLAYER_DETAILS")
                .build()
            context.startActivity(CardListActivity.buildIntent(context, YCUrl(url.toString())))
        } else if (card.detailsUrl.isNotEmpty()) {
            YCUrlResolver.get().resolveUrl(card.detailsUrl, context)
        }
    }
}
