/*
 * Wraps a centre-cropped ImageView that fills this FrameLayout and clips the whole view to a
 * rounded rectangle. The corner radius is read from [radius] each time the outline is computed.
 */
package com.belravel.nba.mobile.home.cards.ui

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * An image clipped to rounded corners of [radius] pixels.
 */
class RoundedCardImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val imageView: ImageView = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    var radius: Int = 0
        set(value) {
            field = value
            // The outline provider reads radius only when the outline is computed, so without this
            // call a new radius would not show until the outline is next recomputed.
            invalidateOutline()
        }

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius.toFloat())
            }
        }
        clipToOutline = true
    }
}
