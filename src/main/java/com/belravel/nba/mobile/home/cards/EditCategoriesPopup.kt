package com.belravel.nba.mobile.home.cards

import android.app.AlertDialog
import android.content.Context
import com.belravel.nba.mobile.home.data.TopCategoriesCardItems.Category
import com.belravel.nba.mobileapp.R

/**
 * Lets the user choose which categories a top categories card (F6, F6B) shows: a dialog with one
 * checkbox per category. The choice is kept here per card, for as long as the card list keeps this popup.
 */
class EditCategoriesPopup {
    private val choices = HashMap<Card, Set<String>>()

    /** The categories [card] shows: those the user chose, else all. */
    fun shownCategories(card: Card, all: List<Category>): List<Category> =
        choices[card]?.let { ids -> all.filter { it.id in ids } } ?: all

    /** Opens the dialog; OK keeps the checked categories for [card], then calls [onChosen]. */
    fun show(context: Context, card: Card, all: List<Category>, onChosen: () -> Unit) {
        val shown = shownCategories(card, all)
        val checked = all.map { it in shown }.toBooleanArray()
        AlertDialog.Builder(context)
            .setTitle(R.string.card_top_categories_edit)
            .setMultiChoiceItems(all.map { it.name }.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton(android.R.string.ok) { _, _ ->
                choices[card] = all.filterIndexed { i, _ -> checked[i] }.map { it.id }.toSet()
                onChosen()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
