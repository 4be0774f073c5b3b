/*
 * Builds schedule, game box and event cards from XML the way the app does, then compares the
 * visible texts of the bound views with expected strings. Each card is parsed into a Card and its
 * feed is converted by DataConverter into a ShadowCard. The view type is then resolved from
 * content type and preset, and a holder from CardsViewHolderFactory is bound. Holders that get no
 * data call the loader, which records each card. Clicks are checked through the data URI of the
 * next started activity.
 */
package com.belravel.nba.mobile.home.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.DataConverter
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScheduleEventViewHoldersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every card a holder asked the loader to fetch, in call order. Tests that bind data expect it
     * to stay empty.
     */
    private val loads = mutableListOf<ShadowCard>()
    private val loader = object : RecyclerViewDataLoader {
        override fun loadDataFor(card: ShadowCard, position: Int) { loads += card }
    }

    /**
     * Team block shared by every schedule feed; schedule() puts a game after it.
     */
    private val club = "<Team><Tricode>HHK</Tricode><Record>1-1</Record></Team>"
    /**
     * A finished game with Home true, so the club shows second in the "opponent @ club" line.
     */
    private val final = "<Game><Id>g1</Id><Type>FINAL</Type><Home>true</Home><Opponent><Tricode>VFX</Tricode><Record>0-2</Record></Opponent>" +
        "<HomeScore>27</HomeScore><AwayScore>20</AwayScore><Venue>Harbor Field</Venue><Header>Sat, Jun 8</Header></Game>"
    /**
     * A live game with no Home element, so the club shows first; the clock and quarter feed the
     * live status.
     */
    private val current = "<Game><Id>g2</Id><Type>CURRENT</Type><Opponent><Tricode>CGY</Tricode><Record>2-0</Record></Opponent><HomeScore>14</HomeScore>" +
        "<AwayScore>10</AwayScore><Tv>TV One</Tv><Radio>Radio 620</Radio><Clock>8:41</Clock><Quarter>Q3</Quarter><Venue>Summit Park</Venue><Header>Fri, Jun 14</Header></Game>"
    /**
     * A scheduled home game with two buttons, one with a title and one with only an image, so that
     * both button styles get exercised.
     */
    private val scheduled = "<Game><Id>g3</Id><Type>SCHEDULED</Type><Home>true</Home><Opponent><Tricode>BC</Tricode><Record>2-1</Record></Opponent>" +
        "<Tv>TV One</Tv><Radio>Radio 620</Radio><Venue>Harbor Field</Venue><Header>Sat, Jun 22</Header><Buttons><Button><Title>Tickets</Title><Url>https://x.test/t</Url></Button>" +
        "<Button><ImageUrl>https://x.test/i.png</ImageUrl><Url>https://x.test/p</Url></Button></Buttons></Game>"
    /**
     * A bye carries only a header, with no opponent, scores or venue.
     */
    private val bye = "<Game><Id>g4</Id><Type>BYE</Type><Header>Week 4</Header></Game>"
    private val box = "<BoxScore><GameId>g1</GameId><Team Tricode=\"VFX\" Score=\"20\"/><Team Tricode=\"HHK\" Score=\"27\"/></BoxScore>"
    /**
     * An event with both a deep link and a ticket URL; party has neither, for the hidden button
     * and the tap that opens nothing.
     */
    private val fanDay = "<Event><Id>e1</Id><Title>Fan Day</Title><Date>2024-06-15T11:00:00</Date><DeepLinkUrl>https://x.test/e1</DeepLinkUrl>" +
        "<TicketUrl>https://x.test/buy</TicketUrl></Event>"
    private val party = "<Event><Id>e2</Id><Title>Party</Title><Date>2024-06-07</Date></Event>"

    /**
     * Wraps one game in a single section, after the club's team block.
     */
    private fun schedule(game: String) = "<Schedule>$club<Section>$game</Section></Schedule>"

    @Before
    fun picasso() {
        // Registers Picasso's provider so that Picasso can get a context under Robolectric when
        // holders load images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    private fun inflate(layout: Int) = LayoutInflater.from(app).inflate(layout, FrameLayout(app), false)

    /** As the app builds them. */
    private fun holder(viewType: Int): BaseViewHolder =
        CardsViewHolderFactory.getCardViewHolder(FrameLayout(app), viewType, null, loader, null, null, null)

    /** A card of [contentType] and [preset] bound with [xml] through DataConverter (no data when null), to [reused] or a holder picked as the app does. */
    private fun bind(contentType: String, preset: String, xml: String?, reused: BaseViewHolder? = null): BaseViewHolder {
        // The card has a single preset with no OverrideCondition, so row.preset is the given
        // preset for every game state.
        val card = Card(NodeFactory.nodeFromBytes(("<Card><CardType>Single</CardType><ContentType>$contentType</ContentType><AnalyticsId>a</AnalyticsId>" +
            "<Style><Presets><Preset>$preset</Preset></Presets></Style></Card>").toByteArray()))
        // Null xml leaves the ShadowCard without data, which makes holders that load their own
        // data call the loader when bound.
        val row = ShadowCard(card, xml?.let { DataConverter().flattenResponse(NodeFactory.nodeFromBytes(it.toByteArray()), card.contentType) }, -1)
        // A reused holder skips the view type lookup. This lets a holder bound for one game state
        // be rebound with another, as recycling would.
        return (reused ?: holder(PresetItemViewResolver.getResolvedItemViewType(card.contentType, row.preset))).also { it.bind(row) }
    }

    /** The texts of the visible text views, in layout order. */
    private fun shown(view: View): List<String> = when {
        // Views that are GONE or INVISIBLE drop out with their whole subtree, so only what is on
        // screen is listed.
        view.visibility != View.VISIBLE -> emptyList()
        // Children are walked depth first, in index order.
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun shown(holder: BaseViewHolder) = shown(holder.itemView)

    /**
     * Takes the next started activity and consumes it, so each click is checked once. It returns
     * null when nothing was started.
     */
    private fun opened() = shadowOf(app).nextStartedActivity?.dataString

    @Test
    fun everyScheduleAndEventPresetShowsItsFeed() {
        // Keys are content type and preset; values are the visible texts joined by |.
        val expected = mapOf(
            "GameSchedule D1" to "Sat, Jun 8|VFX @ HHK|FINAL",
            "GameSchedule D2" to "Sat, Jun 8|VFX|20|27|HHK|FINAL",
            "GameSchedule D12" to "Sat, Jun 8|VFX @ HHK|Harbor Field|FINAL",
            "GameSchedule D14" to "VFX @ HHK|Sat, Jun 8|Harbor Field|FINAL",
            "GameSchedule H10" to "Sat, Jun 8|VFX @ HHK|20|FINAL|27|Harbor Field",
            "GameBox D11" to "VFX|20|HHK|27",
            "GameBox D13" to "VFX @ HHK|20|27",
            "ScheduleList F9" to "Sat, Jun 8|VFX @ HHK|20|27|FINAL|Sat, Jun 22|BC @ HHK|2-1|1-1|TV One | Radio 620",
            "Events H1" to "EVENT|Fan Day|Jun 15, 2024",
            "Events H2" to "Fan Day|Jun 15, 2024|Tickets|EVENT",
            "Events H3" to "EVENT|Fan Day|Jun 15, 2024")
        for ((key, texts) in expected) {
            val (type, preset) = key.split(" ")
            // ScheduleList holds the team and two games directly, with no Section. The other types
            // get one document each.
            val xml = when (type) {
                "GameSchedule" -> schedule(final)
                "GameBox" -> box
                "ScheduleList" -> "<ScheduleList>$club$final$scheduled</ScheduleList>"
                else -> "<Events>$fanDay$party</Events>"
            }
            // The key is the failure message, so a mismatch names its card.
            assertEquals(key, texts, shown(bind(type, preset, xml)).joinToString("|"))
        }
        // Every card here had data, so none of them asked the loader.
        assertEquals(emptyList<ShadowCard>(), loads)
    }

    @Test
    fun eachGameStateShowsItsOwnFields() {
        // Expected H10 texts per game state. Each state shows its own fields and hides the others;
        // for example, the bye shows only the label and the club record.
        val h10 = mapOf(
            bye to "BYE WEEK|1-1",
            scheduled to "Sat, Jun 22|BC @ HHK|2-1|1-1|Harbor Field|TV One|Radio 620|Tickets",
            current to "Fri, Jun 14|HHK @ CGY|10|LIVE|Q3|8:41|14|Summit Park|TV One|Radio 620",
            final to "Sat, Jun 8|VFX @ HHK|20|FINAL|27|Harbor Field")
        for ((game, texts) in h10) assertEquals(texts, shown(bind("GameSchedule", "H10", schedule(game))).joinToString("|"))
        // A recycled holder shows the same: the date after a bye, no FINAL before kickoff.
        val recycled = bind("GameSchedule", "H10", schedule(bye))
        for (game in listOf(final, scheduled)) assertEquals(h10[game], shown(bind("GameSchedule", "H10", schedule(game), recycled)).joinToString("|"))

        // The D cards' status line: BYE, broadcasters, quarter and clock, FINAL.
        val d1 = listOf(bye to "Week 4|HHK|BYE", scheduled to "Sat, Jun 22|BC @ HHK|TV One | Radio 620", current to "Fri, Jun 14|HHK @ CGY|Q3 8:41")
        for ((game, texts) in d1) assertEquals(texts, shown(bind("GameSchedule", "D1", schedule(game))).joinToString("|"))
    }

    @Test
    fun h10ButtonsComeFromTheGameAndOpenTheirUrls() {
        // Buttons are built from the game's Buttons list into this container, one child per
        // button.
        val buttons = bind("GameSchedule", "H10", schedule(scheduled)).itemView.findViewById<ViewGroup>(R.id.card_schedule_new_buttons_container)
        assertEquals(2, buttons.childCount)
        // The first button has a title; the second has only an image.
        val (tickets, icon) = (0..1).map { buttons.getChildAt(it) }
        assertEquals(listOf("Tickets"), shown(tickets))
        // An image-only button hides its title view and shows its image.
        assertEquals(View.GONE, icon.findViewById<View>(R.id.card_schedule_new_button_title).visibility)
        assertEquals(View.VISIBLE, icon.findViewById<View>(R.id.card_schedule_new_button_image).visibility)

        // Each tap starts an activity whose data is that button's Url.
        tickets.performClick()
        assertEquals("https://x.test/t", opened())
        icon.performClick()
        assertEquals("https://x.test/p", opened())
    }

    @Test
    fun gameBoxAndListCardsWithoutDataAskTheLoader() {
        // Without data, each of these cards calls the loader once when bound, in bind order.
        val keys = listOf("GameBox D11", "GameBox D13", "ScheduleList F9")
        for (key in keys) key.split(" ").let { (type, preset) -> bind(type, preset, null) }
        // The recorded ShadowCards report the card's content type and the preset taken from the
        // card.
        assertEquals(keys, loads.map { "${it.contentType} ${it.preset}" })
    }

    @Test
    fun eventTapOpensItsDeepLinkAndTicketsTheirPage() {
        // The H1 card's whole container is the tap target, and a tap opens the DeepLinkUrl.
        bind("Events", "H1", "<Events>$fanDay</Events>").container!!.performClick()
        assertEquals("https://x.test/e1", opened())

        val h2 = bind("Events", "H2", "<Events>$fanDay</Events>")
        // The ticket button opens TicketUrl, not the deep link.
        h2.itemView.findViewById<View>(R.id.card_event_ticket_button).performClick()
        assertEquals("https://x.test/buy", opened())

        // An event without tickets hides the button; without a deep link the tap opens nothing.
        val party = bind("Events", "H2", "<Events>$party</Events>")
        assertEquals(View.GONE, party.itemView.findViewById<View>(R.id.card_event_ticket_button).visibility)
        party.container!!.performClick()
        assertNull(opened())
    }
}
