/*
 * Each instance is bound to one button, one holder and one card. A tap builds the analytics type
 * minor, reports the click, then resolves the button URL with the holder's context.
 */
package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver

/** A schedule card's button: reports the click with the card's analytics strings, then opens the button's URL. */
class ScheduleButtonClickListener(private val button: ScheduleGame.Button, private val holder: BaseViewHolder, private val card: ShadowCard) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val cardView = holder.cardView
        val reporter = cardView.redesignAnalyticsReporter
        // This uses the same inputs as BaseScheduleViewHolder.setAnalyticsItem, rebuilt at click
        // time. A card without a schedule item passes a null item id.
        val typeMinor = reporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, Card.getScheduleItem(card)?.id)
        // Major and minor are read from the holder's card view at click time, together with the
        // app id from Config.
        reporter.reportCardClickEvent(cardView.major, cardView.minor, typeMinor, Config.APP_ID)
        YCUrlResolver.get().resolveUrl(button.url, holder.context)
    }
}
