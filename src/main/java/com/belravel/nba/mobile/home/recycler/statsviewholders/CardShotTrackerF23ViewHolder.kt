/*
 * Shows the game's shooting for up to three shot types on three arc views, each with a title and
 * two percentage labels. The views are looked up once into three parallel lists indexed 0 to 2,
 * plus the two team names. bindData colours and names the teams, then walks SHOT_TYPES. For each
 * type it reads both teams' percentage strings from the ShotTrackerData and starts a one-second
 * arc animation. SHOT_TYPES must have no more entries than the three arc slots, because each index
 * i reaches into every list.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.TextView
import com.belravel.common.android.ui.NBAShootingStatsArcView
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.animationj.NBAShootingPercentArcViewAnimation
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobileapp.R

/**
 * The game's shooting per shot type on F23T's arcs: the home team takes F23T's team side (tint
 * colour: inner arc, upper label, right name) and the away team its league side (primary text
 * colour: outer arc, lower label, left name).
 */
class CardShotTrackerF23ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : DataCardViewHolder<ShotTrackerData>(itemView, loader) {
    /**
     * The ids are found in the order given, so list index i holds the views of arc i+1 in the
     * layout.
     */
    private fun <V : View> views(vararg ids: Int) = ids.map { itemView.findViewById<V>(it) }
    private val arcs = views<NBAShootingStatsArcView>(R.id.card_shot_tracker_arc1, R.id.card_shot_tracker_arc2, R.id.card_shot_tracker_arc3)
    private val titles = views<TextView>(R.id.card_shot_tracker_arc1_title, R.id.card_shot_tracker_arc2_title, R.id.card_shot_tracker_arc3_title)
    private val upperTexts = views<TextView>(R.id.card_shot_tracker_arc1_upper_text, R.id.card_shot_tracker_arc2_upper_text, R.id.card_shot_tracker_arc3_upper_text)
    private val lowerTexts = views<TextView>(R.id.card_shot_tracker_arc1_lower_text, R.id.card_shot_tracker_arc2_lower_text, R.id.card_shot_tracker_arc3_lower_text)
    private val leftName: TextView = itemView.findViewById(R.id.card_shot_tracker_left_team_name)
    private val rightName: TextView = itemView.findViewById(R.id.card_shot_tracker_right_team_name)

    override fun read(card: ShadowCard): ShotTrackerData? = Card.getShotTrackerItem(card)

    override fun bindData(data: ShotTrackerData, card: ShadowCard) {
        val homeColor = card.style.getCardPrimaryTintColor(context)
        val awayColor = card.style.getCardPrimaryTextColor(context)
        // The two colour swatches are looked up on every bind instead of being held in fields.
        itemView.findViewById<View>(R.id.card_shot_tracker_right_team_color).setBackgroundColor(homeColor)
        itemView.findViewById<View>(R.id.card_shot_tracker_left_team_color).setBackgroundColor(awayColor)
        // The away team sits on the left and the home team on the right, matching the swatch
        // colours above.
        leftName.text = data.awayTricode
        rightName.text = data.homeTricode
        (titles + leftName + rightName + lowerTexts).forEach { it.setTextColor(awayColor) }
        // Only the upper labels take the home colour; titles, names and lower labels all take the
        // away colour.
        upperTexts.forEach { it.setTextColor(homeColor) }

        SHOT_TYPES.forEachIndexed { i, type ->
            val home = data.percentage(data.homeTricode, type)
            val away = data.percentage(data.awayTricode, type)
            titles[i].text = type
            // The percentage strings are shown exactly as ShotTrackerData returns them.
            upperTexts[i].text = home
            lowerTexts[i].text = away
            // Stroke width is 5 dp converted to pixels and is set again on every bind.
            arcs[i].strokeWidth = UiUtils.pixelsFromDips(5, context)
            arcs[i].innerArcColor = homeColor
            arcs[i].outerArcColor = awayColor
            // As in F23T: percent of a full circle, both arcs at half when either value is missing.
            val animation = if (home.isNotEmpty() && away.isNotEmpty())
                // A value maps to a sweep of value/100*360 degrees, so home "45.5" sweeps 163.8
                // degrees on the inner arc. toFloat needs a plain number string, or it throws
                // NumberFormatException.
                NBAShootingPercentArcViewAnimation(arcs[i], 0f, home.toFloat() / 100 * 360f, 0f, away.toFloat() / 100 * 360f)
            else NBAShootingPercentArcViewAnimation(arcs[i], 0f, 180f, 0f, 180f)
            // The duration is in milliseconds, so each arc animates over one second.
            animation.duration = 1000
            // The animation starts on every bind, so a recycled holder replays it for the new
            // data.
            arcs[i].startAnimation(animation)
        }
    }
}
