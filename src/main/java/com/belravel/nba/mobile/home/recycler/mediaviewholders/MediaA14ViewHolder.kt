/*
 * Binds a card holding up to two media items into a side-by-side pair of slots, with the first
 * item on the left and the second on the right. bind gets the item list and sets up the impression
 * callback. It then fills each slot through one shared helper that sets the title, date,
 * thumbnail, read overlay, play icon, click handling and share button. The second slot is hidden
 * when the card has only one item. The styling hooks apply colors, corner radius and background to
 * both slots at once.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.squareup.picasso.Picasso
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.IsItemReadTask
import com.belravel.nba.mobile.media.MediaActivity
import com.belravel.nba.mobile.media.MediaIconFactory
import com.belravel.nba.mobile.ui.YCShareButtonView
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import java.text.ParseException

class MediaA14ViewHolder(itemView: View) : BaseMediaViewHolder(itemView) {

    /**
     * The views are looked up once per holder and reused on every bind. bindMediaItem therefore
     * sets or resets each of them, so that a recycled holder shows nothing from an earlier item.
     */
    private val card1Container = itemView.findViewById<ViewGroup>(R.id.card_media_container1)
    private val cardView1 = itemView.findViewById<CardView>(R.id.card_media_cardview1)
    private val card1mediaTitle = itemView.findViewById<TextView>(R.id.card_media_title1)
    private val card1mediaImage = itemView.findViewById<ImageView>(R.id.card_media_image1)
    private val card1mediaIconOverlay = itemView.findViewById<ImageView>(R.id.card_media_overlay_icon1)
    private val card1date = itemView.findViewById<TextView>(R.id.card_media_date1)
    private val card1ShareButton = itemView.findViewById<YCShareButtonView>(R.id.card_media_share_button1)
    private val card1mediaReadOverlay = itemView.findViewById<View>(R.id.card_media_read_overlay1)

    private val card2Container = itemView.findViewById<ViewGroup>(R.id.card_media_container2)
    private val cardView2 = itemView.findViewById<CardView>(R.id.card_media_cardview2)
    private val card2mediaTitle = itemView.findViewById<TextView>(R.id.card_media_title2)
    private val card2mediaImage = itemView.findViewById<ImageView>(R.id.card_media_image2)
    private val card2mediaIconOverlay = itemView.findViewById<ImageView>(R.id.card_media_overlay_icon2)
    private val card2date = itemView.findViewById<TextView>(R.id.card_media_date2)
    private val card2ShareButton = itemView.findViewById<YCShareButtonView>(R.id.card_media_share_button2)
    private val card2mediaReadOverlay = itemView.findViewById<View>(R.id.card_media_read_overlay2)

    override fun bind(card: ShadowCard) {
        val mediaItems: List<MediaItem>? = Card.getMediaItems(card)

        // When the card yields no list, neither slot is touched, and only the styling at the end
        // runs.
        if (mediaItems != null) {
            // The custom impression event takes both item ids, so it is set up only when there are
            // exactly two items; otherwise a recycled holder's earlier event is replaced by none.
            if (mediaItems.size == 2) {
                cardView.setCardImpCustomAction {
                    cardView.redesignAnalyticsReporter.reportA14CardImpressionEvent(
                        cardView.major, cardView.minor, mediaItems[0].id, mediaItems[1].id, Config.APP_ID, card.analyticsId)
                }
            } else {
                cardView.setCardImpCustomAction {}
            }

            if (mediaItems.size > 0) {
                // The first item always goes to the left slot, and this method never hides that
                // slot.
                val ltMediaItem: MediaItem = mediaItems[0] // Left

                bindMediaItem(
                    ltMediaItem,
                    card1mediaTitle,
                    card1date,
                    card1mediaImage,
                    card1ShareButton,
                    card1Container,
                    card.getAnalyticsId(),
                    card1mediaIconOverlay,
                    card.style.showDate,
                    card.style.showShareButton,
                    card1mediaReadOverlay
                )
            }
            // With one item the right-hand card is hidden, so it shows nothing an earlier bind
            // left in it.
            if (mediaItems.size > 1) {
                val rtMediaItem: MediaItem = mediaItems[1] // Right
                // This is shown explicitly because an earlier one-item bind on this recycled
                // holder may have hidden it.
                show(cardView2)

                bindMediaItem(
                    rtMediaItem,
                    card2mediaTitle,
                    card2date,
                    card2mediaImage,
                    card2ShareButton,
                    card2Container,
                    card.getAnalyticsId(),
                    card2mediaIconOverlay,
                    card.style.showDate,
                    card.style.showShareButton,
                    card2mediaReadOverlay
                )
            } else {
                hide(cardView2)
            }
        }
        // This runs whatever the item count is, so colors and backgrounds are applied even when no
        // item was bound.
        updateStyling(card.style)
    }

    /**
     * Fills one slot from one item. bind calls it once per slot with the same analytics id and
     * style flags. The overlays are nullable, and each step that uses them is skipped when they
     * are null.
     */
    private fun bindMediaItem(mediaItem: MediaItem, titleView: TextView, dateView: TextView, mediaImage: ImageView, shareButton: YCShareButtonView, container: View, analyticsId: String, mediaOverlay: ImageView?, showDate: Boolean, showShareButton: Boolean, mediaReadOverlay: View?) {

        // The card's major is copied into the item first, because the click listener and the share
        // button later pass resourceMajor on.
        mediaItem.resourceMajor = cardView.major
        titleView.text = mediaItem.title

        try {
            // If the formatter throws, the raw date_string is used instead. The text is set even
            // when showDate then hides the view.
            dateView.text = DateFormatter.formatDate(mediaItem.dateObject, DateFormatter.DATE_FORMATTER_MONTH_SHORT)
        } catch (e: ParseException) {
            dateView.text = mediaItem.date_string
        }

        if (showDate)
            show(dateView)
        else
            hide(dateView)

        // A generic bitmap for the item type is set first, so the previous item's image never
        // lingers. It stays if the URL is blank, and noPlaceholder keeps it visible while Picasso
        // loads.
        mediaImage.setImageBitmap(MediaIconFactory.getGenericBitmap(context, mediaItem.type))
        val url = mediaItem.thumbUrl

        // A thumbUrl that is empty or only whitespace skips loading. Otherwise the trimmed URL is
        // loaded.
        if (!url.trim().isEmpty()) {
            Picasso.get().load(url.trim()).noPlaceholder().into(mediaImage)
        }

        // Live events skip the read-state check entirely. For other items the id is preferred and
        // groupId is the fallback. For example, an empty id with groupId "g7" checks "g7", and if
        // both are empty the overlay is hidden.
        if (!mediaItem.live_event && mediaReadOverlay != null) {
            val id = if (TextUtils.isEmpty(mediaItem.id)) {
                if (TextUtils.isEmpty(mediaItem.groupId)) null else mediaItem.groupId
            } else {
                mediaItem.id
            }

            if (id != null) {
                // The overlay and the chosen id are handed to IsItemReadTask.
                IsItemReadTask(mediaReadOverlay, context).execute(id)
            } else {
                hide(mediaReadOverlay)
            }
        }

        //set the play button
        mediaOverlay?.let {
            // The icon is hidden first so a recycled slot doesn't keep an icon for other types.
            // Only AUDIO and VIDEO items show one.
            hide(it)
            when (mediaItem.type) {
                MediaItem.Type.AUDIO -> {
                    it.setImageResource(R.drawable.audio_button_alt)
                    show(it)
                }

                MediaItem.Type.VIDEO -> {
                    it.setImageResource(R.drawable.video_play_button_alt)
                    show(it)
                }

                else -> {
                }
            }
        }

        // The listener replaces any earlier one on this container and captures this item and its
        // overlay.
        container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val reporter = cardView.redesignAnalyticsReporter
                // The click is reported first. Its minor is built from the Media content type, the
                // card's analytics id, -1 and the item id.
                reporter.reportCardClickEvent(cardView.major, cardView.minor,
                    reporter.buildAnalyticsTypeMinor(Card.ContentType.Media, analyticsId, -1, mediaItem.id), Config.APP_ID)

                // When there is a clickthrough URL, the item is marked read and the URL is
                // resolved; if YCUrlResolver.get() returns null, nothing opens. Otherwise a media
                // click is recorded and the item plays in MediaActivity, with "VOD" passed only
                // for video.
                if (!TextUtils.isEmpty(mediaItem.getCardData().clickthroughURL)) {
                    IsItemReadTask.markRead(context, mediaItem)
                    val res = YCUrlResolver.get()
                    res?.resolveUrl(mediaItem.getCardData().clickthroughURL, context)
                } else {
                    AnalyticsManager.registerMediaItemClickEvent(mediaItem.resourceMajor, mediaItem.resourceMinor, mediaItem.id, null)
                    MediaActivity.playMediaItem(context, mediaItem, if (mediaItem.type == MediaItem.Type.VIDEO) "VOD" else null, null)
                }

                // For non-live items the read overlay is shown right after the click, without
                // waiting for a new read check.
                if (!mediaItem.live_event && mediaReadOverlay != null)
                    mediaReadOverlay.visibility = View.VISIBLE
            }
        })

        // The share button appears only when both the style flag and the item's shareable flag are
        // true.
        if (showShareButton && mediaItem.social.isShareable) {
            shareButton.setShareData(mediaItem, mediaItem.resourceMajor, mediaItem.resourceMinor)
            show(shareButton)
        } else {
            hide(shareButton)
        }
    }

    /**
     * The titles and share icons of both slots take the primary color.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        card1mediaTitle.setTextColor(color)
        card2mediaTitle.setTextColor(color)
        card1ShareButton.setColorFilter(color)
        card2ShareButton.setColorFilter(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        card1date.setTextColor(color)
        card2date.setTextColor(color)
    }

    /**
     * The radius comes in dp and is converted to pixels for CardView. One drawable, with a border
     * width of 2, becomes the background of both containers.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        cardView1.radius = UiUtils.dpToPixels(borderRadius).toFloat()
        cardView2.radius = UiUtils.dpToPixels(borderRadius).toFloat()

        getStyledRectangleDrawable(GradientDrawable(),cardBGColor, cardBorderColor, 2, borderRadius).let {
            card1Container.background = it
            card2Container.background = it
        }
    }
}
