/*
 * Gives StatRowsViewHolder the starters table that startersTable builds from the card's box score.
 * It also passes the view holder cache provider to the base, which the E7, F10 and E1 readers do
 * not.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider

/** Both teams' starters, one row each. */
class CardStarting5G50ViewHolder(itemView: View, loader: RecyclerViewDataLoader?, provider: ViewHolderCacheProvider?) :
    StatRowsViewHolder(itemView, loader, provider) {
    /**
     * The table is null when the card holds no box score yet.
     */
    override fun read(card: ShadowCard): StatTable? = Card.getBoxScoreItem(card)?.let(::startersTable)
}
