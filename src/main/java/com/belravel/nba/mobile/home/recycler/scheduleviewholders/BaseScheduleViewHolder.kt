package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder

/**
 * The base of the schedule cards. It binds the card's game into the layout's [ScheduleGameViews]
 * (each preset's layout holds the views it shows), sets the analytics type minor from the game id
 * and applies the card's style.
 */
abstract class BaseScheduleViewHolder(itemView: View) : BaseViewHolder(itemView) {
    /** The game views the style colours: the card's own, or one per row of a list card. */
    protected var gameViews = listOf(ScheduleGameViews(itemView))

    override fun bind(card: ShadowCard) {
        Card.getScheduleItem(card)?.let {
            setAnalyticsItem(card, it.id)
            gameViews[0].bind(it)
        }
        updateStyling(card.style)
    }

    protected fun setAnalyticsItem(card: ShadowCard, itemId: String?) = overrideAnalyticsTypeMinor(
        cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, itemId)
    )

    override fun updateCardPrimaryTextColor(color: Int) = gameViews.forEach { it.setPrimaryTextColor(color) }

    override fun updateCardSecondaryTextColor(color: Int) = gameViews.forEach { it.setSecondaryTextColor(color) }
}
