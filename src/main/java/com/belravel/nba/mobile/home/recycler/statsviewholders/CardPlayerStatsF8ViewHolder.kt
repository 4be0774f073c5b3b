package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.data.RosterData
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.statistics.player.data.PlayerData
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.Picasso

/**
 * F8: the player card: F3's name and stats with the player's image, and the number and position
 * of the player (by id) in the roster the card list has loaded.
 */
class CardPlayerStatsF8ViewHolder(itemView: View, loader: RecyclerViewDataLoader?, private val dataProvider: MiscDataProvider?) :
    CardPlayerStatsF3ViewHolder(itemView, loader) {
    private val image: ImageView = itemView.findViewById(R.id.card_player_image)
    private val info: TextView = itemView.findViewById(R.id.card_player_info)

    override fun bindData(data: PlayerData, card: ShadowCard) {
        super.bindData(data, card)
        val player = dataProvider?.getLoadedData(Card.ContentType.Roster)
            ?.filterIsInstance<RosterData.Player>()?.firstOrNull { it.id == data.player_card.id }
        info.text = player?.let { "#${it.number} ${it.position}" }.orEmpty()
        info.setTextColor(textColor)
        if (data.player_card.fullFeatureImageUrl.isEmpty()) image.setImageDrawable(null)
        else Picasso.get().load(data.player_card.fullFeatureImageUrl).into(image)
    }
}
