package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View

/** The D2 schedule card: its game in the card_schedule_d2 layout. */
class ScheduleD2ViewHolder(itemView: View) : BaseScheduleViewHolder(itemView)
