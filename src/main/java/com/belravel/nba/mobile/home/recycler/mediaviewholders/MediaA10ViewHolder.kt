/*
 * Binds a media card whose inline video swaps places with the card image, and adds a description
 * line to the base media layout. The show and hide actions for inline playback are assigned before
 * the base bind runs. Afterwards the date is formatted with a fallback, the description is filled
 * in, and video cards with inline video enabled get the inline action as their container click
 * listener.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView

import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobileapp.R

import java.text.ParseException

class MediaA10ViewHolder(itemView: View) : BaseMediaViewHolder(itemView) {
    private val mediaDescription: TextView = itemView.findViewById(R.id.card_media_desc)

    override fun bind(card: ShadowCard) {
        // On inline playback the video container is shown and the image hidden; the pause action
        // below reverses both.
        inlineVideoPreAction = {
            imaVideoViewContainer?.show()
            mediaImage?.hide()
        }

        // Restore image when the inline video is paused
        inlineVideoPauseAction = {
            imaVideoViewContainer?.hide()
            mediaImage?.show()
        }

        super.bind(card)

        Card.getMediaItem(card)?.let { mediaItem ->
            try {
                // If parsing fails, the item's raw date string is shown instead of the short-month
                // format.
                mediaDate?.text = DateFormatter.formatDate(mediaItem.dateObject, DateFormatter.DATE_FORMATTER_MONTH_SHORT)
            } catch (e: ParseException) {
                DLog.e("Invalid date format in Media Card. Using default format", e)
                mediaDate?.text = mediaItem.date_string
            }
            mediaDescription.text = mediaItem.description

            // Only VIDEO items with inline video enabled in the card style replace the container's
            // listener; other cards keep whatever listener is already set.
            if (mediaItem.type == MediaItem.Type.VIDEO && card.style.inlineVideoEnabled)
                container?.setOnClickListener(inlineVideoAction)
        }
    }

    override fun updateCardPrimaryTintColor(color: Int) {
        // The tint colour goes to the label's rectangle background, while the label's text colour
        // comes from updateCardPrimaryTintTextColor.
        mediaLabel?.background = GradientDrawable().getStyledRectangleDrawable(color, color, 1, 5)
    }

    override fun updateCardPrimaryTintTextColor(color: Int) {
        mediaLabel?.setTextColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        // The base class still colours its own secondary views before the description gets the
        // same colour.
        super.updateCardSecondaryTextColor(color)
        mediaDescription.setTextColor(color)
    }
}
