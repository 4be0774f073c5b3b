/*
 * Spins its background around the view's centre, one full turn per second at an even pace, until
 * stopAnimation clears it.
 */
package com.belravel.common.android.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.belravel.nba.mobileapp.R

/** The spinner shown while a card's inline video loads. */
class ProgressSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    init {
        // Fills in the progress_spinner drawable only when no background came from the layout
        // attributes.
        if (background == null) setBackgroundResource(R.drawable.progress_spinner)
    }

    /** Turns the spinner until [stopAnimation]. */
    fun startAnimation() {
        // Pivots are fractions of the view's own size, so it turns in place.
        startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        })
    }

    fun stopAnimation() = clearAnimation()
}
