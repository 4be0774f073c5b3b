/*
 * Fills a home-screen stats card that compares one team's shooting with league averages across
 * three arc views. bind applies the card style first. It then either asks the optional loader to
 * fetch team stats for this adapter position or, when the card already holds them, passes them to
 * bindTeamStatsData. That method sets colors, titles and stroke widths, starts one animation per
 * arc built from the string averages, and writes those same strings into the labels. Tint color
 * marks the team side and primary text color marks the league side throughout, so swatches, arcs
 * and labels line up.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.TextView

import com.belravel.common.android.ui.NBAShootingStatsArcView
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.ui.animationj.NBAShootingPercentArcViewAnimation
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobileapp.R

/**
 * CardShotTrackerF23TViewHolder maps a team's shooting percentages and the league averages
 * into the three shot tracker arcs and their labels.
 */
class CardShotTrackerF23TViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {

    /**
     * One arc per shot type, each animated with a team sweep and a league sweep from a single
     * animation object.
     */
    private val arc1: NBAShootingStatsArcView = itemView.findViewById(R.id.card_shot_tracker_arc1)
    private val arc2: NBAShootingStatsArcView = itemView.findViewById(R.id.card_shot_tracker_arc2)
    private val arc3: NBAShootingStatsArcView = itemView.findViewById(R.id.card_shot_tracker_arc3)

    private val arc1Title: TextView = itemView.findViewById(R.id.card_shot_tracker_arc1_title)
    private val arc2Title: TextView = itemView.findViewById(R.id.card_shot_tracker_arc2_title)
    private val arc3Title: TextView = itemView.findViewById(R.id.card_shot_tracker_arc3_title)

    /**
     * Upper labels carry the team value in tint color and lower labels the league value in primary
     * text color.
     */
    private val arc1UpperText: TextView = itemView.findViewById(R.id.card_shot_tracker_arc1_upper_text)
    private val arc1LowerText: TextView = itemView.findViewById(R.id.card_shot_tracker_arc1_lower_text)

    private val arc2UpperText: TextView = itemView.findViewById(R.id.card_shot_tracker_arc2_upper_text)
    private val arc2LowerText: TextView = itemView.findViewById(R.id.card_shot_tracker_arc2_lower_text)

    private val arc3UpperText: TextView = itemView.findViewById(R.id.card_shot_tracker_arc3_upper_text)
    private val arc3LowerText: TextView = itemView.findViewById(R.id.card_shot_tracker_arc3_lower_text)

    private val leftTeamName: TextView = itemView.findViewById(R.id.card_shot_tracker_left_team_name)
    private val rightTeamName: TextView = itemView.findViewById(R.id.card_shot_tracker_right_team_name)

    /**
     * Color swatches beside the two names; they act as the legend for the two arc colors.
     */
    private val leftTeamColorIndicator: View = itemView.findViewById(R.id.card_shot_tracker_left_team_color)
    private val rightTeamColorIndicator: View = itemView.findViewById(R.id.card_shot_tracker_right_team_color)

    /**
     * Styling is applied before the data check, so a card still waiting for its stats is already
     * styled. When the stats item is null and loader is also null, nothing else is bound.
     */
    override fun bind(card: ShadowCard) {
        val cardStyle = card.style
        updateStyling(cardStyle)

        if (Card.getTeamStatsItem(card) == null)
            // adapterPosition lets the loader tie its result to this row. bindTeamStatsData runs
            // only on a later bind, once the card holds the item.
            loader?.loadDataFor(card, adapterPosition)
        else {
            Card.getTeamStatsItem(card)?.let { bindTeamStatsData(it, card) }
        }
    }

    fun bindTeamStatsData(teamData: TeamData, card: ShadowCard) {
        // The minor analytics type is built from the card's content type, analytics id and
        // carousel position plus the team id. It is overridden before any view is filled.
        overrideAnalyticsTypeMinor(
                cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(
                        card.contentType,
                        card.analyticsId,
                        card.carouselPosition,
                        teamData.id
                )
        )

        // The right swatch takes the tint color (team) and the left takes the primary text color
        // (league), matching the label and arc colors below.
        rightTeamColorIndicator.setBackgroundColor(card.style.getCardPrimaryTintColor(context))
        leftTeamColorIndicator.setBackgroundColor(card.style.getCardPrimaryTextColor(context))

        arc1Title.text = "2PT"
        arc1Title.setTextColor(card.style.getCardPrimaryTextColor(context))
        arc2Title.text = "FT"
        arc2Title.setTextColor(card.style.getCardPrimaryTextColor(context))
        arc3Title.text = "3PT"
        arc3Title.setTextColor(card.style.getCardPrimaryTextColor(context))
        // 5 dp is converted to pixels for the current density. It is set on every bind because
        // RecyclerView holders are reused.
        arc1.strokeWidth = UiUtils.pixelsFromDips(5, context)
        // Outer arc takes the primary text color and inner arc the tint color; the same pairing is
        // used for all three arcs.
        arc1.outerArcColor = card.style.getCardPrimaryTextColor(context)
        arc1.innerArcColor = card.style.getCardPrimaryTintColor(context)

        // Percentages are converted to sweep angles; a half arc is shown when a value is missing
        val arcOneAnimation: NBAShootingPercentArcViewAnimation =
                if (teamData.leagueAvgShootingComparion.teamFGAvg.isNotEmpty() && teamData.leagueAvgShootingComparion.leagueFGAvg.isNotEmpty()) {
                    // Both strings must parse as numbers, since String.toFloat throws on other
                    // text. Example: teamFGAvg "52.5" gives 52.5 / 100 * 360 = 189 degrees and
                    // leagueFGAvg "47.0" gives 169.2; both sweeps start at 0.
                    NBAShootingPercentArcViewAnimation(
                            arc1, 0f,teamData.leagueAvgShootingComparion.teamFGAvg.toFloat()/100 *360f,
                            0f, teamData.leagueAvgShootingComparion.leagueFGAvg.toFloat()/100 *360f)
                } else {
                    // Chosen when either value is empty, so a single present value is still drawn
                    // as the fallback.
                    NBAShootingPercentArcViewAnimation(
                            arc1, 0f,180f,
                            0f, 180f)
                }
        // Duration is in milliseconds, so each arc fills over one second. All three arcs start in
        // the same bind.
        arcOneAnimation.duration = 1000
        arc1.startAnimation(arcOneAnimation)

        arc1LowerText.setTextColor(card.style.getCardPrimaryTextColor(context))
        arc1UpperText.setTextColor(card.style.getCardPrimaryTintColor(context))
        // The labels show the strings unchanged, so an empty value leaves its label blank while
        // the arc shows the fallback.
        arc1LowerText.text = teamData.leagueAvgShootingComparion.leagueFGAvg
        arc1UpperText.text =  teamData.leagueAvgShootingComparion.teamFGAvg

        arc2.strokeWidth = UiUtils.pixelsFromDips(5, context)
        arc2.outerArcColor = card.style.getCardPrimaryTextColor(context)
        arc2.innerArcColor = card.style.getCardPrimaryTintColor(context)

        val arcTwoAnimation: NBAShootingPercentArcViewAnimation =
                if (teamData.leagueAvgShootingComparion.teamFTAvg.isNotEmpty() && teamData.leagueAvgShootingComparion.leagueFTAvg.isNotEmpty()) {
                    // Same rule as the first arc. Example: teamFTAvg "80" gives 80 / 100 * 360 =
                    // 288 degrees.
                    NBAShootingPercentArcViewAnimation(
                            arc2, 0f,teamData.leagueAvgShootingComparion.teamFTAvg.toFloat()/100 *360f,
                            0f, teamData.leagueAvgShootingComparion.leagueFTAvg.toFloat()/100 *360f)
                } else {
                    NBAShootingPercentArcViewAnimation(
                            arc2, 0f,180f,
                            0f, 180f)
                }
        arcTwoAnimation.duration = 1000
        arc2.startAnimation(arcTwoAnimation)

        arc2LowerText.setTextColor(card.style.getCardPrimaryTextColor(context))
        arc2UpperText.setTextColor(card.style.getCardPrimaryTintColor(context))
        arc2LowerText.text = teamData.leagueAvgShootingComparion.leagueFTAvg
        arc2UpperText.text =  teamData.leagueAvgShootingComparion.teamFTAvg

        arc3.strokeWidth = UiUtils.pixelsFromDips(5, context)
        arc3.outerArcColor = card.style.getCardPrimaryTextColor(context)
        arc3.innerArcColor = card.style.getCardPrimaryTintColor(context)

        val arcThreeAnimation: NBAShootingPercentArcViewAnimation =
                if (teamData.leagueAvgShootingComparion.team3PAvg.isNotEmpty() && teamData.leagueAvgShootingComparion.league3PAvg.isNotEmpty()) {
                    // Example: team3PAvg "36" gives 36 / 100 * 360 = 129.6 degrees.
                    NBAShootingPercentArcViewAnimation(
                            arc3, 0f,teamData.leagueAvgShootingComparion.team3PAvg.toFloat()/100 *360f,
                            0f, teamData.leagueAvgShootingComparion.league3PAvg.toFloat()/100 *360f)
                } else {
                    NBAShootingPercentArcViewAnimation(
                            arc3, 0f,180f,
                            0f, 180f)
                }
        arcThreeAnimation.duration = 1000
        arc3.startAnimation(arcThreeAnimation)

        arc3LowerText.setTextColor(card.style.getCardPrimaryTextColor(context))
        arc3UpperText.setTextColor(card.style.getCardPrimaryTintColor(context))
        arc3LowerText.text = teamData.leagueAvgShootingComparion.league3PAvg
        arc3UpperText.text =  teamData.leagueAvgShootingComparion.team3PAvg

        // The right name comes from the app_name string resource and the left is a fixed label.
        // Both names use the primary text color, unlike their swatches.
        rightTeamName.text = context.getString(R.string.app_name)
        leftTeamName.text = "League Avg"
        leftTeamName.setTextColor(card.style.getCardPrimaryTextColor(context))
        rightTeamName.setTextColor(card.style.getCardPrimaryTextColor(context))
    }

}
