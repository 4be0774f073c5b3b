package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard

/** G32 with the team's season data: its shooting against the league averages. */
class CardStatsG32TViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : CardStatsG32ViewHolder(itemView, loader) {
    override fun read(card: ShadowCard): StatTable? = Card.getTeamStatsItem(card)?.let(::teamShootingTable)
}
