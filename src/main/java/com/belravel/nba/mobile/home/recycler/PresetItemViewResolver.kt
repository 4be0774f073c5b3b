/*
 * Turns a card's content type and preset string into an integer item view type, taken from the
 * constants on CardsViewHolderFactory. getResolvedItemViewType picks a branch from the league in
 * Config, then picks a per-type table from the content type, and that table picks a constant from
 * the preset. Each table matches presets by exact, case-sensitive string equality and has its own
 * fallback constant for presets it does not list. Content types that no league branch handles, and
 * an unrecognised league, both give 0. The object keeps no state, so each call depends only on its
 * arguments and the current Config league.
 */
package com.belravel.nba.mobile.home.recycler

import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.util.config.Config

// Maps a card's content type and preset to the recycler's item view type id.
object PresetItemViewResolver {

    /**
     * The league is read from Config on every call, not cached, so a league change applies to the
     * next lookup. isCarousel is only passed on to the Media table and has no effect on other
     * types. For example, NBA with GameShots and "G20" gives TYPE_GAME_SHOTS_G20, but NFL with the
     * same arguments gives 0, because only the NBA branch handles GameShots.
     */
    fun getResolvedItemViewType(type: Card.ContentType, preset: String, isCarousel: Boolean = false): Int {
        // The when over League has no else, so it must cover every enum value; adding a League
        // value will not compile until it gets a branch here.
        return when (League.getLeague()) {
            // NFL and CFL share one branch, so a CFL card resolves exactly like an NFL card. Any
            // content type not listed here, such as GameShots, falls to the else and gives 0.
            League.NFL, League.CFL -> {
                when(type) {
                    Card.ContentType.GameSchedule -> getNFLScheduleItemViewType(preset)
                    Card.ContentType.ScheduleList -> getNFLScheduleListItemViewType(preset)
                    Card.ContentType.GameStats -> getNFLGameStatsItemViewType(preset)
                    Card.ContentType.GameBox -> getNFLGameBoxItemViewType(preset)
                    // Media is the only type whose lookup depends on more than the preset. It also
                    // receives the carousel flag.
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

            // This branch differs from the NFL/CFL branch only by its GameShots case. Every other
            // type goes to a shared NFLNBA helper or to an NBA table whose entries match the NFL
            // one.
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

            // An unrecognised league gives 0 without any table lookup, which is the same value an
            // unhandled content type gives.
            League.UNKNOWN -> 0
        }
    }

    /**
     * An unknown preset falls back to the D1 type. getNBAScheduleItemViewType matches this table
     * entry for entry.
     */
    fun getNFLScheduleItemViewType(preset: String): Int {
        // Matching is exact and case-sensitive, so "d1", " D1" or an empty preset all fall back to
        // the D1 type.
        return when (preset) {
            "D1" -> CardsViewHolderFactory.TYPE_SCHEDULE_D1
            "D2" -> CardsViewHolderFactory.TYPE_SCHEDULE_D2
            "D12" -> CardsViewHolderFactory.TYPE_SCHEDULE_D12
            "D14" -> CardsViewHolderFactory.TYPE_SCHEDULE_D14
            "H10" -> CardsViewHolderFactory.TYPE_SCHEDULE_H10
            else -> CardsViewHolderFactory.TYPE_SCHEDULE_D1
        }
    }

    fun getNBAScheduleItemViewType(preset: String): Int {
        return when (preset) {
            "D1" -> CardsViewHolderFactory.TYPE_SCHEDULE_D1
            "D2" -> CardsViewHolderFactory.TYPE_SCHEDULE_D2
            "D12" -> CardsViewHolderFactory.TYPE_SCHEDULE_D12
            "D14" -> CardsViewHolderFactory.TYPE_SCHEDULE_D14
            "H10" -> CardsViewHolderFactory.TYPE_SCHEDULE_H10
            else -> CardsViewHolderFactory.TYPE_SCHEDULE_D1
        }
    }

    /**
     * A GameBox card can resolve to a media, schedule, stats, leaders or starting-five constant,
     * depending only on the preset. A preset that is not listed, such as "E9" or "g28", gives
     * TYPE_STATS_G28.
     */
    fun getNBAGameBoxItemViewType(preset: String): Int {
        return when(preset) {
            "B22" -> CardsViewHolderFactory.TYPE_MEDIA_B22
            "D11" -> CardsViewHolderFactory.TYPE_SCHEDULE_D11
            "D13" -> CardsViewHolderFactory.TYPE_SCHEDULE_D13
            "E1" -> CardsViewHolderFactory.TYPE_STATS_E1
            "E2" -> CardsViewHolderFactory.TYPE_STATS_E2
            "E6" -> CardsViewHolderFactory.TYPE_STATS_E6
            "E7" -> CardsViewHolderFactory.TYPE_LEADERS_E7
            "E8" -> CardsViewHolderFactory.TYPE_STATS_E8
            "F25" -> CardsViewHolderFactory.TYPE_LEADERS_F25
            "G28" -> CardsViewHolderFactory.TYPE_STATS_G28
            "G30" -> CardsViewHolderFactory.TYPE_STATS_G30
            "G32" -> CardsViewHolderFactory.TYPE_STATS_G32
            "G50" -> CardsViewHolderFactory.TYPE_STARTING_5_G50
            else -> CardsViewHolderFactory.TYPE_STATS_G28
        }
    }

    /**
     * This table is identical to getNBAGameBoxItemViewType. An unknown preset falls back to the G28
     * type, not the first entry's B22.
     */
    fun getNFLGameBoxItemViewType(preset: String): Int {
        return when(preset) {
            "B22" -> CardsViewHolderFactory.TYPE_MEDIA_B22
            "D11" -> CardsViewHolderFactory.TYPE_SCHEDULE_D11
            "D13" -> CardsViewHolderFactory.TYPE_SCHEDULE_D13
            "E1" -> CardsViewHolderFactory.TYPE_STATS_E1
            "E2" -> CardsViewHolderFactory.TYPE_STATS_E2
            "E6" -> CardsViewHolderFactory.TYPE_STATS_E6
            "E7" -> CardsViewHolderFactory.TYPE_LEADERS_E7
            "E8" -> CardsViewHolderFactory.TYPE_STATS_E8
            "F25" -> CardsViewHolderFactory.TYPE_LEADERS_F25
            "G28" -> CardsViewHolderFactory.TYPE_STATS_G28
            "G30" -> CardsViewHolderFactory.TYPE_STATS_G30
            "G32" -> CardsViewHolderFactory.TYPE_STATS_G32
            "G50" -> CardsViewHolderFactory.TYPE_STARTING_5_G50
            else -> CardsViewHolderFactory.TYPE_STATS_G28
        }
    }

    /**
     * isCarousel changes only A14, which then shares the A4 type. Every other preset maps the same
     * either way, and an unknown preset gets the A15 type.
     */
    fun getNFLNBAMediaItemViewType(preset: String, isCarousel: Boolean): Int {
        // In a carousel, A14 uses the A4 layout.
        if (isCarousel) {
            // This check runs before the table, so in a carousel "A14" returns TYPE_MEDIA_A4 and
            // never reaches the A14 entry. With isCarousel false, the same preset gives
            // TYPE_MEDIA_A14.
            if (preset == "A14") return CardsViewHolderFactory.TYPE_MEDIA_A4
        }
        // An empty or unlisted preset, such as "A3", reaches the else and gives TYPE_MEDIA_A15.
        return when(preset) {
            "A1" -> CardsViewHolderFactory.TYPE_MEDIA_A1
            "A2" -> CardsViewHolderFactory.TYPE_MEDIA_A2
            "A4" -> CardsViewHolderFactory.TYPE_MEDIA_A4
            "B1" -> CardsViewHolderFactory.TYPE_MEDIA_B1
            "B2" -> CardsViewHolderFactory.TYPE_MEDIA_B2
            "B4" -> CardsViewHolderFactory.TYPE_MEDIA_B4
            "B6" -> CardsViewHolderFactory.TYPE_MEDIA_B6
            "B7" -> CardsViewHolderFactory.TYPE_MEDIA_B7
            "B8" -> CardsViewHolderFactory.TYPE_MEDIA_B8
            "B9" -> CardsViewHolderFactory.TYPE_MEDIA_B9
            "C3" -> CardsViewHolderFactory.TYPE_MEDIA_C3
            "C4" -> CardsViewHolderFactory.TYPE_MEDIA_C4
            "C5" -> CardsViewHolderFactory.TYPE_MEDIA_C5
            "C7" -> CardsViewHolderFactory.TYPE_MEDIA_C7
            "A10" -> CardsViewHolderFactory.TYPE_MEDIA_A10
            "A13" -> CardsViewHolderFactory.TYPE_MEDIA_A13
            "A14" -> CardsViewHolderFactory.TYPE_MEDIA_A14
            "A15" -> CardsViewHolderFactory.TYPE_MEDIA_A15
            "A16" -> CardsViewHolderFactory.TYPE_MEDIA_A16
            "A24" -> CardsViewHolderFactory.TYPE_MEDIA_A24
            "B10" -> CardsViewHolderFactory.TYPE_MEDIA_B10
            "B12" -> CardsViewHolderFactory.TYPE_MEDIA_B12
            "B13" -> CardsViewHolderFactory.TYPE_MEDIA_B13
            "B15" -> CardsViewHolderFactory.TYPE_MEDIA_B15
            "B16" -> CardsViewHolderFactory.TYPE_MEDIA_B16
            "B17" -> CardsViewHolderFactory.TYPE_MEDIA_B17
            "B23" -> CardsViewHolderFactory.TYPE_MEDIA_B23
            "B24" -> CardsViewHolderFactory.TYPE_MEDIA_B24
            else -> CardsViewHolderFactory.TYPE_MEDIA_A15
        }
    }

    /**
     * An unknown preset falls back to the F10 type.
     */
    fun getNBAShotTrackerItemViewType(preset: String): Int {
        // G20 resolves to a constant from the game-shots group, while F10 and F23 resolve to shot
        // tracker constants.
        return when(preset) {
            "F10" -> CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F10
            "F23" -> CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F23
            "G20" -> CardsViewHolderFactory.TYPE_GAME_SHOTS_G20
            else -> CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F10
        }
    }

    /**
     * An unlisted preset gives the F2 roster type, the same as "F2" itself. F7 and F71 each have
     * their own player type.
     */
    fun getNFLNBARosterItemViewType(preset: String): Int {
        return when(preset) {
            "F2" -> CardsViewHolderFactory.TYPE_ROSTER_F2
            "F7" -> CardsViewHolderFactory.TYPE_PLAYER_F7
            "F71" -> CardsViewHolderFactory.TYPE_PLAYER_F71
            else -> CardsViewHolderFactory.TYPE_ROSTER_F2
        }
    }

    /**
     * F10T and F23T are distinct strings from F10 and F23, which only the shot tracker table maps.
     * An unknown preset here gets the F4 type.
     */
    fun getNFLNBATeamStatsItemViewType(preset: String): Int {
        return when(preset) {
            "E7T" -> CardsViewHolderFactory.TYPE_LEADERS_E7T
            "F10T" -> CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F10T
            "F11" -> CardsViewHolderFactory.TYPE_TEAM_STATS_F11
            "F23T" -> CardsViewHolderFactory.TYPE_STATS_SHOT_TRACKER_F23T
            "F4" -> CardsViewHolderFactory.TYPE_TEAM_STATS_F4
            "G32T" -> CardsViewHolderFactory.TYPE_STATS_G32T
            else -> CardsViewHolderFactory.TYPE_TEAM_STATS_F4
        }
    }

    /**
     * F22 and every other preset both give the F22 type, so the preset never changes the result.
     */
    fun getNBAGameStatsItemViewType(preset: String): Int {
        return when(preset) {
            "F22" -> CardsViewHolderFactory.TYPE_STATS_F22
            else -> CardsViewHolderFactory.TYPE_STATS_F22
        }
    }

    /**
     * Like the NBA table, both arms give TYPE_STATS_F22, so the preset never changes the result
     * for GameStats.
     */
    fun getNFLGameStatsItemViewType(preset: String): Int {
        return when(preset) {
            "F22" -> CardsViewHolderFactory.TYPE_STATS_F22
            else -> CardsViewHolderFactory.TYPE_STATS_F22
        }
    }

    /**
     * Every preset yields the F9 type.
     */
    fun getNBAScheduleListItemViewType(preset: String): Int {
        return when(preset) {
            "F9" -> CardsViewHolderFactory.TYPE_SCHEDULE_LIST_F9
            else -> CardsViewHolderFactory.TYPE_SCHEDULE_LIST_F9
        }
    }

    /**
     * Both arms give TYPE_SCHEDULE_LIST_F9, matching the NBA table, so every ScheduleList card
     * gets the same type in every league.
     */
    fun getNFLScheduleListItemViewType(preset: String): Int {
        return when(preset) {
            "F9" -> CardsViewHolderFactory.TYPE_SCHEDULE_LIST_F9
            else -> CardsViewHolderFactory.TYPE_SCHEDULE_LIST_F9
        }
    }

    fun getNFLNBATopCategoriesItemViewType(preset: String): Int {
        // "F6B" is the only preset that gives a different type. "F6", an empty string and any
        // other value all give TYPE_TOP_5_F6.
        return when(preset) {
            "F6" -> CardsViewHolderFactory.TYPE_TOP_5_F6
            "F6B" -> CardsViewHolderFactory.TYPE_TOP_5_F6B
            else -> CardsViewHolderFactory.TYPE_TOP_5_F6
        }
    }

    /**
     * An unknown preset falls back to the H3 type, not the first entry's H1.
     */
    fun getNFLNBAEventsItemViewType(preset: String): Int {
        return when(preset) {
            "H1" -> CardsViewHolderFactory.TYPE_EVENT_H1
            "H2" -> CardsViewHolderFactory.TYPE_EVENT_H2
            "H3" -> CardsViewHolderFactory.TYPE_EVENT_H3
            else -> CardsViewHolderFactory.TYPE_EVENT_H3
        }
    }

    /**
     * Every preset yields the G51 type.
     */
    fun getNFLNBAInjuryReportItemViewType(preset: String): Int {
        return when(preset) {
            "G51" -> CardsViewHolderFactory.TYPE_INJURY_REPORT_CARD_G51
            else -> CardsViewHolderFactory.TYPE_INJURY_REPORT_CARD_G51
        }
    }

    /**
     * An unknown preset falls back to the F8 type, not the first entry's F3.
     */
    fun getNFLNBAPlayerStatsItemViewType(preset: String): Int {
        return when(preset) {
            "F3" -> CardsViewHolderFactory.TYPE_PLAYER_STATS_F3
            "F8" -> CardsViewHolderFactory.TYPE_PLAYER_STATS_F8
            "F12" -> CardsViewHolderFactory.TYPE_PLAYER_STATS_F12
            "F13" -> CardsViewHolderFactory.TYPE_PLAYER_STATS_F13
            else -> CardsViewHolderFactory.TYPE_PLAYER_STATS_F8
        }
    }

    /**
     * Every preset yields the G21 type.
     */
    fun getNFLNBAGameFlowItemViewType(preset: String): Int {
        return when(preset) {
            "G21" -> CardsViewHolderFactory.TYPE_GAME_FLOW_G21
            else -> CardsViewHolderFactory.TYPE_GAME_FLOW_G21
        }
    }

    fun getNFLNBATeamLeadersStatsItemViewType(preset: String): Int {
        // "F5B" is the only preset that changes the result. All other presets, including "F5",
        // give TYPE_TEAM_STATS_F5.
        return when(preset) {
            "F5" -> CardsViewHolderFactory.TYPE_TEAM_STATS_F5
            "F5B" -> CardsViewHolderFactory.TYPE_TEAM_STATS_F5B
            else -> CardsViewHolderFactory.TYPE_TEAM_STATS_F5
        }
    }

    /**
     * Returns true for every content type except Media, GameSchedule and Events, and it looks at
     * neither league nor preset. For example, Roster gives true and Media gives false. Nothing in
     * this object calls it, and it is separate from the isCarousel argument of
     * getResolvedItemViewType.
     */
    fun isCustomCarousel(contentType: Card.ContentType): Boolean {
        return contentType != Card.ContentType.Media && contentType != Card.ContentType.GameSchedule && contentType != Card.ContentType.Events
    }

    /**
     * These are the possible results of reading the league from Config. UNKNOWN stands for any
     * value that is not recognised and makes every lookup give 0.
     */
    enum class League {
        NBA,
        NFL,
        CFL,
        UNKNOWN;

        companion object {
            /**
             * Config is read again on each call and compared by exact uppercase equality. For
             * example, "nba" or "NBA " gives UNKNOWN, and every getResolvedItemViewType call then
             * returns 0.
             */
            fun getLeague(): League {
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
