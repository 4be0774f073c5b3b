/*
 * Shows a game's score. read takes the card's box score, and bindData puts each team's logo,
 * tricode and points into view pairs, plus the status text. The views are looked up once, when the
 * holder is built. Subclasses only supply the layout, which must hold all seven of these views.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobileapp.R

/** A game's score: each team's logo, tricode and points (away left, home right) and the game's status. */
abstract class GameScoreViewHolder(itemView: View, loader: RecyclerViewDataLoader?) : DataCardViewHolder<BoxScoreData>(itemView, loader) {
    /**
     * Index 0 is away and index 1 is home in all three lists, matching the team order bindData
     * walks.
     */
    private val logos = listOf<ImageView>(itemView.findViewById(R.id.card_score_away_logo), itemView.findViewById(R.id.card_score_home_logo))
    private val tricodes = listOf<TextView>(itemView.findViewById(R.id.card_score_away_team), itemView.findViewById(R.id.card_score_home_team))
    private val scores = listOf<TextView>(itemView.findViewById(R.id.card_score_away_score), itemView.findViewById(R.id.card_score_home_score))
    private val status: TextView = itemView.findViewById(R.id.card_score_status)

    override fun read(card: ShadowCard): BoxScoreData? = Card.getBoxScoreItem(card)

    override fun bindData(data: BoxScoreData, card: ShadowCard) {
        listOf(data.away, data.home).forEachIndexed { i, team ->
            loadLogo(team.tricode, logos[i])
            tricodes[i].text = team.tricode
            scores[i].text = team.score
        }
        status.text = data.status
    }

    /**
     * Logos keep their look; only the tricodes, scores and status take the colour.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        (tricodes + scores + status).forEach { it.setTextColor(color) }
    }
}
