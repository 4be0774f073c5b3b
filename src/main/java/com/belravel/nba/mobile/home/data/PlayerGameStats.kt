package com.belravel.nba.mobile.home.data

import com.belravel.common.android.xml.Node

/**
 * Each player's stats in one game.
 * `<PlayerGameStats><GameId/><Player Id="101" Name="" Team="VFX"><Stat Name="YDS" Value="312"/>…</Player>…</PlayerGameStats>`
 */
class PlayerGameStats(node: Node) {
    val gameId: String = node.getTextForChild("GameId")
    val players = node.getChildrenWithName("Player").map { Player(it) }

    class Player(node: Node) {
        val id: String = node.getAttributeWithName("Id")
        val name: String = node.getAttributeWithName("Name")
        val team: String = node.getAttributeWithName("Team")
        /** Stat name to value, in feed order. */
        val stats: Map<String, String> =
            node.getChildrenWithName("Stat").associate { it.getAttributeWithName("Name") to it.getAttributeWithName("Value") }
    }
}
