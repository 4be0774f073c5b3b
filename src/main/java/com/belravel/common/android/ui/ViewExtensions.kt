/*
 * Visibility and drawable helpers for Kotlin, each with a top-level twin that @JvmName exposes to
 * Java as showView, hideView or styledRectangleDrawable.
 */
package com.belravel.common.android.ui

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, so the hidden view also gives up its layout space.
    visibility = View.GONE
}

@JvmName("showView")
fun show(view: View) = view.show()

@JvmName("hideView")
fun hide(view: View) = view.hide()

/**
 * Makes this drawable a rectangle filled with [backgroundColor], with a [borderWidth] px border
 * of [borderColor] and corners of [cornerRadiusDp] dp.
 */
fun GradientDrawable.getStyledRectangleDrawable(backgroundColor: Int, borderColor: Int, borderWidth: Int, cornerRadiusDp: Int): GradientDrawable {
    shape = GradientDrawable.RECTANGLE
    setColor(backgroundColor)
    setStroke(borderWidth, borderColor)
    // The corner radius is converted from dp at system density, while borderWidth is used as raw
    // pixels.
    cornerRadius = UiUtils.dpToPixels(cornerRadiusDp).toFloat()
    return this
}

@JvmName("styledRectangleDrawable")
fun getStyledRectangleDrawable(drawable: GradientDrawable, backgroundColor: Int, borderColor: Int, borderWidth: Int, cornerRadiusDp: Int): GradientDrawable =
    drawable.getStyledRectangleDrawable(backgroundColor, borderColor, borderWidth, cornerRadiusDp)
