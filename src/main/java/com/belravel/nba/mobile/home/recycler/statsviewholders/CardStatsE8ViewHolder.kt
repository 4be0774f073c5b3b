/*
 * Fills a card with both teams' logos and their overall, home and away records from the card's box
 * score, through a view binding made once per holder. read hands the box score over unchanged.
 * bindData then writes the fixed labels and the six record values. updateCardPrimaryTextColor
 * recolours the container's text.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.TextView
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobileapp.databinding.CardStatsE8Binding

/** Both teams' logos and their overall, home and away records, through the layout's binding. */
class CardStatsE8ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : DataCardViewHolder<BoxScoreData>(itemView, loader) {
    private val binding = CardStatsE8Binding.bind(itemView)

    override fun read(card: ShadowCard): BoxScoreData? = Card.getBoxScoreItem(card)

    override fun bindData(data: BoxScoreData, card: ShadowCard) = with(binding) {
        loadLogo(data.away.tricode, cardStatsAwayTeamLogo)
        loadLogo(data.home.tricode, cardStatsHomeTeamLogo)
        // Each label pair gets the same fixed text for the away and home columns, and it is
        // written again on every bind.
        listOf(cardStatsAwayOverallRecordLabel, cardStatsHomeOverallRecordLabel).forEach { it.text = "Overall" }
        listOf(cardStatsAwayTeamHomeRecordLabel, cardStatsHomeTeamHomeRecordLabel).forEach { it.text = "Home" }
        listOf(cardStatsAwayTeamAwayRecordLabel, cardStatsHomeTeamAwayRecordLabel).forEach { it.text = "Away" }
        // Values go away then home for each of the overall, home and away records, matching the
        // label rows above.
        cardStatsAwayOverallRecordValue.text = data.away.record
        cardStatsHomeOverallRecordValue.text = data.home.record
        cardStatsAwayTeamHomeRecordValue.text = data.away.homeRecord
        cardStatsHomeTeamHomeRecordValue.text = data.home.homeRecord
        cardStatsAwayTeamAwayRecordValue.text = data.away.awayRecord
        cardStatsHomeTeamAwayRecordValue.text = data.home.awayRecord
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        val parent = binding.cardParentContainer
        // Only direct TextView children of the container are recoloured; the as? cast skips the
        // logos and any view nested deeper.
        for (i in 0 until parent.childCount) (parent.getChildAt(i) as? TextView)?.setTextColor(color)
    }
}
