/*
 * Checks PresetItemViewResolver.getResolvedItemViewType. It maps a content type, a preset code and
 * a carousel flag to an integer view type, using a table chosen by Config.LEAGUE, and returns 0
 * when nothing resolves. Each call sets the league first. The value seen at construction is
 * restored after every test, so the global setting does not leak into other tests.
 */
package com.belravel.nba.mobile.home.recycler

import com.belravel.nba.mobile.home.cards.Card.ContentType
import com.belravel.nba.mobile.util.config.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PresetItemViewResolverTest {
    /**
     * Captured before any test changes the league, which the first test relies on to read the
     * configured value.
     */
    private val original = Config.LEAGUE

    @After
    fun restore() {
        Config.LEAGUE = original
    }

    private fun resolve(league: String, type: ContentType, preset: String, carousel: Boolean = false): Int {
        Config.LEAGUE = league
        // carousel defaults to false, so most checks take the non-carousel path.
        return PresetItemViewResolver.getResolvedItemViewType(type, preset, carousel)
    }

    @Test
    fun theAppsOwnLeagueComesFromTheSettings() {
        assertEquals("CFL", original)
        assertEquals(PresetItemViewResolver.League.CFL, PresetItemViewResolver.League.getLeague())
    }

    @Test
    fun resolvesPerLeague() {
        // All three league tables must agree on these shared mappings and fallbacks.
        for (league in listOf("NBA", "NFL", "CFL")) {
            assertEquals(2005, resolve(league, ContentType.Media, "B12"))
            assertEquals(2026, resolve(league, ContentType.GameSchedule, "H10"))
            // An unknown preset takes its table's fallback.
            assertEquals(2004, resolve(league, ContentType.Media, "Z9"))
            assertEquals(2030, resolve(league, ContentType.GameBox, "Z9"))
        }
        // Only the NBA maps shot tracker cards.
        assertEquals(2067, resolve("NBA", ContentType.GameShots, "F23"))
        assertEquals(0, resolve("NFL", ContentType.GameShots, "F23"))
        assertEquals(0, resolve("CFL", ContentType.GameShots, "F23"))
        // Matching is case-sensitive: any other league resolves nothing.
        assertEquals(0, resolve("nfl", ContentType.Media, "B12"))
        assertEquals(0, resolve("NBA", ContentType.Unknown, "B12"))
    }

    @Test
    fun carouselA14UsesTheA4Type() {
        // The carousel flag changes only A14's result; B12 resolves to the same type either way.
        assertEquals(2017, resolve("NBA", ContentType.Media, "A14"))
        assertEquals(2009, resolve("NBA", ContentType.Media, "A14", carousel = true))
        assertEquals(2005, resolve("NBA", ContentType.Media, "B12", carousel = true))
    }
}
