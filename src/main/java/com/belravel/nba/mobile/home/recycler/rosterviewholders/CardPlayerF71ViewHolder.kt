package com.belravel.nba.mobile.home.recycler.rosterviewholders

import android.view.View

/** F71: F7's player in the F71 layout. */
class CardPlayerF71ViewHolder(itemView: View) : CardPlayerF7ViewHolder(itemView)
