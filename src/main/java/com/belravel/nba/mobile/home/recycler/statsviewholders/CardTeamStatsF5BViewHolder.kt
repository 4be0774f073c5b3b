/*
 * Lists each team-leaders category with its top leader, taking the categories straight from the
 * card's data.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobileapp.R

/** F5B: every category of the row with its top leader, one line each. */
class CardTeamStatsF5BViewHolder(itemView: View, loader: RecyclerViewDataLoader?) :
    DataCardViewHolder<List<TeamData.Category>>(itemView, loader) {

    /**
     * Keeps only the Category items; a card with no data or no categories gives null rather than
     * an empty list.
     */
    override fun read(card: ShadowCard) = card.data?.filterIsInstance<TeamData.Category>()?.ifEmpty { null }

    override fun bindData(data: List<TeamData.Category>, card: ShadowCard) {
        title?.setText(R.string.card_team_leaders_title)
        // Only the first leader is shown; a category with no leaders gets a blank name and value
        // next to its category name.
        showLines(data.map { category -> category.leaders.firstOrNull().let { listOf(category.name, it?.name.orEmpty(), it?.value.orEmpty()) } })
    }
}
