package com.belravel.common.android.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Two concentric arcs drawn clockwise from the top: the outer one swept by [outerSweepAngle] and
 * the inner one by [innerSweepAngle] (degrees), each [strokeWidth] px wide in its own colour.
 */
class NBAShootingStatsArcView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var strokeWidth = 0
    var outerArcColor = Color.BLACK
    var innerArcColor = Color.GRAY
    var outerSweepAngle = 0f
    var innerSweepAngle = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        val half = strokeWidth / 2f
        paint.strokeWidth = strokeWidth.toFloat()
        bounds.set(half, half, width - half, height - half)
        drawArc(canvas, outerArcColor, outerSweepAngle)
        // The inner arc runs inside the outer one, half a stroke apart.
        bounds.inset(strokeWidth * 1.5f, strokeWidth * 1.5f)
        drawArc(canvas, innerArcColor, innerSweepAngle)
    }

    private fun drawArc(canvas: Canvas, color: Int, sweep: Float) {
        paint.color = color
        canvas.drawArc(bounds, -90f, sweep, false, paint)
    }
}
