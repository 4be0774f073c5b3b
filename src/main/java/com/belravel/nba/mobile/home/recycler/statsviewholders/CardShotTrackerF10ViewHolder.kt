/*
 * Supplies StatRowsViewHolder with the table that gameShootingTable builds from the card's
 * shot-tracker item. The class is open so CardShotTrackerF10TViewHolder can use team stats
 * instead.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard

/** Each team's shooting percentage per shot type in the game. */
open class CardShotTrackerF10ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : StatRowsViewHolder(itemView, loader) {
    /**
     * A card without shot-tracker data yields a null table.
     */
    override fun read(card: ShadowCard): StatTable? = Card.getShotTrackerItem(card)?.let(::gameShootingTable)
}
