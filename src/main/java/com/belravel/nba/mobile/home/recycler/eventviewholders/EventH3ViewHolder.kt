package com.belravel.nba.mobile.home.recycler.eventviewholders

import android.view.View

/** The H3 event card: H1's event in the card_event_h3 layout. */
class EventH3ViewHolder(itemView: View) : EventH1ViewHolder(itemView)
