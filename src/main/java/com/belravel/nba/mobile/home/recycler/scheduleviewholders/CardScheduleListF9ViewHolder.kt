package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobileapp.R

/**
 * The F9 schedule list card: one row per game of its ScheduleGameList. Without a list yet it asks
 * the loader for the card's data.
 */
class CardScheduleListF9ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseScheduleViewHolder(itemView) {
    private val rows: ViewGroup = itemView.findViewById(R.id.card_schedule_list_games)

    override fun bind(card: ShadowCard) {
        val list = Card.getScheduleGameList(card)
        if (list == null) loader?.loadDataFor(card, adapterPosition) else {
            setAnalyticsItem(card, null)
            rows.removeAllViews()
            gameViews = list.games.map { game ->
                val row = LayoutInflater.from(context).inflate(R.layout.card_schedule_list_f9_row, rows, false)
                rows.addView(row)
                ScheduleGameViews(row).apply { bind(game) }
            }
        }
        updateStyling(card.style)
    }
}
