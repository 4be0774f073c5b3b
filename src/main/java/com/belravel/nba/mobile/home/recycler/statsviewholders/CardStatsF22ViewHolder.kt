/*
 * Lists each player's game stats, one row per player, built by playersTable from the card's player
 * stats.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider

/** Each player's stats in the game, one row per player. */
class CardStatsF22ViewHolder(itemView: View, loader: RecyclerViewDataLoader?, provider: ViewHolderCacheProvider?) :
    StatRowsViewHolder(itemView, loader, provider) {
    /**
     * The provider is passed on to StatRowsViewHolder so these rows can come from a shared
     * recycled view pool.
     */
    override fun read(card: ShadowCard): StatTable? = Card.getPlayerGameStatsItem(card)?.let(::playersTable)
}
