/*
 * Turns one parsed response node into a flat list of items for a card, choosing the parser class
 * by the card's content type. Some types yield a single aggregate object, such as box score, team
 * stats, shot tracker or game flow. Others are expanded into their elements, such as media items,
 * schedule games, roster players, events, stat categories or injuries. Unhandled types are logged
 * and give an empty list. SourceLoader calls this after a successful fetch.
 */
package com.belravel.nba.mobile.home.cards

import android.util.Log

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.calendar.events.EventsData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.gameflow.data.GameFlowData
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData
import com.belravel.nba.mobile.home.data.PlayerGameStats
import com.belravel.nba.mobile.home.data.RosterData
import com.belravel.nba.mobile.home.data.ScheduleGameList
import com.belravel.nba.mobile.home.data.TopCategoriesCardItems
import com.belravel.nba.mobile.media.data.MediaData
import com.belravel.nba.mobile.schedule.data.ScheduleData
import com.belravel.nba.mobile.schedule.data.Team
import com.belravel.nba.mobile.statistics.player.data.PlayerData
import com.belravel.nba.mobile.statistics.team.data.TeamData

/**
 * Creates objects parsed from various endpoints, suitable for consumption by the layouts in the appropriate fashion.
 */

class DataConverter {
    /**
     * The result is untyped, so callers must check each element; its shape depends only on
     * contentType. Example: a Roster response with 15 players returns 15 player objects, while
     * TeamStats returns a single TeamData.
     */
    fun flattenResponse(responseNode: Node, contentType: Card.ContentType) : List<Any> {
        
        val result:MutableList<Any> = mutableListOf()

        when (contentType) {
            Card.ContentType.Media -> {
                val data = MediaData(responseNode)
                // Groups are appended item by item, so group boundaries are not kept in the
                // result.
                for(group in data) {
                    result.addAll(group)
                }
            }
            Card.ContentType.GameSchedule -> {
                val data = ScheduleData(responseNode)
                for(section in data) {
                    for(game in section) {
                        // Each game gets its own Team built from the response's Team child, and it
                        // takes its section's heading, since the flat list no longer carries
                        // sections.
                        game.team = Team(responseNode.getChildWithName("Team"))
                        game.gameSectionHeading = section.heading
                        // TODO: Fix One off grab for default game
                        game.isDefault = game.id.equals(data.defaultGameId)

                        // Games come out in section order, then in game order within each section.
                        // isDefault is true only for the game whose id equals the schedule's
                        // defaultGameId.
                        result.add(game)
                    }
                }
            }
            Card.ContentType.GameBox -> {
                val data = BoxScoreData(responseNode)
                result.add(data)
            }
            Card.ContentType.GameStats -> {
                result.add(PlayerGameStats(responseNode))
            }
            Card.ContentType.Roster -> {
                val data = RosterData(responseNode)
                for(player in data.players) {
                    result.add(player)
                }
            }
            Card.ContentType.ScheduleList -> {
                result.add(ScheduleGameList(responseNode))
            }
            Card.ContentType.TeamStats -> {
                result.add(TeamData(responseNode))
            }
            Card.ContentType.GameShots -> {
                result.add(ShotTrackerData(responseNode, ""))
            }
            Card.ContentType.TopCategory -> {
                result.add(TopCategoriesCardItems(responseNode))
            }
            Card.ContentType.PlayerStats -> {
                val data = PlayerData(responseNode)
                result.add(data)
            }
            Card.ContentType.Events -> {
                val events = EventsData(responseNode)
                events.forEach { result.add(it) }
            }
            // This uses the same parser as TeamStats and Views, but emits each category as a
            // separate item instead of the whole object.
            Card.ContentType.TeamStatsLeaders -> {
                val teamData = TeamData(responseNode)
                teamData.categories.forEach { result.add(it) }
            }
            // Injuries are read through the box score parser, and only the injury entries are
            // returned.
            Card.ContentType.PlayerInjuries -> {
                BoxScoreData(responseNode).injuries.forEach { result.add(it) }
            }
            Card.ContentType.GameFlow -> {
                result.add(GameFlowData(responseNode))
            }
            // Views returns the whole TeamData object, exactly as TeamStats does.
            Card.ContentType.Views -> {
                val teamInfo = TeamData(responseNode)
                result.add(teamInfo)
            }
            else -> {
                Log.w("DataConverter", "Cannot convert data for unknown contentType:$contentType")
            }
        }

        return result
    }
}
