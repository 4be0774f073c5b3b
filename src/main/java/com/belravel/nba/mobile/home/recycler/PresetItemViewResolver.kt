package com.belravel.nba.mobile.home.recycler

import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.util.config.Config

// Maps a card's content type and preset to the recycler's item view type id.
object PresetItemViewResolver {

    fun getResolvedItemViewType(type: Card.ContentType, preset: String, isCarousel: Boolean = false): Int {
        // The league is read from Config on every call. An UNKNOWN league, or a content type a
        // league has no branch for, yields 0. GameShots under NFL or CFL is one such case, since
        // only NBA maps it.
        return when (League.getLeague()) {
            // NFL and CFL share this mapping, and most helpers are shared with NBA, so editing a
            // shared helper changes all three leagues.
            League.NFL, League.CFL -> {
                when(type) {
                    Card.ContentType.GameSchedule -> getNFLScheduleItemViewType(preset)
                    Card.ContentType.ScheduleList -> getNFLScheduleListItemViewType(preset)
                    Card.ContentType.GameStats -> getNFLGameStatsItemViewType(preset)
                    Card.ContentType.GameBox -> getNFLGameBoxItemViewType(preset)
                    Card.ContentType.Media -> getNFLNBAMediaItemViewType(preset, isCarousel)
                    Card.ContentType.Roster -> getNFLNBARosterItemViewType(preset)
                    Card.ContentType.TeamStats -> getNFLNBATeamStatsItemViewType(preset)
                    Card.ContentType.TopCategory -> getNFLNBATopCategoriesItemViewType(preset)
                    Card.ContentType.PlayerStats -> getNFLNBAPlayerStatsItemViewType(preset)
                    Card.ContentType.Events -> getNFLNBAEventsItemViewType(preset)
                    Card.ContentType.TeamStatsLeaders -> getNFLNBATeamLeadersStatsItemViewType(preset)
                    Card.ContentType.PlayerInjuries -> getNFLNBAInjuryReportItemViewType(preset)
                    Card.ContentType.GameFlow -> getNFLNBAGameFlowItemViewType(preset)
                    else -> 0
                }
            }

            League.NBA -> {
                when(type) {
                    Card.ContentType.GameSchedule -> getNBAScheduleItemViewType(preset)
                    Card.ContentType.ScheduleList -> getNBAScheduleListItemViewType(preset)
                    Card.ContentType.GameStats -> getNBAGameStatsItemViewType(preset)
                    Card.ContentType.GameBox -> getNBAGameBoxItemViewType(preset)
                    Card.ContentType.Media -> getNFLNBAMediaItemViewType(preset, isCarousel)
                    Card.ContentType.GameShots -> getNBAShotTrackerItemViewType(preset)
                    Card.ContentType.Roster -> getNFLNBARosterItemViewType(preset)
                    Card.ContentType.TeamStats -> getNFLNBATeamStatsItemViewType(preset)
                    Card.ContentType.TopCategory -> getNFLNBATopCategoriesItemViewType(preset)
                    Card.ContentType.PlayerStats -> getNFLNBAPlayerStatsItemViewType(preset)
                    Card.ContentType.Events -> getNFLNBAEventsItemViewType(preset)
                    Card.ContentType.TeamStatsLeaders -> getNFLNBATeamLeadersStatsItemViewType(preset)
                    Card.ContentType.PlayerInjuries -> getNFLNBAInjuryReportItemViewType(preset)
                    Card.ContentType.GameFlow -> getNFLNBAGameFlowItemViewType(preset)
                    else -> 0
                }
            }

            League.UNKNOWN -> 0
        }
    }

    /**
     * An unknown preset falls back to 2020, the D1 id. getNBAScheduleItemViewType matches this
     * table entry for entry.
     */
    fun getNFLScheduleItemViewType(preset: String): Int {
        return when (preset) {
            "D1" -> 2020
            "D2" -> 2021
            "D12" -> 2023
            "D14" -> 2024
            "H10" -> 2026
            else -> 2020
        }
    }

    fun getNBAScheduleItemViewType(preset: String): Int {
        return when (preset) {
            "D1" -> 2020
            "D2" -> 2021
            "D12" -> 2023
            "D14" -> 2024
            "H10" -> 2026
            else -> 2020
        }
    }

    fun getNBAGameBoxItemViewType(preset: String): Int {
        return when(preset) {
            "B22" -> 2018
            "D11" -> 2022
            "D13" -> 2025
            "E1" -> 2033
            "E2" -> 2031
            "E6" -> 2047
            "E7" -> 2043
            "E8" -> 2036
            "F25" -> 2040
            "G28" -> 2030
            "G30" -> 2035
            "G32" -> 2032
            "G50" -> 2038
            else -> 2030
        }
    }

    /**
     * This table is identical to getNBAGameBoxItemViewType. An unknown preset falls back to 2030,
     * the G28 id, not the first entry's 2018.
     */
    fun getNFLGameBoxItemViewType(preset: String): Int {
        return when(preset) {
            "B22" -> 2018
            "D11" -> 2022
            "D13" -> 2025
            "E1" -> 2033
            "E2" -> 2031
            "E6" -> 2047
            "E7" -> 2043
            "E8" -> 2036
            "F25" -> 2040
            "G28" -> 2030
            "G30" -> 2035
            "G32" -> 2032
            "G50" -> 2038
            else -> 2030
        }
    }

    /**
     * isCarousel changes only A14, which then shares id 2009 with A4. Every other preset maps the
     * same either way, and an unknown preset gets 2004, the A15 id.
     */
    fun getNFLNBAMediaItemViewType(preset: String, isCarousel: Boolean): Int {
        // In a carousel, A14 uses the A4 layout.
        if (isCarousel) {
            if (preset == "A14") return 2009
        }
        return when(preset) {
            "A1" -> 2014
            "A2" -> 2075
            "A4" -> 2009
            "B1" -> 2015
            "B2" -> 2077
            "B4" -> 2076
            "B6" -> 2008
            "B7" -> 2016
            "B8" -> 2002
            "B9" -> 2007
            "C3" -> 2083
            "C4" -> 2001
            "C5" -> 2012
            "C7" -> 2085
            "A10" -> 2003
            "A13" -> 2010
            "A14" -> 2017
            "A15" -> 2004
            "A16" -> 2011
            "A24" -> 2084
            "B10" -> 2013
            "B12" -> 2005
            "B13" -> 2078
            "B15" -> 2080
            "B16" -> 2082
            "B17" -> 2081
            "B23" -> 2079
            "B24" -> 2087
            else -> 2004
        }
    }

    /**
     * An unknown preset falls back to 2053, the F10 id.
     */
    fun getNBAShotTrackerItemViewType(preset: String): Int {
        return when(preset) {
            "F10" -> 2053
            "F23" -> 2067
            "G20" -> 2065
            else -> 2053
        }
    }

    fun getNFLNBARosterItemViewType(preset: String): Int {
        return when(preset) {
            "F2" -> 2041
            "F7" -> 2044
            "F71" -> 2045
            else -> 2041
        }
    }

    /**
     * F10T and F23T are distinct strings from F10 and F23, which only the shot tracker table maps.
     * An unknown preset here gets 2051, the F4 id.
     */
    fun getNFLNBATeamStatsItemViewType(preset: String): Int {
        return when(preset) {
            "E7T" -> 2046
            "F10T" -> 2061
            "F11" -> 2052
            "F23T" -> 2066
            "F4" -> 2051
            "G32T" -> 2037
            else -> 2051
        }
    }

    /**
     * F22 and every other preset both give 2034, so the preset never changes the result.
     */
    fun getNBAGameStatsItemViewType(preset: String): Int {
        return when(preset) {
            "F22" -> 2034
            else -> 2034
        }
    }

    fun getNFLGameStatsItemViewType(preset: String): Int {
        return when(preset) {
            "F22" -> 2034
            else -> 2034
        }
    }

    /**
     * Every preset yields 2050.
     */
    fun getNBAScheduleListItemViewType(preset: String): Int {
        return when(preset) {
            "F9" -> 2050
            else -> 2050
        }
    }

    fun getNFLScheduleListItemViewType(preset: String): Int {
        return when(preset) {
            "F9" -> 2050
            else -> 2050
        }
    }

    fun getNFLNBATopCategoriesItemViewType(preset: String): Int {
        return when(preset) {
            "F6" -> 2054
            "F6B" -> 2068
            else -> 2054
        }
    }

    /**
     * An unknown preset falls back to 2058, the H3 id, not the first entry's 2059.
     */
    fun getNFLNBAEventsItemViewType(preset: String): Int {
        return when(preset) {
            "H1" -> 2059
            "H2" -> 2060
            "H3" -> 2058
            else -> 2058
        }
    }

    /**
     * Every preset yields 2039.
     */
    fun getNFLNBAInjuryReportItemViewType(preset: String): Int {
        return when(preset) {
            "G51" -> 2039
            else -> 2039
        }
    }

    /**
     * An unknown preset falls back to 2055, the F8 id, not the first entry's 2062.
     */
    fun getNFLNBAPlayerStatsItemViewType(preset: String): Int {
        return when(preset) {
            "F3" -> 2062
            "F8" -> 2055
            "F12" -> 2057
            "F13" -> 2063
            else -> 2055
        }
    }

    /**
     * Every preset yields 2064.
     */
    fun getNFLNBAGameFlowItemViewType(preset: String): Int {
        return when(preset) {
            "G21" -> 2064
            else -> 2064
        }
    }

    fun getNFLNBATeamLeadersStatsItemViewType(preset: String): Int {
        return when(preset) {
            "F5" -> 2056
            "F5B" -> 2086
            else -> 2056
        }
    }

    /**
     * True for every content type except Media, GameSchedule and Events, including types that
     * getResolvedItemViewType maps to 0.
     */
    fun isCustomCarousel(contentType: Card.ContentType): Boolean {
        return contentType != Card.ContentType.Media && contentType != Card.ContentType.GameSchedule && contentType != Card.ContentType.Events
    }

    enum class League {
        NBA,
        NFL,
        CFL,
        UNKNOWN;

        companion object {
            fun getLeague(): League {
                // Matching is exact and case-sensitive, so any other value, such as lowercase
                // "nfl", becomes UNKNOWN.
                return when(Config.getLeague()) {
                    "NFL" -> NFL
                    "NBA" -> NBA
                    "CFL" -> CFL
                    else -> UNKNOWN
                }
            }
        }
    }
}
