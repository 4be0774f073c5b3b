package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard

/** The game's leader per category of either team, in the F25 layout. */
class CardLeadersF25ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : StatRowsViewHolder(itemView, loader) {
    override fun read(card: ShadowCard): StatTable? = Card.getBoxScoreItem(card)?.let(::gameLeadersTable)
}
