/*
 * Shows the club's season stats as lines. read takes the card's team data, and bindData sets the
 * title and one line per season stat; the F11 card inherits all of this.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobileapp.R

/** F4: the club's season stats, one line each; F11 shows them in its layout. */
open class CardTeamStatsF4ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : DataCardViewHolder<TeamData>(itemView, loader) {

    override fun read(card: ShadowCard): TeamData? = Card.getTeamStatsItem(card)

    override fun bindData(data: TeamData, card: ShadowCard) {
        title?.setText(R.string.card_team_stats_title)
        // Each line is the stat's name, an empty middle column, then its value.
        showLines(data.seasonStats.map { listOf(it.name, "", it.value) })
    }
}
