package com.belravel.nba.mobile.schedule.data

import com.belravel.common.android.xml.Node

/**
 * The club's schedule, in sections (weeks, pre-season, playoffs):
 * `<Schedule><DefaultGameId/><Team>…</Team><Section><Heading>Week 1</Heading><Game>…</Game>…</Section>…</Schedule>`.
 * `<Team>` is the club itself ([Team]); each `<Game>` is a [ScheduleGame].
 */
class ScheduleData(node: Node) : Iterable<ScheduleData.Section> {
    /** The game a schedule card shows first. */
    val defaultGameId: String = node.getTextForChild("DefaultGameId")
    private val sections = node.getChildrenWithName("Section").map { Section(it) }

    override fun iterator() = sections.iterator()

    class Section(node: Node) : Iterable<ScheduleGame> {
        val heading: String = node.getTextForChild("Heading")
        private val games = node.getChildrenWithName("Game").map { ScheduleGame(it) }

        override fun iterator() = games.iterator()
    }
}
