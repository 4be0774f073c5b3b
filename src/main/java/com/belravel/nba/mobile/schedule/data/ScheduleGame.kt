package com.belravel.nba.mobile.schedule.data

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.CardPreset

/**
 * One game of the schedule, seen from the club's side:
 * `<Game><Id/><Type>FINAL</Type><Home>true</Home><Opponent><Tricode/><Record/></Opponent><HomeScore/><AwayScore/>
 * <Tv/><Radio/><Venue/><Clock/><Quarter>Q4</Quarter><Header>Sat, Jun 8</Header>
 * <Buttons><Button><Title/><ImageUrl/><Url/></Button>…</Buttons></Game>`.
 * Its state ([Type] name) is the condition a card's preset can be overridden by.
 */
class ScheduleGame(node: Node) : CardPreset.HasCondition {
    enum class Type { BYE, SCHEDULED, CURRENT, FINAL }

    class Button(node: Node) {
        val Title: String = node.getTextForChild("Title")
        val imageUrl: String = node.getTextForChild("ImageUrl")
        /** What a tap on the button opens. */
        val url: String = node.getTextForChild("Url")
    }

    val id: String = node.getTextForChild("Id")
    /** An unknown type is a game still to be played. */
    val type: Type = Type.values().firstOrNull { it.name.equals(node.getTextForChild("Type"), true) } ?: Type.SCHEDULED
    /** True when the club plays at home. */
    val home: Boolean = node.getBooleanChildWithName("Home")
    val opponent = Team(node.getChildWithName("Opponent"))
    val home_score: String = node.getTextForChild("HomeScore")
    val away_score: String = node.getTextForChild("AwayScore")
    val tv: String = node.getTextForChild("Tv")
    val radio: String = node.getTextForChild("Radio")
    val venue: String = node.getTextForChild("Venue")
    val clock: String = node.getTextForChild("Clock")
    val quarterShortHand: String = node.getTextForChild("Quarter")
    val scheduleHeader: String = node.getTextForChild("Header")
    /** Null when the game has no `<Buttons>`. */
    val buttons: List<Button>? =
        if (node.hasChildWithName("Buttons")) node.getChildWithName("Buttons").getChildrenWithName("Button").map { Button(it) } else null

    /** The club; set from the feed's `<Team>` when the schedule is flattened. */
    var team = Team(Node.empty("Team"))
    var gameSectionHeading = ""
    var isDefault = false

    override val condition: String get() = type.name
}
