package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.recycler.statsviewholders.GameScoreViewHolder

/** The game's score as a media-style card (B22). */
class CardMediaB22ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : GameScoreViewHolder(itemView, loader)
