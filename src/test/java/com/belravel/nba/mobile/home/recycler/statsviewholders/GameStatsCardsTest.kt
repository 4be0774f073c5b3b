/*
 * Robolectric tests for game stats card holders: each view type is built by the factory with a
 * recording data loader and one shared RecycledViewPool, bound to a ShadowCard whose data is
 * parsed from a small XML feed for its content type, and laid out 1080 px wide. Most checks gather
 * every TextView's text in the card and look for the expected strings from cases. Cards bound
 * without data must ask the loader for their position and not draw. Team variants must show only
 * TeamStats data, and shot cards are checked through arc sweep angles and dot placement.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.ui.NBAShootingStatsArcView
import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.home.cards.*
import com.belravel.nba.mobile.home.cards.Card.ContentType.*
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.CardsViewHolderFactory
import com.belravel.nba.mobile.home.recycler.ViewHolderCacheProvider
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GameStatsCardsTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Numbers are chosen so derived values are easy to check: HHK makes one of two 2PT shots
     * (50.0), VFX one of one (100.0), and VFX misses its only 3PT (0.0).
     */
    private val feeds = mapOf(
        GameBox to """<BoxScore><Status>FINAL</Status>
            <Team Tricode="VFX" Score="20" Record="5-3" HomeRecord="3-1" AwayRecord="2-2"><Period Score="7"/><Period Score="13"/>
              <Stat Name="Yds" Value="341"/><Leader Category="Pass" Name="Ray" Value="251"/><Starter Name="Ade" Position="RB"/></Team>
            <Team Tricode="HHK" Score="27" Record="6-2" HomeRecord="4-0" AwayRecord="1-3"><Period Score="10"/><Period Score="17"/>
              <Stat Name="Yds" Value="402"/><Leader Category="Pass" Name="Lind" Value="284"/><Starter Name="Bo" Position="QB"/></Team></BoxScore>""",
        GameStats to """<PlayerGameStats><Player Name="Lind" Team="HHK"><Stat Name="TD" Value="2"/></Player>
            <Player Name="Mo" Team="VFX"><Stat Name="REC" Value="7"/></Player></PlayerGameStats>""",
        GameShots to """<Shots><HomeTeam>HHK</HomeTeam><AwayTeam>VFX</AwayTeam><Shot Team="HHK" X="25" Y="50" Made="true" Type="2PT"/>
            <Shot Team="HHK" X="40" Y="20" Made="false" Type="2PT"/><Shot Team="VFX" X="75" Y="10" Made="true" Type="2PT"/>
            <Shot Team="VFX" X="60" Y="90" Made="false" Type="3PT"/></Shots>""",
        TeamStats to """<TeamStats><Id>HHK</Id><LeagueAvgShootingComparison TeamFGAvg="82.5" LeagueFGAvg="80.1" TeamFTAvg="95.0"
            LeagueFTAvg="93.2" Team3PAvg="61.0" League3PAvg="58.4"/><Category Name="Rushing"><Leader Name="Oka" Value="388"/></Category></TeamStats>""")

    private val score = GameBox to listOf("VFX", "20", "HHK", "27", "FINAL")
    /**
     * Per period the row reads number, VFX, HHK: period 1 is 7 to 10, period 2 is 13 to 17, and
     * "T" holds the totals 20 and 27.
     */
    private val periods = GameBox to listOf("1", "7", "10", "2", "13", "17", "T", "20", "27")
    private val stats = GameBox to listOf("VFX", "HHK", "Yds", "341", "402")
    private val leaders = GameBox to listOf("Pass", "Ray 251", "Lind 284")
    private val shots = GameShots to listOf("VFX", "HHK", "2PT", "100.0", "50.0", "3PT", "0.0")
    /**
     * Each category lists the league average first and then the team's, as in 2PT 80.1 then 82.5.
     */
    private val shooting = TeamStats to listOf("League Avg", "2PT", "80.1", "82.5", "FT", "93.2", "95.0", "3PT", "58.4", "61.0")

    /** Each view type, the content type its preset has, and texts its card shows from that feed. */
    private val cases = mapOf(2018 to score, 2035 to score, 2033 to periods, 2030 to periods, 2031 to stats, 2047 to stats,
        2032 to stats, 2043 to leaders, 2040 to leaders, 2053 to shots, 2067 to shots, 2037 to shooting, 2061 to shooting, 2066 to shooting,
        2036 to (GameBox to listOf("Overall", "5-3", "6-2", "Home", "3-1", "4-0", "Away", "2-2", "1-3")),
        2038 to (GameBox to listOf("Ade", "RB", "VFX", "Bo", "QB", "HHK")),
        2034 to (GameStats to listOf("Lind", "HHK", "TD 2", "Mo", "VFX", "REC 7")),
        2065 to (GameShots to listOf("VFX", "HHK")), 2046 to (TeamStats to listOf("HHK", "Rushing", "Oka", "388")))

    /**
     * A new instance per test, so calls starts empty; it records each request with the card and
     * adapter position it was made for.
     */
    private val loader = object : RecyclerViewDataLoader {
        val calls = mutableListOf<Pair<ShadowCard, Int>>()
        override fun loadDataFor(card: ShadowCard, position: Int) { calls += card to position }
    }
    /**
     * Every holder built here gets this same pool.
     */
    private val provider = object : ViewHolderCacheProvider {
        val pool = RecyclerView.RecycledViewPool()
        override fun getRecycledViewPool() = pool
    }

    /** Each holder as the app builds it. */
    private fun holder(viewType: Int, parent: ViewGroup = FrameLayout(context)): BaseViewHolder =
        CardsViewHolderFactory.getCardViewHolder(parent, viewType, null, loader, null, provider, null)

    private fun card(type: Card.ContentType) = Card(NodeFactory.nodeFromBytes(("<Card><ContentType>$type</ContentType><Style>" +
        "<CardPrimaryTextColor>#0000FF</CardPrimaryTextColor><CardPrimaryTintColor>#FF0000</CardPrimaryTintColor></Style></Card>").toByteArray()))

    private fun data(type: Card.ContentType) = DataConverter().flattenResponse(NodeFactory.nodeFromBytes(feeds.getValue(type).toByteArray()), type)

    /** The card of [viewType] bound with [data], laid out 1080 px wide. */
    private fun bound(viewType: Int, data: List<Any>, type: Card.ContentType = GameBox) = holder(viewType).apply {
        bind(ShadowCard(card(type), data, -1))
        itemView.measure(wide, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        itemView.layout(0, 0, 1080, itemView.measuredHeight)
    }.itemView

    /**
     * Declared after bound, but it is initialized when the test class is constructed, before any
     * test calls bound.
     */
    private val wide = MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY)

    /**
     * Depth-first in child order; leaves that are not TextViews add nothing, and so does a
     * TextView with null text.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @Test
    fun everyCardShowsItsFeedData() {
        // containsAll ignores order and extra texts; since every card got data, none may have
        // asked the loader.
        for ((viewType, case) in cases) texts(bound(viewType, data(case.first), case.first)).let { assertTrue("$viewType: $it", it.containsAll(case.second)) }
        assertTrue(loader.calls.isEmpty())
    }

    @Test
    fun cardsWithoutDataAskTheLoaderForTheirPosition() {
        val types = cases.keys.toList()
        // Null data makes each bind ask the loader instead of drawing.
        val cards = types.map { ShadowCard(card(cases.getValue(it).first), null, -1) }
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = object : RecyclerView.Adapter<BaseViewHolder>() {
            override fun getItemCount() = types.size
            override fun getItemViewType(position: Int) = types[position]
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = holder(viewType, parent)
            override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(cards[position])
        }
        // A 100000 px tall list lays out, and so binds, every item in one pass, so the calls come
        // in adapter order with positions 0 to n-1.
        list.measure(wide, MeasureSpec.makeMeasureSpec(100000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        assertEquals(cards.mapIndexed { position, card -> card to position }, loader.calls)
    }

    @Test
    fun teamVariantsBindTeamDataAndTheirBasesTheGames() {
        val game = data(GameBox) + data(GameShots)
        // Each pair maps a base type to its team variant along with a value only the team feed
        // has; the base must show game data (VFX) and not that value, and the variant the reverse.
        for ((pair, teamValue) in listOf((2043 to 2046) to "Oka", (2032 to 2037) to "82.5", (2053 to 2061) to "82.5", (2067 to 2066) to "82.5")) {
            val base = texts(bound(pair.first, game + data(TeamStats)))
            val team = texts(bound(pair.second, game + data(TeamStats)))
            assertTrue("${pair.first} $base", "VFX" in base && teamValue !in base)
            assertTrue("${pair.second} $team", teamValue in team && "VFX" !in team)
            // The game's data alone is no data for the T variant.
            holder(pair.second).bind(ShadowCard(card(TeamStats), game, -1))
            assertEquals(game, loader.calls.last().first.data)
        }
        // One call per pair; binds that included TeamStats data made none.
        assertEquals(4, loader.calls.size)
    }

    @Test
    fun shotCardsDrawArcsAndDotsFromTheShots() {
        fun endSweeps(viewType: Int, type: Card.ContentType) = bound(viewType, data(type), type).let { card ->
            listOf(R.id.card_shot_tracker_arc1, R.id.card_shot_tracker_arc3).flatMap { id ->
                val arc = card.findViewById<NBAShootingStatsArcView>(id)
                // Starting the animation at 0 and reading its transformation at its duration runs
                // it to the end, leaving the final sweep angles.
                arc.animation.apply { startTime = 0 }.getTransformation(arc.animation.duration, Transformation())
                listOf(arc.innerSweepAngle, arc.outerSweepAngle)
            }
        }
        // F23: 2PT home 50% inner, away 100% outer; 3PT has no home attempt, so both arcs take half.
        assertEquals(listOf(180f, 360f, 180f, 180f), endSweeps(2067, GameShots))
        // F23T: the team's percentages inner, the league's outer.
        endSweeps(2066, TeamStats).zip(listOf(297f, 288.36f, 219.6f, 210.24f)).forEach { assertEquals(it.second, it.first, 0.01f) }

        // The court's children follow feed order, one per shot: bias is X/100 and Y/100, and alpha
        // is 1 for made shots and 0.3 for missed ones.
        val court = bound(2065, data(GameShots), GameShots).findViewById<ConstraintLayout>(R.id.card_game_shots_court)
        // A dot per shot at its place (X, Y in percent), missed ones faded.
        assertEquals(listOf(listOf(0.25f, 0.5f, 1f), listOf(0.4f, 0.2f, 0.3f), listOf(0.75f, 0.1f, 1f), listOf(0.6f, 0.9f, 0.3f)),
            (0 until court.childCount).map { court.getChildAt(it).run { (layoutParams as ConstraintLayout.LayoutParams).run { listOf(horizontalBias, verticalBias, alpha) } } })
    }
}
