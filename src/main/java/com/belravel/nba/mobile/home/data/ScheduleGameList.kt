package com.belravel.nba.mobile.home.data

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.schedule.data.ScheduleGame

/** A short list of games for one card: `<ScheduleList><Game>…</Game>…</ScheduleList>`, each a [ScheduleGame]. */
class ScheduleGameList(node: Node) {
    val games = node.getChildrenWithName("Game").map { ScheduleGame(it) }
}
