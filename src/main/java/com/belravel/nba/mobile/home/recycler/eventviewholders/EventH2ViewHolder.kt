/*
 * Binds H1's event, then shows the ticket button only when the event's ticket URL is not blank,
 * and a click resolves that URL through YCUrlResolver.
 */
package com.belravel.nba.mobile.home.recycler.eventviewholders

import android.view.View
import android.widget.TextView
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

/** The H2 event card: H1's event with a ticket button, shown when the event sells tickets. */
class EventH2ViewHolder(itemView: View) : EventH1ViewHolder(itemView) {
    private val ticketButton: TextView = itemView.findViewById(R.id.card_event_ticket_button)

    override fun bind(card: ShadowCard) {
        super.bind(card)
        // When no event item is found, the button keeps the visibility and listener it had from
        // the previous bind.
        Card.getEventItem(card)?.let { event ->
            if (event.ticketUrl.isBlank()) ticketButton.hide() else ticketButton.show()
            ticketButton.setOnClickListener { YCUrlResolver.get().resolveUrl(event.ticketUrl, context) }
        }
    }
}
