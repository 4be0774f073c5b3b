/*
 * Builds the injury report from the card's own data list, with no loader: read keeps only
 * BoxScoreData.Injury entries, and bindData sets the fixed title and one line per injury.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobileapp.R

/** G51: the injury report, one line per injury (name, position, status). */
class CardInjuryReportG51ViewHolder(itemView: View) : DataCardViewHolder<List<BoxScoreData.Injury>>(itemView, null) {

    /**
     * read returns null rather than an empty list when no injury is present.
     */
    override fun read(card: ShadowCard) = card.data?.filterIsInstance<BoxScoreData.Injury>()?.ifEmpty { null }

    override fun bindData(data: List<BoxScoreData.Injury>, card: ShadowCard) {
        title?.setText(R.string.card_injury_report_title)
        // Columns are name, position and status, in that order.
        showLines(data.map { listOf(it.name, it.position, it.status) })
    }
}
