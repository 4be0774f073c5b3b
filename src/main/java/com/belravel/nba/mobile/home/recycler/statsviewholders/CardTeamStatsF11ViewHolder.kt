package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader

/** F11: F4's season stats in the F11 layout. */
class CardTeamStatsF11ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : CardTeamStatsF4ViewHolder(itemView, loader)
