package com.belravel.nba.mobile.gamestats.shottracker.data

import com.belravel.common.android.xml.Node
import java.util.Locale

/**
 * A game's shots, kept for the team with [tricode] only ("" keeps every team's).
 * `<Shots><GameId/><Shot Team="VFX" X="12.5" Y="40" Made="true"/>…</Shots>`
 *
 * The game shots cards also read `<HomeTeam>HHK</HomeTeam><AwayTeam>VFX</AwayTeam>` and each Shot's
 * `Type` ("2PT", "FT" or "3PT"); X and Y are in percent of the court's width and length.
 */
class ShotTrackerData(node: Node, val tricode: String) {
    val gameId: String = node.getTextForChild("GameId")
    val shots = node.getChildrenWithName("Shot").map { Shot(it) }.filter { tricode.isEmpty() || it.team == tricode }

    // Game shots cards
    val homeTricode: String = node.getTextForChild("HomeTeam")
    val awayTricode: String = node.getTextForChild("AwayTeam")

    /** [team]'s made shots of [type] in percent of its attempts, as "50.0"; "" without attempts. */
    fun percentage(team: String, type: String): String {
        val taken = shots.filter { it.team == team && it.type == type }
        return if (taken.isEmpty()) "" else String.format(Locale.US, "%.1f", taken.count { it.made } * 100f / taken.size)
    }

    class Shot(node: Node) {
        val team: String = node.getAttributeWithName("Team")
        val x: Float = node.getAttributeWithName("X").toFloatOrNull() ?: 0f
        val y: Float = node.getAttributeWithName("Y").toFloatOrNull() ?: 0f
        val made: Boolean = node.getBooleanAttributeWithName("Made")
        val type: String = node.getAttributeWithName("Type")
    }
}
