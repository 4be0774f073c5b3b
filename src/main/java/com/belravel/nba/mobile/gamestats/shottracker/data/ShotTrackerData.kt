package com.belravel.nba.mobile.gamestats.shottracker.data

import com.belravel.common.android.xml.Node

/**
 * A game's shots, kept for the team with [tricode] only ("" keeps every team's).
 * `<Shots><GameId/><Shot Team="WPG" X="12.5" Y="40" Made="true"/>…</Shots>`
 */
class ShotTrackerData(node: Node, val tricode: String) {
    val gameId: String = node.getTextForChild("GameId")
    val shots = node.getChildrenWithName("Shot").map { Shot(it) }.filter { tricode.isEmpty() || it.team == tricode }

    class Shot(node: Node) {
        val team: String = node.getAttributeWithName("Team")
        val x: Float = node.getAttributeWithName("X").toFloatOrNull() ?: 0f
        val y: Float = node.getAttributeWithName("Y").toFloatOrNull() ?: 0f
        val made: Boolean = node.getBooleanAttributeWithName("Made")
    }
}
