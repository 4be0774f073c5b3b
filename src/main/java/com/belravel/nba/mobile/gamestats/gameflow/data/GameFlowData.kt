package com.belravel.nba.mobile.gamestats.gameflow.data

import com.belravel.common.android.xml.Node

/**
 * A game's scoring plays in order, with the score after each.
 * `<GameFlow><GameId/><Play Quarter="1" Clock="10:02" HomeScore="7" AwayScore="0" Description=""/>…</GameFlow>`
 */
class GameFlowData(node: Node) {
    val gameId: String = node.getTextForChild("GameId")
    val plays = node.getChildrenWithName("Play").map { Play(it) }

    class Play(node: Node) {
        val quarter: String = node.getAttributeWithName("Quarter")
        val clock: String = node.getAttributeWithName("Clock")
        val homeScore: String = node.getAttributeWithName("HomeScore")
        val awayScore: String = node.getAttributeWithName("AwayScore")
        val description: String = node.getAttributeWithName("Description")
    }
}
