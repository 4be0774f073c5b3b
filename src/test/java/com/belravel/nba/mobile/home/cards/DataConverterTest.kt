/*
 * Feeds small XML documents through DataConverter.flattenResponse for each card content type and
 * checks the flat list that comes back. Grouped media items come out in document order, and
 * schedule games each carry their section heading and the schedule's team. Injuries and team
 * categories become one element each, and the remaining types yield either a single object or one
 * element per child. Each test casts the elements to the type it expects, so a wrong element type
 * fails with a ClassCastException rather than an assertion message.
 */
package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.calendar.events.EventsData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.gameflow.data.GameFlowData
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData
import com.belravel.nba.mobile.home.data.PlayerGameStats
import com.belravel.nba.mobile.home.data.RosterData
import com.belravel.nba.mobile.home.data.ScheduleGameList
import com.belravel.nba.mobile.home.data.TopCategoriesCardItems
import com.belravel.nba.mobile.schedule.data.ScheduleGame
import com.belravel.nba.mobile.statistics.player.data.PlayerData
import com.belravel.nba.mobile.statistics.team.data.TeamData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataConverterTest {
    /**
     * A fresh DataConverter is built for every call, so no state carries between conversions. The
     * XML text is encoded as UTF-8 before NodeFactory parses it.
     */
    private fun convert(xml: String, type: Card.ContentType) = DataConverter().flattenResponse(NodeFactory.nodeFromBytes(xml.toByteArray()), type)

    @Test
    fun groupedMediaItemsAreFlattenedInOrder() {
        // The feed holds three items in two groups. The first has an ISO timestamp and type video,
        // and the second has an unparseable date and type Poll. The third has no Id, Type or Date,
        // only a click-through URL.
        val items = convert("""
            <Media>
              <Group Id="a"><Item><Id>1</Id><Type>video</Type><Date>2024-06-08T19:00:00Z</Date></Item><Item><Id>2</Id><Type>Poll</Type><Date>soon</Date></Item></Group>
              <Group Id="b"><Item><Title>No id</Title><CardData><ClickthroughURL>https://x.test</ClickthroughURL></CardData></Item></Group>
            </Media>""", Card.ContentType.Media).map { it as MediaItem }
        // A missing Id comes out as an empty string rather than null, so the third item still
        // converts.
        assertEquals(listOf("1", "2", ""), items.map { it.id })
        // Each item takes the Id attribute of its enclosing Group, so flattening keeps track of
        // the group it came from.
        assertEquals(listOf("a", "a", "b"), items.map { it.groupId })
        // Only the first two types are checked: lowercase video maps to VIDEO, and Poll comes out
        // as ARTICLE.
        assertEquals(listOf(MediaItem.Type.VIDEO, MediaItem.Type.ARTICLE), items.take(2).map { it.type })
        // toCardLabel turns the enum back into the label text the card shows.
        assertEquals("VIDEO", MediaItem.Type.toCardLabel(items[0].type))
        // An unparseable date keeps its text for display and has no date object.
        assertNotNull(items[0].dateObject)
        assertNull(items[1].dateObject)
        assertEquals("soon", items[1].date_string)
        // The nested CardData element is parsed into cardData even when the item has nothing else.
        assertEquals("https://x.test", items[2].cardData.clickthroughURL)
    }

    @Test
    fun scheduleGamesCarryHeadingTeamDefaultAndState() {
        // DefaultGameId and Team sit at schedule level, outside the sections, yet every game must
        // pick them up. g2 has an unrecognised Type and a Buttons list, and g3 is a bye.
        val games = convert("""
            <Schedule><DefaultGameId>g2</DefaultGameId><Team><Tricode>HHK</Tricode><Record>3-1</Record></Team>
              <Section><Heading>Week 1</Heading><Game><Id>g1</Id><Type>FINAL</Type><Opponent><Tricode>VFX</Tricode></Opponent></Game></Section>
              <Section><Heading>Week 2</Heading><Game><Id>g2</Id><Type>odd</Type><Buttons><Button><Title>Tickets</Title></Button></Buttons></Game><Game><Id>g3</Id><Type>BYE</Type></Game></Section>
            </Schedule>""", Card.ContentType.GameSchedule).map { it as ScheduleGame }
        // Each game keeps the Heading of its own Section, so the two games in the second section
        // share it.
        assertEquals(listOf("Week 1", "Week 2", "Week 2"), games.map { it.gameSectionHeading })
        // distinct() collapses the three games' team tricodes to one, which shows that every game
        // got the same schedule-level team.
        assertEquals(listOf("HHK"), games.map { it.team.tricode }.distinct())
        // The last game, in a later section, still sees the team's record.
        assertEquals("3-1", games[2].team.record)
        assertEquals("VFX", games[0].opponent.tricode)
        // isDefault is true only for the game whose Id equals DefaultGameId, here g2 at index 1.
        assertEquals(listOf(false, true, false), games.map { it.isDefault })
        // The unrecognised Type odd falls back to SCHEDULED.
        assertEquals(listOf(ScheduleGame.Type.FINAL, ScheduleGame.Type.SCHEDULED, ScheduleGame.Type.BYE), games.map { it.type })
        // Without a Buttons element the list stays null rather than empty, hence the !! on the
        // next line.
        assertNull(games[0].buttons)
        assertEquals(listOf("Tickets"), games[1].buttons!!.map { it.Title })

        // A game's state overrides the card's preset.
        val card = Card(NodeFactory.nodeFromBytes("""
            <Card><Style><Presets><Preset>H10</Preset><Preset OverrideCondition="FINAL">D2</Preset></Presets></Style></Card>""".toByteArray()))
        // Each ShadowCard wraps one game. The FINAL game picks the preset whose OverrideCondition
        // is FINAL, giving D2. The SCHEDULED and BYE games keep H10, the preset without a
        // condition.
        assertEquals(listOf("D2", "H10", "H10"), games.map { ShadowCard(card, listOf<Any>(it), -1).preset })
    }

    @Test
    fun injuriesAndTeamLeadersBecomeOneElementEach() {
        // The Team element is ignored for this type; only the Injury children become elements, in
        // document order.
        val injuries = convert("""
            <BoxScore><Team Tricode="HHK" Score="27"/><Injury Name="A" Status="Out"/><Injury Name="B" Status="Probable"/></BoxScore>""",
            Card.ContentType.PlayerInjuries).map { it as BoxScoreData.Injury }
        assertEquals(listOf("A" to "Out", "B" to "Probable"), injuries.map { it.name to it.status })

        val teamStats = """
            <TeamStats><Id>HHK</Id><LeagueAvgShootingComparison TeamFGAvg="45.5" LeagueFGAvg="44"/>
              <Category Name="Passing"><Leader Name="L" Value="300"/><Leader Name="M" Value="90"/></Category><Category Name="Rushing"/>
            </TeamStats>"""
        // TeamStatsLeaders yields one element per Category, including the empty Rushing category,
        // so a category without a Leader still counts.
        val categories = convert(teamStats, Card.ContentType.TeamStatsLeaders).map { it as TeamData.Category }
        assertEquals(listOf("Passing", "Rushing"), categories.map { it.name })
        // Leaders keep their document order within the category.
        assertEquals(listOf("L", "M"), categories[0].leaders.map { it.name })
        // TeamStats and Views keep the team's data whole.
        for (type in listOf(Card.ContentType.TeamStats, Card.ContentType.Views)) {
            // single() fails unless the type yields exactly one element.
            val team = convert(teamStats, type).single() as TeamData
            assertEquals("HHK", team.id)
            // Attribute values are kept as text, so 45.5 is compared as a string.
            assertEquals("45.5", team.leagueAvgShootingComparion.teamFGAvg)
            // An attribute absent from the XML reads as an empty string, not null.
            assertEquals("", team.leagueAvgShootingComparion.team3PAvg)
        }
    }

    @Test
    fun otherTypesGiveTheirObjectsAndUnknownGivesNothing() {
        // For these content types the converter returns the whole parsed object as a single
        // element. All of them are given the same empty Feed document, so none of them depends on
        // the root element's name.
        val single = mapOf(
            Card.ContentType.GameBox to BoxScoreData::class.java, Card.ContentType.GameStats to PlayerGameStats::class.java,
            Card.ContentType.ScheduleList to ScheduleGameList::class.java, Card.ContentType.GameShots to ShotTrackerData::class.java,
            Card.ContentType.TopCategory to TopCategoriesCardItems::class.java, Card.ContentType.PlayerStats to PlayerData::class.java,
            Card.ContentType.GameFlow to GameFlowData::class.java)
        // The type's name is the failure message, so a failing entry names itself. single() also
        // fails on zero or several elements.
        for ((type, cls) in single) assertTrue(type.name, cls.isInstance(convert("<Feed/>", type).single()))

        // Roster yields one element per Player child, in document order.
        val roster = convert("<Roster><Player Id=\"1\" Name=\"A\"/><Player Id=\"2\" Name=\"B\"/></Roster>", Card.ContentType.Roster)
        assertEquals(listOf("A", "B"), roster.map { (it as RosterData.Player).name })
        // Events yields one element per Event child, with Id read from a child element rather than
        // from an attribute.
        val events = convert("<Events><Event><Id>e1</Id></Event><Event><Id>e2</Id></Event></Events>", Card.ContentType.Events)
        assertEquals(listOf("e1", "e2"), events.map { (it as EventsData.EventItem).id })

        // Unknown yields an empty list, even for XML that the Media type would convert.
        assertTrue(convert("<Media><Group Id=\"a\"><Item/></Group></Media>", Card.ContentType.Unknown).isEmpty())
    }
}
