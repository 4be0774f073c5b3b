package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.TextView
import com.belravel.nba.mobile.gamestats.gameflow.data.GameFlowData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobileapp.R

/**
 * G21: a game's scoring plays, one line each (quarter and clock, play, away-home score), under the
 * teams and their latest score. The teams come from the game in the schedule the card list has
 * loaded; the club's side is in the tint colour.
 */
class CardGameFlowG21ViewHolder(itemView: View, loader: RecyclerViewDataLoader?, private val dataProvider: MiscDataProvider?) :
    DataCardViewHolder<GameFlowData>(itemView, loader) {
    private val awayTeam: TextView = itemView.findViewById(R.id.card_game_flow_away_team)
    private val homeTeam: TextView = itemView.findViewById(R.id.card_game_flow_home_team)

    override fun read(card: ShadowCard): GameFlowData? = Card.getGameFlowItem(card)

    override fun bindData(data: GameFlowData, card: ShadowCard) {
        val game = dataProvider?.getLoadedData(Card.ContentType.GameSchedule)
            ?.filterIsInstance<ScheduleGame>()?.firstOrNull { it.id == data.gameId }
        val last = data.plays.lastOrNull()
        val tint = card.style.getCardPrimaryTintColor(context)
        awayTeam.text = "${game?.let { if (it.home) it.opponent.tricode else it.team.tricode } ?: context.getString(R.string.card_game_flow_away)} ${last?.awayScore.orEmpty()}"
        homeTeam.text = "${game?.let { if (it.home) it.team.tricode else it.opponent.tricode } ?: context.getString(R.string.card_game_flow_home)} ${last?.homeScore.orEmpty()}"
        awayTeam.setTextColor(if (game?.home == false) tint else textColor)
        homeTeam.setTextColor(if (game?.home == true) tint else textColor)
        showLines(data.plays.map { listOf("Q${it.quarter} ${it.clock}", it.description, "${it.awayScore}-${it.homeScore}") })
    }
}
