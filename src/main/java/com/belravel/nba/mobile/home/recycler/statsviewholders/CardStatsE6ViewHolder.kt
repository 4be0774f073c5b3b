package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard

/** The two teams' game stats side by side, in the E6 layout. */
class CardStatsE6ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : StatRowsViewHolder(itemView, loader) {
    override fun read(card: ShadowCard): StatTable? = Card.getBoxScoreItem(card)?.let(::teamStatsTable)
}
