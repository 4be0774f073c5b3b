package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View

/** The D14 schedule card: its game in the card_schedule_d14 layout. */
class ScheduleD14ViewHolder(itemView: View) : BaseScheduleViewHolder(itemView)
