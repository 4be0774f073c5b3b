package com.belravel.nba.mobile.home.recycler.scheduleviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.Picasso

/**
 * The views of one game in a schedule layout or list row, each optional: date, matchup
 * ("AWY @ HOM"), status, venue, and each team's tricode, logo and score.
 */
class ScheduleGameViews(private val view: View) {
    private fun text(id: Int): TextView? = view.findViewById(id)
    private val date = text(R.id.card_schedule_date)
    private val matchup = text(R.id.card_schedule_matchup)
    private val status = text(R.id.card_schedule_status)
    private val venue = text(R.id.card_schedule_venue)
    private val awayTricode = text(R.id.card_schedule_away_tricode)
    private val homeTricode = text(R.id.card_schedule_home_tricode)
    private val awayScore = text(R.id.card_schedule_away_score)
    private val homeScore = text(R.id.card_schedule_home_score)
    private val awayLogo: ImageView? = view.findViewById(R.id.card_schedule_away_logo)
    private val homeLogo: ImageView? = view.findViewById(R.id.card_schedule_home_logo)

    /**
     * The status line is the broadcasters before the game, quarter and clock during it, FINAL
     * after it, BYE for a bye. Scores show once the game has started, records before.
     */
    fun bind(game: ScheduleGame) {
        val (away, home) = if (game.home) game.opponent to game.team else game.team to game.opponent
        val scored = game.type == ScheduleGame.Type.CURRENT || game.type == ScheduleGame.Type.FINAL
        date?.text = game.scheduleHeader
        venue?.text = game.venue
        status?.text = when (game.type) {
            ScheduleGame.Type.BYE -> view.context.getString(R.string.card_schedule_bye)
            ScheduleGame.Type.SCHEDULED -> listOf(game.tv, game.radio).filter { it.isNotBlank() }.joinToString(" | ")
            ScheduleGame.Type.CURRENT -> "${game.quarterShortHand} ${game.clock}".trim()
            ScheduleGame.Type.FINAL -> view.context.getString(R.string.card_schedule_final)
        }
        bindTeams(away.tricode, home.tricode, if (scored) game.away_score else away.record, if (scored) game.home_score else home.record)
    }

    /** A bye names only the club: the matchup leaves out a blank tricode. */
    fun bindTeams(away: String, home: String, awayLine: String, homeLine: String) {
        matchup?.text = listOf(away, home).filter { it.isNotBlank() }.joinToString(" @ ")
        awayTricode?.text = away
        homeTricode?.text = home
        awayScore?.text = awayLine
        homeScore?.text = homeLine
        loadLogo(awayLogo, away)
        loadLogo(homeLogo, home)
    }

    private fun loadLogo(logo: ImageView?, tricode: String) {
        if (logo == null) return
        val url = LogoFactory.logoUrl(tricode, LogoFactory.BackgroundType.LIGHT)
        if (url.isBlank()) logo.setImageDrawable(null) else Picasso.get().load(url).into(logo)
    }

    fun setPrimaryTextColor(color: Int) = listOfNotNull(matchup, awayTricode, homeTricode, awayScore, homeScore).forEach { it.setTextColor(color) }

    fun setSecondaryTextColor(color: Int) = listOfNotNull(date, status, venue).forEach { it.setTextColor(color) }
}
