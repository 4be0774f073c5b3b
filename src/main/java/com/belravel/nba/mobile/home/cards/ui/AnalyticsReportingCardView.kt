package com.belravel.nba.mobile.home.cards.ui

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * The root view of every card. It carries the analytics strings of the card it shows, and runs
 * the card's impression action each time it is attached to the window.
 */
class AnalyticsReportingCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CardView(context, attrs) {
    var major: String = ""
    var minor: String = ""
    var typeMinor: String = ""
    var isInlineVideo: Boolean = false
    val redesignAnalyticsReporter = RedesignAnalyticsReporter()
    private var cardImpCustomAction: (() -> Unit)? = null

    fun setCardImpCustomAction(action: () -> Unit) {
        cardImpCustomAction = action
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        cardImpCustomAction?.invoke()
    }
}
