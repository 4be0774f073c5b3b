package com.belravel.nba.mobile.home.recycler

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.EditCategoriesPopup
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.data.TopCategoriesCardItems
import com.belravel.nba.mobileapp.R

/**
 * F6: the top categories the user chose (all until then), one line each (category, leader,
 * value). Its edit button opens [editPopup], and the card rebinds with the choice.
 */
open class TopCategoriesCardF6ViewHolder(itemView: View, loader: RecyclerViewDataLoader?, private val editPopup: EditCategoriesPopup?) :
    DataCardViewHolder<TopCategoriesCardItems>(itemView, loader) {
    private val edit: View = itemView.findViewById(R.id.card_top_categories_edit)

    /** False where the card leaves out the leader's name (F6B). */
    protected open val showsPlayer = true

    override fun read(card: ShadowCard): TopCategoriesCardItems? = Card.getTopCategoriesItem(card)

    override fun bindData(data: TopCategoriesCardItems, card: ShadowCard) {
        val shown = editPopup?.shownCategories(card.card, data.categories) ?: data.categories
        showLines(shown.map { listOf(it.name, if (showsPlayer) it.player else "", it.value) })
        edit.visibility = if (editPopup == null) View.GONE else View.VISIBLE
        edit.setOnClickListener { editPopup?.show(context, card.card, data.categories) { bindData(data, card) } }
    }
}
