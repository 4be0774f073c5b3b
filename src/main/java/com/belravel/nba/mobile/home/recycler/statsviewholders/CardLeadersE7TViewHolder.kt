package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard

/** E7 with the team's season data: its leaders per category. */
class CardLeadersE7TViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : CardLeadersE7ViewHolder(itemView, loader) {
    override fun read(card: ShadowCard): StatTable? = Card.getTeamStatsItem(card)?.let(::teamLeadersTable)
}
