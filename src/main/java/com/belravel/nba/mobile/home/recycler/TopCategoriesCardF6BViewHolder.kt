package com.belravel.nba.mobile.home.recycler

import android.view.View
import com.belravel.nba.mobile.home.cards.EditCategoriesPopup
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader

/** F6B: F6's top categories, each with its value only. */
class TopCategoriesCardF6BViewHolder(itemView: View, loader: RecyclerViewDataLoader?, editPopup: EditCategoriesPopup?) :
    TopCategoriesCardF6ViewHolder(itemView, loader, editPopup) {
    override val showsPlayer = false
}
