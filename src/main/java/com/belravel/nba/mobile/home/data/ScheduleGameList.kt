package com.belravel.nba.mobile.home.data

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.schedule.data.Team

/**
 * A short list of games for one card: `<ScheduleList><Team>…</Team><Game>…</Game>…</ScheduleList>`, each a [ScheduleGame];
 * `<Team>` is the club ([Team]), set on every game.
 */
class ScheduleGameList(node: Node) {
    val games = node.getChildrenWithName("Game").map { ScheduleGame(it) }

    init { Team(node.getChildWithName("Team")).let { club -> games.forEach { it.team = club } } }
}
