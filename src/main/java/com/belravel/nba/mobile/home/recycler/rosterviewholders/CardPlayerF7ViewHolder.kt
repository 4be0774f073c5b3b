package com.belravel.nba.mobile.home.recycler.rosterviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.data.RosterData
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder

/** F7: one roster player (the row's first): the name, and a line with number and position; F71 shows it in its layout. */
open class CardPlayerF7ViewHolder(itemView: View) : DataCardViewHolder<RosterData.Player>(itemView, null) {

    override fun read(card: ShadowCard): RosterData.Player? = Card.getRosterPlayer(card)

    override fun bindData(data: RosterData.Player, card: ShadowCard) {
        title?.text = data.name
        showLines(listOf(listOf("#${data.number}", "", data.position)))
    }
}
