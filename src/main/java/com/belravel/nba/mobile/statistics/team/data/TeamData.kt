package com.belravel.nba.mobile.statistics.team.data

import com.belravel.common.android.xml.Node

/**
 * The club's season stats: shooting against the league average and its leaders per category.
 * `<TeamStats><Id/><LeagueAvgShootingComparison TeamFGAvg="45.5" LeagueFGAvg="44.1" TeamFTAvg="" LeagueFTAvg=""
 * Team3PAvg="" League3PAvg=""/><Category Name="Passing"><Leader Name="" Value="3,210"/>…</Category>…</TeamStats>`
 * Season stats (F4, F11): `<SeasonStat Name="Points For" Value="27.5"/>…`
 */
class TeamData(node: Node) {
    val id: String = node.getTextForChild("Id")
    val leagueAvgShootingComparion = ShootingComparison(node.getChildWithName("LeagueAvgShootingComparison"))
    val categories = node.getChildrenWithName("Category").map { Category(it) }

    /** Percentages as sent, "" when missing. */
    class ShootingComparison(node: Node) {
        val teamFGAvg: String = node.getAttributeWithName("TeamFGAvg")
        val leagueFGAvg: String = node.getAttributeWithName("LeagueFGAvg")
        val teamFTAvg: String = node.getAttributeWithName("TeamFTAvg")
        val leagueFTAvg: String = node.getAttributeWithName("LeagueFTAvg")
        val team3PAvg: String = node.getAttributeWithName("Team3PAvg")
        val league3PAvg: String = node.getAttributeWithName("League3PAvg")
    }

    class Category(node: Node) {
        val name: String = node.getAttributeWithName("Name")
        val leaders = node.getChildrenWithName("Leader").map { Leader(it) }
    }

    val seasonStats = node.getChildrenWithName("SeasonStat").map { SeasonStat(it) }

    class SeasonStat(node: Node) {
        val name: String = node.getAttributeWithName("Name")
        val value: String = node.getAttributeWithName("Value")
    }

    class Leader(node: Node) {
        val name: String = node.getAttributeWithName("Name")
        val value: String = node.getAttributeWithName("Value")
    }
}
