package com.belravel.nba.mobile.home.recycler.inlinevideoplayer

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.video.ima.ImaAdsLoader
import com.belravel.nba.mobile.video.ima.ImaVideoView

/**
 * Plays one card's video inline at a time. A card sets up the item, its views and behaviours,
 * then [loadPrerollConfigAndPlay] asks the ads loader for a pre-roll and plays the item's video.
 * A tap on the video, its end or an error stops it, and the card gets its on-pause behaviour.
 */
object ImaInlineVideoPlayer {
    /** The id of the item playing, "" when none is. */
    var playingMediaItemId = ""
        private set
    private var mediaItem: MediaItem? = null
    private var videoView: ImaVideoView? = null
    private var videoViewContainer: ViewGroup? = null
    private var showSpinner = {}
    private var hideSpinner = {}
    private var showFullScreenToggle = {}
    private var hideFullScreenToggle = {}
    private var onPause = {}

    /** Starts setting up [item]; a video already playing is stopped first. */
    fun init(item: MediaItem, context: Context) = apply {
        if (isPlaying()) stopVideoPlayBackAndReleaseResources(true)
        mediaItem = item
    }

    fun setShowSpinnerBehavior(behavior: () -> Unit) = apply { showSpinner = behavior }
    fun setHideSpinnerBehavior(behavior: () -> Unit) = apply { hideSpinner = behavior }
    fun setShowFullScreenToggleBehavior(behavior: () -> Unit) = apply { showFullScreenToggle = behavior }
    fun setHideFullScreenToggleBehavior(behavior: () -> Unit) = apply { hideFullScreenToggle = behavior }
    fun setOnPauseBehavior(behavior: () -> Unit) = apply { onPause = behavior }
    fun setVideoView(view: ImaVideoView) = apply { videoView = view }

    /** The view a pre-roll ad is shown in. */
    fun setVideoViewContainer(container: ViewGroup) = apply { videoViewContainer = container }

    /** Wires the video view: once prepared the spinner gives way to the full-screen toggle. */
    fun initImaController() = apply {
        videoView?.run {
            setOnPreparedListener { hideSpinner(); showFullScreenToggle() }
            setOnCompletionListener { stopVideoPlayBackAndReleaseResources(true) }
            setOnErrorListener { _, _, _ -> stopVideoPlayBackAndReleaseResources(true); true }
            setOnClickListener { stopVideoPlayBackAndReleaseResources(true) }
        }
    }

    fun loadPrerollConfigAndPlay() {
        val item = mediaItem ?: return
        playingMediaItemId = item.id
        showSpinner()
        hideFullScreenToggle()
        ImaAdsLoader().requestPreroll(videoViewContainer, item.id) {
            if (playingMediaItemId == item.id) videoView?.run {
                setVideoURI(Uri.parse(item.mediaUrl.trim()))
                start()
            }
        }
    }

    fun isPlaying() = playingMediaItemId.isNotEmpty()

    /** Stops the video and forgets the card; [notifyPause] runs the card's on-pause behaviour. */
    fun stopVideoPlayBackAndReleaseResources(notifyPause: Boolean) {
        videoView?.stopPlayback()
        hideSpinner()
        if (notifyPause) onPause()
        playingMediaItemId = ""
        mediaItem = null
        videoView = null
        videoViewContainer = null
        showSpinner = {}
        hideSpinner = {}
        showFullScreenToggle = {}
        hideFullScreenToggle = {}
        onPause = {}
    }
}
