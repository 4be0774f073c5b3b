/*
 * Draws the shot chart by adding one plain 8 dp View per shot into the court ConstraintLayout,
 * each placed by constraint bias. read takes the card's shot-tracker item. bindData first names
 * and colours both teams, then clears the court and adds every dot again, so rebinding a recycled
 * holder never leaves the previous game's dots behind.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belravel.common.android.ui.UiUtils
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobileapp.R

/**
 * The game's shot chart: a dot per shot at its place on the court, in its team's colour (home the
 * tint, away the primary text colour, as the names show), faded when missed.
 */
class CardGameShotsG20ViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : DataCardViewHolder<ShotTrackerData>(itemView, loader) {
    /**
     * This must be a ConstraintLayout, because the dots are added with
     * ConstraintLayout.LayoutParams.
     */
    private val court: ViewGroup = itemView.findViewById(R.id.card_game_shots_court)
    private val awayName: TextView = itemView.findViewById(R.id.card_game_shots_away_team)
    private val homeName: TextView = itemView.findViewById(R.id.card_game_shots_home_team)

    override fun read(card: ShadowCard): ShotTrackerData? = Card.getShotTrackerItem(card)

    override fun bindData(data: ShotTrackerData, card: ShadowCard) {
        val homeColor = card.style.getCardPrimaryTintColor(context)
        val awayColor = card.style.getCardPrimaryTextColor(context)
        awayName.text = data.awayTricode
        awayName.setTextColor(awayColor)
        homeName.text = data.homeTricode
        homeName.setTextColor(homeColor)
        // Clearing the court before the loop keeps one dot per shot of the current data.
        court.removeAllViews()
        // The dot size is 8 dp converted to pixels once per bind, and it is used for both width
        // and height.
        val size = UiUtils.pixelsFromDips(8, context)
        for (shot in data.shots) {
            court.addView(View(context).apply {
                // A shot gets the home colour only when its team string equals homeTricode. Any
                // other value, including an unknown team, gets the away colour.
                setBackgroundColor(if (shot.team == data.homeTricode) homeColor else awayColor)
                alpha = if (shot.made) 1f else 0.3f
            }, ConstraintLayout.LayoutParams(size, size).apply {
                // Pinning all four sides to the parent lets the two biases place the dot anywhere
                // inside the court.
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                // x and y run from 0 to 100. For example, x = 25 gives a bias of 0.25, a quarter
                // of the free width from the start edge.
                horizontalBias = shot.x / 100
                verticalBias = shot.y / 100
            })
        }
    }
}
