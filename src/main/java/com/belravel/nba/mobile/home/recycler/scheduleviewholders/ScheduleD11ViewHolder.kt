package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader

/** The D11 game box card in the card_schedule_d11 layout. */
class ScheduleD11ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : BaseScheduleGameBoxViewHolder(itemView, loader)
