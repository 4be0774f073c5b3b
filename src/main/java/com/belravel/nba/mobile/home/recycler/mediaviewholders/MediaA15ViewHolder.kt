/*
 * Extends the base media holder with a description line, inline-video toggles and carousel line
 * sizing. bind installs two actions that swap the video container and the still image, then lets
 * the base bind run. After that it overwrites the date in short-month form and sets the
 * description. For video items with inline video enabled, clicks are sent to the inline video
 * action.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.View
import android.widget.TextView
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobileapp.R
import java.text.ParseException

class MediaA15ViewHolder(itemView: View) : BaseMediaViewHolder(itemView) {
    private val mediaDescription = itemView.findViewById<TextView>(R.id.card_media_desc)

    override fun bind(card: ShadowCard) {
        // These are assigned before super.bind, so they are already in place while the base bind
        // runs. The pre action shows the video container and hides the image, and the pause action
        // does the reverse.
        inlineVideoPreAction = {
            imaVideoViewContainer?.let { show(it) }
            mediaImage?.let { hide(it) }
        }
        inlineVideoPauseAction = {
            imaVideoViewContainer?.let { hide(it) }
            mediaImage?.let { show(it) }
        }

        super.bind(card)
        val mediaItem: MediaItem? = Card.getMediaItem(card)

        if (mediaItem != null) {
            try {
                // If parsing fails, the error is logged and the raw date string is shown instead.
                mediaDate?.text = DateFormatter.formatDate(mediaItem.dateObject, DateFormatter.DATE_FORMATTER_MONTH_SHORT)
            } catch (e: ParseException) {
                DLog.e("Invalid date format in Media Card. Using default format", e)
                mediaDate?.text = mediaItem.date_string
            }

            mediaDescription.text = mediaItem.description

            if (mediaItem.type == MediaItem.Type.VIDEO && card.style.inlineVideoEnabled) {
                // This replaces whatever click listener the container had, and only for video
                // items on styles with inline video enabled.
                container?.setOnClickListener(inlineVideoAction)
            }
        }

        // Keep carousel descriptions at a fixed line count
        if(card.cardType == Card.CardType.Carousel){
            // maxLines is -1 when the limit is not set in lines, and then minLines is left alone.
            // With maxLines 3, minLines becomes 3, so even a one-line description takes three
            // lines of height.
            val maxLine = mediaDescription.maxLines

            if (maxLine != -1) {
                mediaDescription.minLines = maxLine
            }
        }
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        // The description takes the secondary color along with the views the base class colors.
        super.updateCardSecondaryTextColor(color)
        mediaDescription.setTextColor(color)
    }
}
