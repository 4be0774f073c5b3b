/*
 * Binds an event card into a recycled home-feed view holder, showing the event's title, a fixed
 * label, a date and an image, and opening the event's deep link on tap. The bind reads the event
 * item from the card, reports an analytics minor type built from the card's fields and the event
 * id, fills the views, sets the click action and then applies the card style. The three colour
 * overrides route primary text, primary tint and secondary text colours to the title, label and
 * date views.
 */
package com.belravel.nba.mobile.home.recycler.eventviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.squareup.picasso.Picasso
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobileapp.R
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver

import java.text.ParseException

open class EventH1ViewHolder(itemView: View) : BaseViewHolder(itemView) {
    private val eventTitle: TextView = itemView.findViewById(R.id.card_event_title)
    private val eventImage: ImageView = itemView.findViewById(R.id.card_event_image)
    private val eventLabel: TextView = itemView.findViewById<AppCompatTextView>(R.id.card_event_label)
    private val eventDateView: TextView = itemView.findViewById(R.id.card_event_date)

    override fun bind(card: ShadowCard) {
        // When the card carries no event item, the whole bind is skipped and the holder's views,
        // click action and styling are left as they were.
        Card.getEventItem(card)?.let { eventItem ->
            overrideAnalyticsTypeMinor(
                cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(
                    card.contentType,
                    card.analyticsId,
                    card.carouselPosition,
                    eventItem.id
                )
            )
            eventTitle.text = eventItem.title
            eventLabel.text = "EVENT"

            try {
                // The date is formatted to the short-month pattern; on a ParseException the
                // event's preformatted date string is shown instead.
                eventDateView.text = DateFormatter.formatDate(eventItem.date, DateFormatter.DATE_FORMATTER_MONTH_SHORT)
            } catch (e: ParseException) {
                DLog.e("Invalid date format in Media Card. Using default format", e)
                eventDateView.text = eventItem.date_formatted
            }

            // A blank URL skips the load and clears the image view, so a recycled holder drops
            // the previous event's picture.
            if (eventItem.image_url.isNotBlank()) {
                Picasso.get().load(eventItem.image_url).into(eventImage)
            } else {
                Picasso.get().cancelRequest(eventImage)
                eventImage.setImageDrawable(null)
            }

            setCardOnClickAction {
                // A blank deep link makes the tap do nothing; if YCUrlResolver.get() returns null,
                // the safe call skips resolution as well.
                if (eventItem.deepLinkUrl.isNotBlank()) {
                    YCUrlResolver.get()?.resolveUrl(eventItem.deepLinkUrl, context)
                }
            }

            // Styling is applied only after all text is set.
            updateStyling(card.style)
        }
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        eventTitle.setTextColor(color)
    }

    override fun updateCardPrimaryTintColor(color: Int) {
        eventLabel.setTextColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        eventDateView.setTextColor(color)
    }
}
