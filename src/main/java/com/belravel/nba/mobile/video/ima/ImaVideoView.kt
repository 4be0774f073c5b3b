package com.belravel.nba.mobile.video.ima

import android.content.Context
import android.widget.VideoView

/** The view the inline and full-screen players play a media item's video in. */
class ImaVideoView(context: Context) : VideoView(context)
