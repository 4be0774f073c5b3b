package com.belravel.nba.mobile.media

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.belravel.common.android.model.MediaItem
import com.belravel.nba.mobileapp.R

/** Placeholder images for media items whose thumbnail is missing or still loading. */
object MediaIconFactory {
    /** A small 16:9 bitmap filled with the colour of the item's [type]. */
    fun getGenericBitmap(context: Context, type: MediaItem.Type): Bitmap {
        val color = when (type) {
            MediaItem.Type.VIDEO -> R.color.media_generic_video
            MediaItem.Type.AUDIO -> R.color.media_generic_audio
            MediaItem.Type.GALLERY -> R.color.media_generic_gallery
            MediaItem.Type.LINK -> R.color.media_generic_link
            MediaItem.Type.ARTICLE -> R.color.media_generic_article
        }
        return Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888).apply { eraseColor(ContextCompat.getColor(context, color)) }
    }
}
