/*
 * Parses one hand-written cards-list feed into a CardsListResponse. It checks the list style, the
 * main, repetition and footer cards, the sources, and how a card chooses its preset. The feed
 * includes a Poster card, a Weather card and a Weather source, which the expected lists leave out.
 * It also includes cards with no path, which pick up a default source key.
 */
package com.belravel.nba.mobile.home.cards

import com.belravel.common.android.xml.NodeFactory
import com.belravel.nba.mobile.home.sources.Source
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardsListResponseTest {
    private val feed = """
        <CardsList>
          <Style>
            <TitleBarBackgroundColor>#112233</TitleBarBackgroundColor>
            <TitleBarVisible>false</TitleBarVisible>
            <HorizontalMargin>HIGH</HorizontalMargin>
            <VerticalMargin>medium</VerticalMargin>
          </Style>
          <Cards>
            <Card>
              <CardType>Single</CardType><ContentType>Media</ContentType><AnalyticsId>news</AnalyticsId>
              <Parameters><Path>/Media/News</Path></Parameters>
              <Style>
                <ShowDate>false</ShowDate>
                <Presets>
                  <Preset>A1</Preset>
                  <Preset OverrideCondition="FINAL" Priority="2">B2</Preset>
                  <Preset OverrideCondition="CURRENT" Priority="1">B1</Preset>
                </Presets>
              </Style>
            </Card>
            <Card><CardType>Carousel</CardType><ContentType>GameSchedule</ContentType></Card>
            <Card><CardType>Poster</CardType><ContentType>Media</ContentType></Card>
            <Card><CardType>Single</CardType><ContentType>Weather</ContentType></Card>
          </Cards>
          <Repetitions>
            <Card><CardType>Single</CardType><ContentType>Media</ContentType><Parameters><SourceID>latest</SourceID></Parameters></Card>
          </Repetitions>
          <FooterCards>
            <Card><CardType>Single</CardType><ContentType>Events</ContentType></Card>
          </FooterCards>
          <Sources>
            <Source><ID>latest</ID><ContentType>Media</ContentType><Path>/Media/Latest</Path></Source>
            <Source><ContentType>GameSchedule</ContentType><Path>/Schedule</Path></Source>
            <Source><ContentType>Weather</ContentType><Path>/Weather</Path></Source>
          </Sources>
        </CardsList>
    """.trimIndent()

    /**
     * Built once per test instance from the feed above; both tests read the same parsed response.
     */
    private val response = CardsListResponse(NodeFactory.nodeFromBytes(feed.toByteArray()))

    @Test
    fun parsesStyleCardsAndSources() {
        val context = RuntimeEnvironment.getApplication()
        // #112233 becomes the opaque int 0xFF112233.
        assertEquals(0xFF112233.toInt(), response.style.getTitlebarBackgroundColor(context))
        assertFalse(response.style.showTitlebar)
        // HIGH matches exactly, unlike the lower-case vertical value.
        assertEquals(Style.CardHorizontalMargin.HIGH, response.style.cardHorizontalMargin)
        // Margins are matched case-sensitively, so "medium" keeps the LOW default.
        assertEquals(Style.CardVerticalMargin.LOW, response.style.cardVerticalMargin)

        // Unknown card and content types are dropped.
        assertEquals(listOf(Card.CardType.Single, Card.CardType.Carousel), response.mainCards.map { it.cardType })
        assertEquals("/Media/News", response.mainCards[0].parameters.path)
        assertEquals("latest", response.repetitionCards.single().parameters.sourceID)
        // Cards without a path or source are fed from their content type's default source.
        assertEquals(Source.keyForContentType(Card.ContentType.GameSchedule), response.mainCards[1].parameters.sourceID)
        assertEquals(Card.ContentType.Events, response.footerCards.single().contentType)

        // The feed's three sources give two. latest keeps its ID, the ID-less GameSchedule source
        // takes its content type's key, and the Weather source is dropped.
        assertEquals(listOf("latest", Source.keyForContentType(Card.ContentType.GameSchedule)), response.sources.map { it.id })
        assertEquals("/Schedule", response.sources[1].path)
    }

    @Test
    fun cardStylePresetsAndOverrideConditions() {
        val card = response.mainCards[0]
        assertFalse(card.style.showDate)
        // ShowShareButton is absent from the card's Style, so it defaults to true, while ShowDate
        // false is read as given.
        assertTrue(card.style.showShareButton)
        assertEquals("A1", card.style.defaultPreset)
        // Sorted by priority; the unconditioned preset is only the default.
        assertEquals(listOf("B1", "B2"), card.style.availablePresets.map { it.preset })

        // A minimal local implementation that supplies only the condition string.
        class Game(override val condition: String) : CardPreset.HasCondition
        // Condition matching ignores case: a game condition of "final" picks B2, the FINAL preset.
        assertEquals("B2", ShadowCard(card, listOf(Game("final")), -1).preset)
        // A condition that no preset names, or no conditions at all, falls back to the default A1.
        assertEquals("A1", ShadowCard(card, listOf(Game("SCHEDULED")), -1).preset)
        assertEquals("A1", ShadowCard(card, null, -1).preset)
    }
}
