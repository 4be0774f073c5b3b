package com.belravel.nba.mobile.gamestats.boxscore.data

import com.belravel.common.android.xml.Node

/**
 * A game's box score: one line per team (the away team first) and the injury report.
 * `<BoxScore><GameId/><Team Tricode="WPG" Score="24"/>…<Injury Name="" Position="WR" Status="Out"/>…</BoxScore>`
 */
class BoxScoreData(node: Node) {
    val gameId: String = node.getTextForChild("GameId")
    val teams = node.getChildrenWithName("Team").map { TeamLine(it) }
    val injuries = node.getChildrenWithName("Injury").map { Injury(it) }

    class TeamLine(node: Node) {
        val tricode: String = node.getAttributeWithName("Tricode")
        val score: String = node.getAttributeWithName("Score")
    }

    class Injury(node: Node) {
        val name: String = node.getAttributeWithName("Name")
        val position: String = node.getAttributeWithName("Position")
        val status: String = node.getAttributeWithName("Status")
    }
}
