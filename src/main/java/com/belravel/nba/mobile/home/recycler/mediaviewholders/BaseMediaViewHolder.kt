/*
 * Binds a media card (its title, thumbnail, read overlay, type label, date, play icon, sponsor
 * logo, share button and fonts) from the card's media item and style, and wires its tap actions. A
 * card tap opens the clickthrough URL or the media player. On video cards whose style enables
 * inline video, a tap can instead start the shared ImaInlineVideoPlayer inside this holder's
 * container. Inline page views are tracked in NBAMobileApplication.inlineVideosViewed, a map from
 * media item id to the key returned by AnalyticsManager.startPageView. The full-screen toggle and
 * onDetachedFromWindow work together through shouldEndPageView, so the page view stays open when
 * playback moves to full screen.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.belravel.common.android.analytics.AdobeManager
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.ProgressSpinner
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.application.NBAMobileApplication
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.ui.RoundedCardImageView
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.IsItemReadTask
import com.belravel.nba.mobile.home.recycler.PresetItemViewResolver
import com.belravel.nba.mobile.home.recycler.inlinevideoplayer.ImaInlineVideoPlayer
import com.belravel.nba.mobile.media.MediaActivity
import com.belravel.nba.mobile.media.MediaIconFactory
import com.belravel.nba.mobile.ui.YCShareButtonView
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobile.video.ima.FullScreenImaVideoPlayerActivity
import com.belravel.nba.mobile.video.ima.ImaVideoView
import com.belravel.nba.mobileapp.R
import java.io.Serializable

/**
 * A base for all media view holders to render.
 */
open class BaseMediaViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /**
     * Cleared by the full-screen toggle so that the onDetachedFromWindow call it makes keeps the
     * inline page view open. onDetachedFromWindow sets it back to true on every call.
     */
    var shouldEndPageView = true

    /** Invoked right before inline playback starts. */
    lateinit var inlineVideoPreAction: () -> Unit

    /**
     * Run by the inline player's pause behavior. bind gives it a default only when it is still
     * uninitialized, so a value set earlier by a subclass is kept.
     */
    lateinit var inlineVideoPauseAction: () -> Unit

    /**
     * Inline videos has a click action to launch video / audio player
     */
    lateinit var inlineVideoAction: View.OnClickListener

    /**
     * Analytics key of the inline page view started by this holder, also stored in
     * NBAMobileApplication.inlineVideosViewed under mMediaItemId.
     */
    lateinit var inlineAnalyticsKey: String

    /**
     * Stays empty until bind finds a media item; onDetachedFromWindow skips stopping the player
     * while it is empty.
     */
    var mMediaItemId: String = ""

    /**
     * Every view lookup is nullable, so each layout may omit any of these views and the binding
     * code skips the missing ones.
     */
    protected val mediaTitle: TextView? = itemView.findViewById(com.idnoodle.android.riderapp.R.id.card_media_title)
    protected val mediaImage: ImageView? = itemView.findViewById(R.id.card_media_image)
    protected val mediaOverlayIcon: ImageView? = itemView.findViewById(R.id.card_media_overlay_icon)
    protected val mediaSponsorImage: ImageView? = itemView.findViewById(R.id.card_media_sponsor_logo)
    protected val mediaFullScreenVideoToggle: ImageView? = itemView.findViewById(R.id.card_media_full_screen_toggle)
    protected val mediaLabel: TextView? = itemView.findViewById(R.id.card_media_label)
    protected val mediaTitleContainer: ViewGroup? = itemView.findViewById(R.id.card_media_title_container)
    protected val shareButton: YCShareButtonView? = itemView.findViewById(R.id.card_media_share_button)
    protected val mediaDate: TextView? = itemView.findViewById(R.id.card_media_date)
    protected val mediaReadOverlay: View? = itemView.findViewById(R.id.card_media_read_overlay)
    val imaVideoViewContainer: ViewGroup? = itemView.findViewById(R.id.card_media_inline_video_player_container)
    val imaVideoViewSpinner: ProgressSpinner? = itemView.findViewById(R.id.video_spinner)
    val imaVideoViewSpinnerContainer: ViewGroup? = itemView.findViewById(R.id.video_spinner_frame)
    protected val roundedCardImageView: RoundedCardImageView? = itemView.findViewById(R.id.card_media_rounded_image_container)


    /**
     * A card without a media item returns at once, which leaves every view showing whatever the
     * previous bind put there.
     */
    override fun bind(card: ShadowCard) {
        val mediaItem = Card.getMediaItem(card) ?: return
        // The item carries the card's major from here on, so the click analytics and the share
        // button below report it.
        mediaItem.resourceMajor = cardView.major
        mMediaItemId = mediaItem.id

        // The analytics type minor combines content type, analytics id, carousel position and
        // media item id, so the same item in two carousel slots reports two different values.
        overrideAnalyticsTypeMinor(cardView.redesignAnalyticsReporter
                .buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, mediaItem.id ))

        if (card.style.showTitleUppercase) {
            mediaTitle?.text = mediaItem.title.uppercase()
        } else {
            mediaTitle?.text = mediaItem.title
        }

        mediaImage?.let { imageView ->
            imageView.setImageBitmap(MediaIconFactory.getGenericBitmap(context, mediaItem.type))
            // The generic bitmap for the media type is set first, so a recycled holder never shows
            // the previous thumbnail. noPlaceholder keeps that bitmap on screen until Picasso
            // loads the thumbnail URL, trimmed of surrounding whitespace.
            if (!mediaItem.thumbUrl.isNullOrBlank()) {
                Picasso.get()
                        .load(mediaItem.thumbUrl.trim())
                        .noPlaceholder()
                        .into(imageView)
            }
        }

        // Live events never get a read state. For other items the read check uses the id, or the
        // groupId when the id is empty. For example, id "" and groupId "g1" checks "g1"; if both
        // are empty, the overlay is hidden.
        if (mediaReadOverlay != null && !mediaItem.live_event) {
            var item: String? = null
            if (TextUtils.isEmpty(mediaItem.id)) {
                if (!TextUtils.isEmpty(mediaItem.groupId)) {
                    item = mediaItem.groupId
                }
            } else {
                item = mediaItem.id
            }
            if (item != null) {
                IsItemReadTask(mediaReadOverlay, context).execute(item)
            } else {
                mediaReadOverlay.hide()
            }
        }

        mediaLabel?.let { label ->
            if (card.style.showMediaTypeLabel) {
                label.text = MediaItem.Type.toCardLabel(mediaItem.type)
                label.show()
            } else {
                label.hide()
            }
        }

        mediaDate?.let { dateTextView ->
            if (card.style.showDate) {
                // A parsed date is formatted as a short month date; without one, the raw
                // date_string is shown as it is.
                dateTextView.text = mediaItem.dateObject?.let { DateFormatter.formatDate(it, DateFormatter.DATE_FORMATTER_MONTH_SHORT) } ?: mediaItem.date_string
                dateTextView.show()
            } else {
                dateTextView.hide()
            }
        }
        mediaOverlayIcon?.run {
            // The icon is hidden first and shown again only for audio or video, so other types
            // never keep a recycled icon.
            hide()
            when (mediaItem.type) {
                MediaItem.Type.AUDIO -> {
                    setImageResource(R.drawable.audio_button_alt)
                    show()
                }

                MediaItem.Type.VIDEO -> {
                    setImageResource(R.drawable.video_play_button_alt)
                    show()
                }

                else -> {
                    // no action required
                    return@run
                }
            }
        }
        mediaSponsorImage?.run {
            val sponsoredImageUrl = card.style.sponsorLogoUrl
            // The logo is loaded and shown only when the style gives a non-blank URL; otherwise it
            // is hidden so a recycled holder drops the previous card's logo.
            if (sponsoredImageUrl.trim().isNotEmpty()) {
                Picasso.get().load(card.style.sponsorLogoUrl.trim()).into(this)
                show()
            } else {
                hide()
            }
        }

        setCardOnClickAction(View.OnClickListener {
            // On an NFL video card with inline video and a player container, a tap on the card
            // does nothing; only the inline action set below starts playback there.
            if ((mediaItem.type == MediaItem.Type.VIDEO &&
                    card.style.inlineVideoEnabled &&
                    imaVideoViewContainer != null &&
                    PresetItemViewResolver.League.getLeague() == PresetItemViewResolver.League.NFL)) {
                /* Do nothing on NFL video cardView click. Only overlay icon will launch this action*/
            } else {
                AnalyticsManager.registerMediaItemClickEvent(mediaItem.getResourceMajor(), mediaItem.getResourceMinor(), mediaItem.id, null)
                // A non-empty clickthrough URL marks the item read and resolves the URL. Otherwise
                // the item opens in MediaActivity, with "VOD" passed only for video.
                if (!TextUtils.isEmpty(mediaItem.cardData.clickthroughURL)) {
                    IsItemReadTask.markRead(context, mediaItem)
                    YCUrlResolver.get()?.resolveUrl(mediaItem.cardData.clickthroughURL, context)
                } else {
                    MediaActivity.playMediaItem(context, mediaItem, if (mediaItem.type == MediaItem.Type.VIDEO) "VOD" else null, null)
                }
                // Shows the read overlay right away, without waiting for another read check.
                if (!mediaItem.live_event) {
                    mediaReadOverlay?.visibility = View.VISIBLE
                }
            }
        })

        // The inline flag is copied onto cardView on every bind, so a recycled view drops the flag
        // of the previous card.
        cardView.isInlineVideo = card.style.inlineVideoEnabled
        inlineVideoAction = (View.OnClickListener {
            // Outside the NFL this listener acts exactly like the card tap above and never plays
            // inline.
            if (PresetItemViewResolver.League.getLeague() != PresetItemViewResolver.League.NFL) {
                /* Leagues other than NFL open the clickthrough URL or the media player instead of playing inline. */
                AnalyticsManager.registerMediaItemClickEvent(mediaItem.getResourceMajor(), mediaItem.getResourceMinor(), mediaItem.id, null)
                if (!TextUtils.isEmpty(mediaItem.cardData.clickthroughURL)) {
                    IsItemReadTask.markRead(context, mediaItem)
                    YCUrlResolver.get()?.resolveUrl(mediaItem.cardData.clickthroughURL, context)
                } else {
                    MediaActivity.playMediaItem(context, mediaItem, if (mediaItem.type == MediaItem.Type.VIDEO) "VOD" else null, null)
                }
                if (!mediaItem.live_event) {
                    mediaReadOverlay?.visibility = View.VISIBLE
                }
            } else if (!ImaInlineVideoPlayer.isPlaying() || !ImaInlineVideoPlayer.playingMediaItemId.equals(mediaItem.id)) {
                /* If ImaInlineVideoPlayer is already playing this item, let it continue.
                */
                if (imaVideoViewContainer != null && imaVideoViewSpinner != null && imaVideoViewSpinnerContainer != null) {
                    // A page view starts only when this id has none open. Every other tracked page
                    // view is ended and dropped first, so one inline page view is reported at a
                    // time.
                    if (!NBAMobileApplication.inlineVideosViewed.containsKey(mMediaItemId)) {
                        // Each map entry is destructured to its key, and every open inline page
                        // view is ended before the map is cleared.
                        for ((key) in NBAMobileApplication.inlineVideosViewed) {
                            AnalyticsManager.endPageView(NBAMobileApplication.inlineVideosViewed[key])
                            DLog.v("INLINE_VIDEO", "Pageview ended")
                        }
                        NBAMobileApplication.inlineVideosViewed.clear()

                        AnalyticsManager.registerCardViewClickEvent(cardView.major, cardView.minor, cardView.typeMinor, Config.APP_ID)
                        AnalyticsManager.registerMediaItemClickEvent(mediaItem.getResourceMajor(), mediaItem.getResourceMinor(), mediaItem.id, null)
                        // The page view uses the inline video resource major and this item's id.
                        // Its key is kept both here and in the shared map under that id.
                        inlineAnalyticsKey = AnalyticsManager.startPageView(context.resources.getString(R.string.analytics_res_major_inline_video), mMediaItemId, null, null, null)
                        NBAMobileApplication.inlineVideosViewed[mMediaItemId] = inlineAnalyticsKey
                        if (AdobeManager.ADOBE_ENABLED) {
                            AdobeManager.trackPageView(context.resources.getString(R.string.analytics_res_major_inline_video), null, null)
                        }
                        DLog.v("INLINE_VIDEO", "Pageview started")
                    }
                    // Runs inlineVideoPreAction, which must be initialized by this point; bind
                    // sets a default only for video cards whose style enables inline video and
                    // whose layout has the container.
                    inlineVideoPreAction()
                    // Any previous player view is removed. The new video view fills the container
                    // through MATCH_PARENT and alignment to all four parent edges. The spinner
                    // frame and full-screen toggle are added after it, so they are drawn on top of
                    // the video.
                    imaVideoViewContainer.removeAllViews()
                    val imaVideoView = ImaVideoView(context)
                    val imaVideoViewLyParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT)
                    imaVideoViewLyParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    imaVideoViewLyParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    imaVideoViewLyParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    imaVideoViewLyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    imaVideoView.layoutParams = imaVideoViewLyParams
                    imaVideoViewContainer.addView(imaVideoView)
                    imaVideoViewContainer.addView(imaVideoViewSpinnerContainer)
                    imaVideoViewContainer.addView(mediaFullScreenVideoToggle)
                    // The builder wires spinner, toggle and pause callbacks to this holder's views
                    // before giving the player its view and container. Only then does it create
                    // the controller and load the preroll config to start playback.
                    ImaInlineVideoPlayer.init(mediaItem, context)
                            .setShowSpinnerBehavior {
                                imaVideoViewSpinnerContainer.show()
                                imaVideoViewSpinner.startAnimation()
                            }
                            .setHideSpinnerBehavior {
                                imaVideoViewSpinnerContainer.hide()
                                imaVideoViewSpinner.stopAnimation()
                            }
                            .setHideFullScreenToggleBehavior {
                                mediaFullScreenVideoToggle?.run { hide() }
                            }
                            .setShowFullScreenToggleBehavior {
                                mediaFullScreenVideoToggle?.run { show() }
                            }
                            .setOnPauseBehavior {
                                inlineVideoPauseAction()
                            }
                            .setVideoView(imaVideoView)
                            .setVideoViewContainer(imaVideoViewContainer)
                            .initImaController().loadPrerollConfigAndPlay()
                }
            }
        })

        // A layout with an inline player plays its video cards there on a tap; holders that set no
        // actions of their own swap the image for the player while it plays.
        if (imaVideoViewContainer != null && mediaItem.type == MediaItem.Type.VIDEO && card.style.inlineVideoEnabled) {
            // Each default is set only if the property is still uninitialized, so later binds keep
            // it. The defaults swap the thumbnail for the player container on start, and swap them
            // back on pause.
            if (!::inlineVideoPreAction.isInitialized) inlineVideoPreAction = { imaVideoViewContainer.show(); mediaImage?.hide() }
            if (!::inlineVideoPauseAction.isInitialized) inlineVideoPauseAction = { imaVideoViewContainer.hide(); mediaImage?.show() }
            // A tap on the container then runs the inline action instead of any listener set on it
            // before.
            container?.setOnClickListener(inlineVideoAction)
        }

        if (mediaFullScreenVideoToggle != null && mediaItem.type == MediaItem.Type.VIDEO && card.style.inlineVideoEnabled) {
            mediaFullScreenVideoToggle.setOnClickListener {
                // onDetachedFromWindow is called directly here to stop the inline player; the
                // cleared flag makes it skip ending the page view, which stays open for the
                // full-screen activity.
                shouldEndPageView = false

                /* Stop the inline player before going full screen; the inline page view stays open. */
                onDetachedFromWindow()

                val fullScreenImaVideoActivityIntent = Intent(context, FullScreenImaVideoPlayerActivity::class.java)
                // The cast throws at runtime if the media item is not Serializable. The extras
                // pass the same analytics major and minor used by the inline page view.
                fullScreenImaVideoActivityIntent.putExtra("Video player activity extra media item", mediaItem as Serializable)
                fullScreenImaVideoActivityIntent.putExtra("Video player activity extra analytics major res", context.resources.getString(R.string.analytics_res_major_inline_video))
                fullScreenImaVideoActivityIntent.putExtra("Video player activity extra analytics minor res", mediaItem.id)
                fullScreenImaVideoActivityIntent.putExtra("Is called from Inline Player", true)
                context.startActivity(fullScreenImaVideoActivityIntent)
            }
        }

        // Sharing needs both the card style and the item's social data to allow it; otherwise the
        // button is hidden.
        if (card.style.showShareButton && mediaItem.social.isShareable) {
            shareButton?.setShareData(mediaItem, mediaItem.resourceMajor, mediaItem.resourceMinor)
            shareButton?.show()
        } else {
            shareButton?.hide()
        }

        if (card.cardType == Card.CardType.Carousel) {
            mediaTitle?.run {
                maxLines.let { maxLines ->
                    if (maxLines != -1) {
                        // Setting min lines equal to max lines makes each carousel title take the
                        // same height, whatever its length. A max of -1 is skipped.
                        setMinLines(maxLines)
                    }
                }
            }
        }

        if (card.style.mediaBoldDateLabel) {
            // The two-argument call adds bold to the current face; the NORMAL branch creates a
            // plain face from it, so a recycled view loses bold from the previous card.
            mediaDate?.setTypeface(mediaDate.typeface, Typeface.BOLD)
        } else {
            mediaDate?.setTypeface(Typeface.create(mediaDate.typeface, Typeface.NORMAL))
        }

        if (card.style.mediaBoldTypeIndicator) {
            mediaLabel?.setTypeface(mediaLabel.typeface, Typeface.BOLD)
        } else {
            mediaLabel?.setTypeface(Typeface.create(mediaLabel.typeface, Typeface.NORMAL))
        }

        roundedCardImageView?.let { roundedImageView ->
            roundedImageView.imageView?.setImageBitmap(MediaIconFactory.getGenericBitmap(context, mediaItem.type))
            if (!mediaItem.thumbUrl.isNullOrBlank()) {
                Picasso.get()
                        .load(mediaItem.thumbUrl.trim())
                        .noPlaceholder()
                        .into(roundedImageView.imageView)
            }
            // The style's radius is given in dp and converted to pixels here.
            roundedImageView.radius = UiUtils.dpToPixels(card.style.cardMediaThumbRadius.radiusInDp)
        }

        // Runs last, after all content views are bound.
        updateStyling(card.style)
    }

    override fun updateCardPrimaryTextColor(color: Int) {
        mediaTitle?.setTextColor(color)
        // The share button takes the primary text color as its tint filter.
        shareButton?.setColorFilter(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        mediaDate?.setTextColor(color)
    }

    override fun updateCardPrimaryTintColor(color: Int) {
        mediaLabel?.setTextColor(color)
    }

    fun applyGradient() {
        val gd = GradientDrawable()
        gd.shape = GradientDrawable.RECTANGLE
        // With the default top-to-bottom orientation, the title container shades from transparent
        // at the top to black at the bottom.
        gd.colors = intArrayOf(Color.TRANSPARENT, Color.BLACK)

        mediaTitleContainer?.background = gd
    }

    fun updateMediaLabels(useLargeLabels: Boolean) {
        mediaLabel?.let { label ->
            if (useLargeLabels) {
                // The float textSize setter uses sp, so this chooses 17sp or 14sp.
                label.textSize = 17f
            } else {
                label.textSize = 14f
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        /* Stop the inline player if it is playing this view holder's media item. */
        if (ImaInlineVideoPlayer.isPlaying() &&
                mMediaItemId.isNotEmpty() &&
                ImaInlineVideoPlayer.playingMediaItemId.equals(mMediaItemId)) {
            ImaInlineVideoPlayer.stopVideoPlayBackAndReleaseResources(false)
        }

        // An NFL inline page view for this item is ended and removed from the map, unless the
        // full-screen toggle cleared shouldEndPageView just before.
        if (imaVideoViewContainer != null && PresetItemViewResolver.League.getLeague() == PresetItemViewResolver.League.NFL && shouldEndPageView && NBAMobileApplication.inlineVideosViewed != null && NBAMobileApplication.inlineVideosViewed.containsKey(mMediaItemId)) {
            AnalyticsManager.endPageView(NBAMobileApplication.inlineVideosViewed[mMediaItemId])
            NBAMobileApplication.inlineVideosViewed.remove(mMediaItemId)
            DLog.v("INLINE_VIDEO", "Pageview ended")
        }

        // Reset on every detach, so only the one detach caused by the full-screen toggle keeps its
        // page view open.
        shouldEndPageView = true
        DLog.v("ViewHolder detached, clearing InlineImaVideoPlayer state")
    }
}
