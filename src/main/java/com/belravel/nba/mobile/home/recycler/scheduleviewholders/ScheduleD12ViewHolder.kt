package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View

/** The D12 schedule card: its game in the card_schedule_d12 layout. */
class ScheduleD12ViewHolder(itemView: View) : BaseScheduleViewHolder(itemView)
