package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.data.PlayerGameStats
import com.belravel.nba.mobile.home.recycler.DataCardViewHolder
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobileapp.R

/** One line of a stats table: a label between a left and a right value. */
class StatRow(val left: String, val label: String, val right: String)

/** A stats table: the names over its left and right columns, and its rows. */
class StatTable(val leftName: String, val rightName: String, val rows: List<StatRow>)

/**
 * A card showing a [StatTable] its subclass builds from the card's data. The subclasses differ in
 * the data they read and in their layout; the [provider]'s pool, when given, recycles the rows.
 */
abstract class StatRowsViewHolder(itemView: View, loader: RecyclerViewDataLoader?, provider: ViewHolderCacheProvider? = null) :
    DataCardViewHolder<StatTable>(itemView, loader) {

    private val leftName: TextView = itemView.findViewById(R.id.card_stats_left_name)
    private val rightName: TextView = itemView.findViewById(R.id.card_stats_right_name)
    private val rows: RecyclerView = itemView.findViewById(R.id.card_stats_rows)

    init {
        rows.layoutManager = LinearLayoutManager(context)
        provider?.let { rows.setRecycledViewPool(it.getRecycledViewPool()) }
    }

    override fun bindData(data: StatTable, card: ShadowCard) {
        val color = card.style.getCardPrimaryTextColor(context)
        leftName.text = data.leftName
        rightName.text = data.rightName
        leftName.setTextColor(color)
        rightName.setTextColor(color)
        rows.adapter = RowsAdapter(data.rows, color)
    }

    private class RowsAdapter(val rows: List<StatRow>, val color: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        // The layout id as view type keeps these rows apart from other lists' in a shared pool.
        override fun getItemViewType(position: Int) = R.layout.card_stats_row

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_stats_row, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            mapOf(R.id.card_stats_row_left to row.left, R.id.card_stats_row_label to row.label, R.id.card_stats_row_right to row.right)
                .forEach { (id, text) -> holder.itemView.findViewById<TextView>(id).apply { this.text = text; setTextColor(color) } }
        }
    }
}

/** The shot types in the order the shooting cards show them. */
val SHOT_TYPES = listOf("2PT", "FT", "3PT")

/** Points per period (1, 2, … then T, the final score), away team left, home right. */
fun lineScoreTable(box: BoxScoreData) = StatTable(box.away.tricode, box.home.tricode,
    box.away.periods.mapIndexed { i, points -> StatRow(points, "${i + 1}", box.home.periods.getOrElse(i) { "" }) } +
        StatRow(box.away.score, "T", box.home.score))

/** The teams' stats side by side, in the away team's order. */
fun teamStatsTable(box: BoxScoreData) = StatTable(box.away.tricode, box.home.tricode,
    box.away.stats.map { (name, value) -> StatRow(value, name, box.home.stats[name].orEmpty()) })

/** Each category's leader of either team, as "name value". */
fun gameLeadersTable(box: BoxScoreData) = StatTable(box.away.tricode, box.home.tricode,
    box.away.leaders.map { (category, leader) -> StatRow("${leader.name} ${leader.value}", category, box.home.leaders[category]?.let { "${it.name} ${it.value}" }.orEmpty()) })

/** One row per starter, away team first: name, position and team. */
fun startersTable(box: BoxScoreData) = StatTable("", "",
    box.teams.flatMap { team -> team.starters.map { (name, position) -> StatRow(name, position, team.tricode) } })

/** One row per player: name, team and the game's stats as "name value" pairs. */
fun playersTable(stats: PlayerGameStats) = StatTable("", "",
    stats.players.map { player -> StatRow(player.name, player.team, player.stats.entries.joinToString(", ") { "${it.key} ${it.value}" }) })

/** Each team's shooting percentage per shot type, away team left, home right. */
fun gameShootingTable(shots: ShotTrackerData) = StatTable(shots.awayTricode, shots.homeTricode,
    SHOT_TYPES.map { StatRow(shots.percentage(shots.awayTricode, it), it, shots.percentage(shots.homeTricode, it)) })

/** The league's shooting averages left, the team's right (as F23T pairs them). */
fun teamShootingTable(team: TeamData) = team.leagueAvgShootingComparion.let {
    StatTable("League Avg", team.id, listOf(StatRow(it.leagueFGAvg, "2PT", it.teamFGAvg),
        StatRow(it.leagueFTAvg, "FT", it.teamFTAvg), StatRow(it.league3PAvg, "3PT", it.team3PAvg)))
}

/** The team's leaders, one row each: name, category and value. */
fun teamLeadersTable(team: TeamData) = StatTable(team.id, "",
    team.categories.flatMap { category -> category.leaders.map { StatRow(it.name, category.name, it.value) } })
