package com.belravel.nba.mobile.calendar.events

import com.belravel.common.android.xml.Node

/**
 * The club's events: `<Events><Event><Id/><Title/><Date>2024-06-15T18:00:00</Date><DateFormatted>Sat, Jun 15</DateFormatted>
 * <ImageUrl/><DeepLinkUrl/><TicketUrl/></Event>…</Events>`.
 */
class EventsData(node: Node) : Iterable<EventsData.EventItem> {
    private val events = node.getChildrenWithName("Event").map { EventItem(it) }

    override fun iterator() = events.iterator()

    class EventItem(node: Node) {
        val id: String = node.getTextForChild("Id")
        val title: String = node.getTextForChild("Title")
        /** The date as sent; [date_formatted] is shown when it does not parse. */
        val date: String = node.getTextForChild("Date")
        val date_formatted: String = node.getTextForChild("DateFormatted")
        val image_url: String = node.getTextForChild("ImageUrl")
        val deepLinkUrl: String = node.getTextForChild("DeepLinkUrl")
        /** Where the event's tickets are sold; blank when there are none. */
        val ticketUrl: String = node.getTextForChild("TicketUrl")
    }
}
