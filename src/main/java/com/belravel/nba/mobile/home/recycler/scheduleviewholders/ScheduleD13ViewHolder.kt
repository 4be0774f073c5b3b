package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader

/** The D13 game box card in the card_schedule_d13 layout. */
class ScheduleD13ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : BaseScheduleGameBoxViewHolder(itemView, loader)
