package com.belravel.nba.mobile.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.nba.mobile.home.recycler.IsItemReadTask
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R

/**
 * One media item: its title and description, its video or audio played from its URL, and the
 * other items of its group it carries, each opening here in turn.
 */
class MediaActivity : AppCompatActivity() {
    private var pageViewKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media)
        val item = intent.getSerializableExtra(EXTRA_ITEM) as MediaItem
        val typeMinor = intent.getStringExtra(EXTRA_TYPE_MINOR)
        findViewById<TextView>(R.id.media_title).text = item.title
        findViewById<TextView>(R.id.media_description).text = item.description
        val video = findViewById<VideoView>(R.id.media_video)
        if (item.mediaUrl.isBlank()) {
            video.hide()
        } else {
            // On-demand streams can be paused and sought; live ones just play.
            if (intent.getStringExtra(EXTRA_STREAM_TYPE) == "VOD") video.setMediaController(MediaController(this))
            video.setVideoURI(Uri.parse(item.mediaUrl.trim()))
            video.start()
        }
        val related = findViewById<LinearLayout>(R.id.media_related)
        for (other in item.related) {
            related.addView(TextView(this).apply {
                text = other.title
                setOnClickListener { playMediaItem(context, other, if (other.type == MediaItem.Type.VIDEO) "VOD" else null, typeMinor) }
            })
        }
        pageViewKey = AnalyticsManager.startPageView(item.resourceMajor, item.id, typeMinor, Config.APP_ID, null)
    }

    override fun onDestroy() {
        AnalyticsManager.endPageView(pageViewKey)
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_ITEM = "media item"
        private const val EXTRA_STREAM_TYPE = "stream type"
        private const val EXTRA_TYPE_MINOR = "analytics type minor"

        /**
         * Opens [item] and records it as read. [streamType] is "VOD" for an on-demand video;
         * [typeMinor] goes with the screen's page view.
         */
        fun playMediaItem(context: Context, item: MediaItem, streamType: String?, typeMinor: String?) {
            IsItemReadTask.markRead(context, item)
            val intent = Intent(context, MediaActivity::class.java)
                .putExtra(EXTRA_ITEM, item)
                .putExtra(EXTRA_STREAM_TYPE, streamType)
                .putExtra(EXTRA_TYPE_MINOR, typeMinor)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
