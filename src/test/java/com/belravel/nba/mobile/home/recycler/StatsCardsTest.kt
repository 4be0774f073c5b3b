/*
 * Checks the holders for game flow, player, roster, injury, team stats, team leader and top
 * category cards. Each holder comes from CardsViewHolderFactory together with a loader that
 * records positions, one EditCategoriesPopup, a RecycledViewPool and a MiscDataProvider serving
 * other cards' data. Tests bind ShadowCards whose data DataConverter makes from small feeds, then
 * lay the views out 1000 px wide before reading visible texts, so nested lists are included.
 * Binding null data inside a RecyclerView shows which holders ask the loader. The popup test
 * drives a dialog choice through to the bound card.
 */
package com.belravel.nba.mobile.home.recycler

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.Card.ContentType.*
import com.belravel.nba.mobile.home.cards.DataConverter
import com.belravel.nba.mobile.home.cards.EditCategoriesPopup
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class StatsCardsTest {
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())
    /**
     * Adapter positions the loader was asked for, in bind order.
     */
    private val loads = mutableListOf<Int>()
    private val loader = object : RecyclerViewDataLoader {
        override fun loadDataFor(card: ShadowCard, position: Int) { loads += position }
    }
    /**
     * One popup instance handed to every holder in the test.
     */
    private val popup = EditCategoriesPopup()
    /**
     * Other cards' loaded data, by content type. It stays empty until a test sets it, so
     * getLoadedData returns null until then.
     */
    private var loaded = mapOf<Card.ContentType, List<Any>>()
    private val misc = object : MiscDataProvider {
        override fun getLoadedData(contentType: Card.ContentType) = loaded[contentType]
    }
    private val cache = object : ViewHolderCacheProvider {
        // The same pool is returned on every call, so every holder that asks draws from one pool.
        val pool = RecyclerView.RecycledViewPool()
        override fun getRecycledViewPool() = pool
    }

    /** Each holder as the app builds it. */
    private fun holder(viewType: Int, parent: ViewGroup = this.parent): BaseViewHolder =
        CardsViewHolderFactory.getCardViewHolder(parent, viewType, null, loader, popup, cache, misc)

    /**
     * One small feed per content type. TeamStats and TeamStatsLeaders share one document, which
     * DataConverter turns into a whole TeamData or into its categories depending on the type.
     */
    private val feeds = mapOf(
        GameFlow to """<GameFlow><GameId>g1</GameId><Play Quarter="1" Clock="09:12" HomeScore="7" AwayScore="0" Description="TD run"/>
            <Play Quarter="4" Clock="01:05" HomeScore="27" AwayScore="20" Description="FG"/></GameFlow>""",
        PlayerStats to """<Player><PlayerCard><Id>101</Id><Name>Tomas Lindqvist</Name></PlayerCard>
            <LeaderStat StatName="Passing Yards" StatValueShort="1.1K"/><LeaderStat StatName="Touchdowns" StatValueShort="8"/></Player>""",
        Roster to """<Roster><Player Id="101" Name="T. Lindqvist" Number="7" Position="QB"/><Player Id="102" Name="A. Boateng" Number="23" Position="RB"/></Roster>""",
        PlayerInjuries to """<BoxScore><Injury Name="D. Moreau" Position="WR" Status="Out"/></BoxScore>""",
        TopCategory to """<TopCategories><Category Id="pass" Name="Passing Yards" Player="T. Lindqvist" Value="1,102"/>
            <Category Id="sack" Name="Sacks" Player="K. Osei" Value="4"/></TopCategories>""")
        .plus(listOf(TeamStats, TeamStatsLeaders).associateWith {
            """<TeamStats><Id>HHK</Id><SeasonStat Name="Points For" Value="27.5"/><Category Name="Passing"><Leader Name="T. Lindqvist" Value="1,102"/>
            <Leader Name="L. Roy" Value="90"/></Category><Category Name="Rushing"><Leader Name="A. Boateng" Value="388"/></Category></TeamStats>"""
        })

    /** Each view type's content type, as PresetItemViewResolver maps them. */
    private val types = mapOf(2064 to GameFlow, 2041 to Roster, 2044 to Roster, 2045 to Roster, 2039 to PlayerInjuries, 2051 to TeamStats,
        2052 to TeamStats, 2056 to TeamStatsLeaders, 2086 to TeamStatsLeaders, 2054 to TopCategory, 2068 to TopCategory) +
        listOf(2055, 2062, 2057, 2063).associateWith { PlayerStats }

    /**
     * Only ContentType is set, so the card has no presets; tests choose the view type themselves.
     */
    private fun card(type: Card.ContentType) =
        Card(NodeFactory.nodeFromBytes("<Card><ContentType>$type</ContentType></Card>".toByteArray()))

    /**
     * The feed defaults to the type's entry in feeds, and getValue throws for a type that has
     * none.
     */
    private fun data(type: Card.ContentType, xml: String = feeds.getValue(type)): List<Any> =
        DataConverter().flattenResponse(NodeFactory.nodeFromBytes(xml.toByteArray()), type)

    /**
     * The card's content type picks the feed, so any card passed in must have a type that feeds
     * contains.
     */
    private fun bound(viewType: Int, card: Card = card(types.getValue(viewType))) =
        holder(viewType).also { it.bind(ShadowCard(card, data(card.contentType), -1)) }

    /** Measures [view] 1000 px wide and [height] px high (0: as high as it wants), then lays it out. */
    private fun layOut(view: View, height: Int) {
        // The width is always exactly 1000 px. Height 0 selects UNSPECIFIED, so the view takes as
        // much height as it wants.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, if (height == 0) View.MeasureSpec.UNSPECIFIED else View.MeasureSpec.EXACTLY))
        // Layout uses the measured height, so children get their sizes and nested RecyclerViews
        // can place their rows.
        view.layout(0, 0, 1000, view.measuredHeight)
    }

    /** The visible texts of a laid-out holder, nested lists included. */
    private fun texts(holder: BaseViewHolder): List<String> {
        // Layout runs before reading so that nested lists have created and bound their rows.
        layOut(holder.itemView, 0)
        fun walk(v: View): List<String> = when {
            // A hidden view drops out together with all its children.
            v.visibility != View.VISIBLE -> emptyList()
            v is TextView -> listOf(v.text.toString())
            v is ViewGroup -> (0 until v.childCount).flatMap { walk(v.getChildAt(it)) }
            else -> emptyList()
        }
        return walk(holder.itemView)
    }

    @Test
    fun eachViewTypeShowsItsFeedData() {
        // Expected texts shared by the view types that show the same data.
        val player = listOf("Tomas Lindqvist", "Passing Yards", "1.1K", "Touchdowns", "8")
        val team = listOf("Team Stats", "Points For", "27.5")
        val rosterPlayer = listOf("T. Lindqvist", "#7", "QB")
        // Only the texts that appear in the expected list are kept before comparing. Other labels
        // may therefore appear between them, but each expected text must show exactly as often and
        // in exactly this order.
        val expected = mapOf(
            2064 to listOf("AWAY 20", "HOME 27", "Q1 09:12", "TD run", "0-7", "Q4 01:05", "FG", "20-27"),
            2055 to player, 2062 to player, 2057 to player, 2063 to player,
            2041 to listOf("Roster", "#7", "T. Lindqvist", "QB", "#23", "A. Boateng", "RB"), 2044 to rosterPlayer, 2045 to rosterPlayer,
            2051 to team, 2052 to team,
            2056 to listOf("Passing", "T. Lindqvist", "1,102", "L. Roy", "90"),
            2086 to listOf("Team Leaders", "Passing", "T. Lindqvist", "1,102", "Rushing", "A. Boateng", "388"),
            2039 to listOf("Injury Report", "D. Moreau", "WR", "Out"),
            2054 to listOf("Passing Yards", "T. Lindqvist", "1,102", "Sacks", "K. Osei", "4"), 2068 to listOf("Passing Yards", "1,102", "Sacks", "4"))
        for ((viewType, lines) in expected) {
            val shown = texts(bound(viewType))
            assertEquals("$viewType shows $shown", lines, shown.filter { it in lines })
        }
        // A player card shows the row's first player; F6B leaves out the leaders.
        assertFalse(texts(bound(2044)).contains("A. Boateng"))
        assertFalse(texts(bound(2068)).contains("T. Lindqvist"))
    }

    @Test
    fun cardsWithoutDataAskTheLoaderForTheirPosition() {
        // Every mapped view type, one per adapter position, in the map's insertion order.
        val viewTypes = types.keys.toList()
        val list = RecyclerView(parent.context)
        list.layoutManager = LinearLayoutManager(parent.context)
        list.adapter = object : RecyclerView.Adapter<BaseViewHolder>() {
            override fun getItemCount() = viewTypes.size
            override fun getItemViewType(position: Int) = viewTypes[position]
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holder(viewType, parent)
            // Binding null data leaves each holder to decide whether to ask the loader for its
            // position.
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(ShadowCard(card(types.getValue(viewTypes[position])), null, -1))
        }
        // A height of 20000 px is enough for every row to be laid out, so every position gets
        // bound.
        layOut(list, 20000)
        // Confirms that every position was bound before the loader calls are counted.
        assertEquals(viewTypes.size, list.childCount)
        // F2, F7, F71 and G51 (positions 1 to 4) have no loader.
        assertEquals(listOf(0) + (5..14), loads)
    }

    @Test
    fun editPopupChoiceChangesTheCategoriesShown() {
        val card = card(TopCategory)
        val f6 = bound(2054, card)
        // Tapping the edit button opens an AlertDialog that lists the categories.
        f6.itemView.findViewById<View>(R.id.card_top_categories_edit).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // populateItems fills the dialog's list rows from its adapter, so that performItemClick
        // can reach item 0.
        shadowOf(dialog.listView).populateItems()
        shadowOf(dialog.listView).performItemClick(0)
        // Confirming with the positive button applies the choice to the card.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main looper's pending tasks, so that work posted by the dialog finishes before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Sacks", "K. Osei", "4"), texts(f6).drop(2))
        // The choice stays with the card when another holder binds it.
        assertEquals(listOf("Sacks", "4"), texts(bound(2068, card)).drop(2))
    }

    @Test
    fun gameFlowAndPlayerCardReadOtherCardsLoadedData() {
        // The schedule makes g1, the game flow's game, a home game against VFX. The roster
        // contains the player card's Id 101.
        loaded = mapOf(
            GameSchedule to data(GameSchedule, """<Schedule><Team><Tricode>HHK</Tricode></Team><Section>
                <Game><Id>g0</Id><Home>false</Home><Opponent><Tricode>BC</Tricode></Opponent></Game>
                <Game><Id>g1</Id><Home>true</Home><Opponent><Tricode>VFX</Tricode></Opponent></Game></Section></Schedule>"""),
            Roster to data(Roster))
        // With g1 at home, the away score is labelled with the opponent's tricode and the home
        // score with the club's, instead of AWAY and HOME.
        assertEquals(listOf("VFX 20", "HHK 27"), texts(bound(2064)).take(2))
        // The player's Id also appears in the roster, whose number and position then show as one
        // line under the name.
        assertEquals(listOf("Tomas Lindqvist", "#7 QB"), texts(bound(2055)).take(2))
    }
}
