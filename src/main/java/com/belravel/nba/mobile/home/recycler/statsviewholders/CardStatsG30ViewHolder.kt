package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader

/** The game's score in the G30 layout. */
class CardStatsG30ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : GameScoreViewHolder(itemView, loader)
