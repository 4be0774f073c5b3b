/*
 * Builds the roster table from the card's own data list, with no loader: read keeps only
 * RosterData.Player entries and bindData sets the fixed title and one line per player.
 */
package com.belravel.nba.mobile.home.recycler.rosterviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.data.RosterData
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobileapp.R

/** F2: the roster, one line per player (number, name, position). */
class CardRosterF2ViewHolder(itemView: View) : DataCardViewHolder<List<RosterData.Player>>(itemView, null) {

    /**
     * An empty result becomes null, so a card holding no players gives no data rather than an
     * empty list.
     */
    override fun read(card: ShadowCard) = card.data?.filterIsInstance<RosterData.Player>()?.ifEmpty { null }

    override fun bindData(data: List<RosterData.Player>, card: ShadowCard) {
        title?.setText(R.string.card_roster_title)
        // Column order is number, name, position, so number 23 reads "#23".
        showLines(data.map { listOf("#${it.number}", it.name, it.position) })
    }
}
