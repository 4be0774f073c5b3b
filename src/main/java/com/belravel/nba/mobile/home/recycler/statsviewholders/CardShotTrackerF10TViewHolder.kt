package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard

/** F10 with the team's season data: its shooting against the league averages. */
class CardShotTrackerF10TViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : CardShotTrackerF10ViewHolder(itemView, loader) {
    override fun read(card: ShadowCard): StatTable? = Card.getTeamStatsItem(card)?.let(::teamShootingTable)
}
