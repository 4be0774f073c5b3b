package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader

/** F12: F3's player stats in the F12 layout. */
class CardPlayerStatsF12ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : CardPlayerStatsF3ViewHolder(itemView, loader)
