/*
 * Shows one category of team leaders, with the category's name as the title and one line per
 * leader.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobile.statistics.team.data.TeamData

/** F5: one category of team leaders (the row's first), one line per leader. */
class CardTeamStatsF5ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : DataCardViewHolder<TeamData.Category>(itemView, loader) {

    override fun read(card: ShadowCard): TeamData.Category? = Card.getTeamLeadersItem(card)

    override fun bindData(data: TeamData.Category, card: ShadowCard) {
        title?.text = data.name
        // Each leader line is name, an empty middle column and value; a category without leaders
        // passes an empty list.
        showLines(data.leaders.map { listOf(it.name, "", it.value) })
    }
}
