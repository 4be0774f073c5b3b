package com.belravel.nba.mobile.video.ima

import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobile.application.NBAMobileApplication
import com.belravel.nba.mobile.util.config.Config

/**
 * Plays a media item's video full screen. Opened from a card's inline player, it takes over the
 * inline page view the card left open; otherwise it reports a page view of its own.
 */
class FullScreenImaVideoPlayerActivity : AppCompatActivity() {
    private var pageViewKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val item = intent.getSerializableExtra("Video player activity extra media item") as MediaItem
        val minor = intent.getStringExtra("Video player activity extra analytics minor res")
        pageViewKey = if (intent.getBooleanExtra("Is called from Inline Player", false)) {
            NBAMobileApplication.inlineVideosViewed.remove(minor)
        } else {
            AnalyticsManager.startPageView(intent.getStringExtra("Video player activity extra analytics major res"), minor, null, Config.APP_ID, null)
        }
        val video = ImaVideoView(this)
        setContentView(video)
        video.setOnCompletionListener { finish() }
        video.setVideoURI(Uri.parse(item.mediaUrl.trim()))
        video.start()
    }

    override fun onDestroy() {
        AnalyticsManager.endPageView(pageViewKey)
        super.onDestroy()
    }
}
