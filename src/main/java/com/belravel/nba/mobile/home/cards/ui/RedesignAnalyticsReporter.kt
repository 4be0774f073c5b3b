package com.belravel.nba.mobile.home.cards.ui

import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.nba.mobile.home.cards.Card

/**
 * Reports a card's clicks and impressions to AnalyticsManager.
 */
class RedesignAnalyticsReporter {
    /**
     * The analytics type minor of one card: content type, card id, carousel position (when in a
     * carousel) and item id, joined by "|", e.g. "Media|news|2|item7".
     */
    fun buildAnalyticsTypeMinor(contentType: Card.ContentType, analyticsId: String?, carouselPosition: Int, itemId: String?): String =
        listOfNotNull(contentType.name, analyticsId.orEmpty(), if (carouselPosition >= 0) carouselPosition.toString() else null, itemId.orEmpty())
            .joinToString("|")

    fun reportCardClickEvent(major: String?, minor: String?, typeMinor: String?, appId: String?) {
        AnalyticsManager.registerCardViewClickEvent(major, minor, typeMinor, appId)
    }

    /** The A14 card shows two items, so its impression names both. */
    fun reportA14CardImpressionEvent(major: String?, minor: String?, firstItemId: String?, secondItemId: String?, appId: String?, analyticsId: String?) {
        AnalyticsManager.registerEvent("CARD_IMPRESSION", major, minor, analyticsId, firstItemId, secondItemId, appId)
    }
}
