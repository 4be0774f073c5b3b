package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobile.statistics.player.data.PlayerData

/** F3: a player's name and leader stats, one line each; F8, F12 and F13 show them in their layouts. */
open class CardPlayerStatsF3ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : DataCardViewHolder<PlayerData>(itemView, loader) {

    override fun read(card: ShadowCard): PlayerData? = Card.getPlayerStatsItem(card)

    override fun bindData(data: PlayerData, card: ShadowCard) {
        title?.text = data.player_card.name
        showStats(data.leaderStats.map { listOf(it.statName, "", it.statValueShort) })
    }

    protected open fun showStats(lines: List<List<String>>) = showLines(lines)
}
