package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard

/**
 * A game box card (D11, D13): the box score's two teams and their scores. Without a box score
 * yet it asks the loader for the card's data.
 */
abstract class BaseScheduleGameBoxViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseScheduleViewHolder(itemView) {
    override fun bind(card: ShadowCard) {
        val box = Card.getBoxScoreItem(card)
        if (box == null) loader?.loadDataFor(card, adapterPosition) else {
            setAnalyticsItem(card, box.gameId)
            val away = box.teams.getOrNull(0)
            val home = box.teams.getOrNull(1)
            gameViews[0].bindTeams(away?.tricode.orEmpty(), home?.tricode.orEmpty(), away?.score.orEmpty(), home?.score.orEmpty())
        }
        updateStyling(card.style)
    }
}
