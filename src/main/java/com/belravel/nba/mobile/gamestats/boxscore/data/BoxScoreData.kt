package com.belravel.nba.mobile.gamestats.boxscore.data

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.statistics.team.data.TeamData

/**
 * A game's box score: one line per team (the away team first) and the injury report.
 * `<BoxScore><GameId/><Team Tricode="VFX" Score="24"/>…<Injury Name="" Position="WR" Status="Out"/>…</BoxScore>`
 *
 * The game cards read two Teams, the away team first, and the game's `<Status>FINAL</Status>`; each
 * Team's `Record`, `HomeRecord` and `AwayRecord` attributes and its children
 * `<Period Score="7"/>…<Stat Name="Total Yards" Value="341"/>…<Leader Category="Passing" Name="" Value="251"/>…
 * <Starter Name="" Position="QB"/>…`.
 */
class BoxScoreData(node: Node) {
    val gameId: String = node.getTextForChild("GameId")
    val teams = node.getChildrenWithName("Team").map { TeamLine(it) }
    val injuries = node.getChildrenWithName("Injury").map { Injury(it) }

    // Game cards
    val status: String = node.getTextForChild("Status")
    val away: TeamLine get() = teams[0]
    val home: TeamLine get() = teams[1]

    class TeamLine(node: Node) {
        val tricode: String = node.getAttributeWithName("Tricode")
        val score: String = node.getAttributeWithName("Score")

        // Game cards
        val record: String = node.getAttributeWithName("Record")
        val homeRecord: String = node.getAttributeWithName("HomeRecord")
        val awayRecord: String = node.getAttributeWithName("AwayRecord")
        val periods = node.getChildrenWithName("Period").map { it.getAttributeWithName("Score") }
        /** Stat name to value, in feed order. */
        val stats = node.getChildrenWithName("Stat").associate { it.getAttributeWithName("Name") to it.getAttributeWithName("Value") }
        /** Category to its leader, in feed order. */
        val leaders = node.getChildrenWithName("Leader").associate { it.getAttributeWithName("Category") to TeamData.Leader(it) }
        /** Each starter's name and position. */
        val starters = node.getChildrenWithName("Starter").map { it.getAttributeWithName("Name") to it.getAttributeWithName("Position") }
    }

    class Injury(node: Node) {
        val name: String = node.getAttributeWithName("Name")
        val position: String = node.getAttributeWithName("Position")
        val status: String = node.getAttributeWithName("Status")
    }
}
