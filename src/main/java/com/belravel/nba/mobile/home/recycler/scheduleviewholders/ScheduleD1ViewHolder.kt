package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View

/** The D1 schedule card: its game in the card_schedule_d1 layout. */
class ScheduleD1ViewHolder(itemView: View) : BaseScheduleViewHolder(itemView)
