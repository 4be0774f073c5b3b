/*
 * Turns a RecyclerView view-type integer into a newly built card ViewHolder, and holds the integer
 * and preset-string constants that name each card layout. getCardViewHolder switches on the
 * integer. For a known value it inflates the matching card layout through the private inflate
 * helper. It then hands that detached view, plus whichever collaborators that card needs (data
 * loader, holder cache provider, misc data provider or category edit popup), to the holder's
 * constructor. The object keeps no mutable state, so calls can come in any order. Any integer
 * without a branch ends in a RuntimeException.
 */
package com.belravel.nba.mobile.home.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belravel.nba.mobile.home.cards.EditCategoriesPopup
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH1ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH2ViewHolder
import com.belravel.nba.mobile.home.recycler.eventviewholders.EventH3ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.CardMediaB22ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA10ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA13ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA14ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA15ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA16ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA1ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA24ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA2ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaA4ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB10ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB12ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB13ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB15ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB16ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB17ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB1ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB23ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB24ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB2ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB4ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB6ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB7ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB8ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaB9ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC3ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC4ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC5ViewHolder
import com.belravel.nba.mobile.home.recycler.mediaviewholders.MediaC7ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardPlayerF71ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardPlayerF7ViewHolder
import com.belravel.nba.mobile.home.recycler.rosterviewholders.CardRosterF2ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.CardScheduleListF9ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD11ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD12ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD13ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD14ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD1ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleD2ViewHolder
import com.belravel.nba.mobile.home.recycler.scheduleviewholders.ScheduleH10ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardGameFlowG21ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardGameShotsG20ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardInjuryReportG51ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardLeadersE7TViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardLeadersE7ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardLeadersF25ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF12ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF13ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF3ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardPlayerStatsF8ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardShotTrackerF10TViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardShotTrackerF10ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardShotTrackerF23TViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardShotTrackerF23ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStarting5G50ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE1ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE2ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE6ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsE8ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsF22ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsG28ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsG30ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsG32TViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardStatsG32ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF11ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF4ViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF5BViewHolder
import com.belravel.nba.mobile.home.recycler.statsviewholders.CardTeamStatsF5ViewHolder
import com.belravel.nba.mobileapp.R

/**
 * Class representing a ViewHolder creator in the recycler view.
 */
object CardsViewHolderFactory {

    /**
     * These integers are the keys getCardViewHolder switches on. Each must stay distinct from
     * every other TYPE_ constant in this object. A `when` runs only its first matching branch, so
     * a repeated number would send the later card type to the earlier holder without any error.
     * The numbers do not follow the names: A10 is 2003 while A2 is 2075, so look a number up
     * rather than infer it from its neighbours.
     */
    const val TYPE_MEDIA_A10 = 2003
    const val TYPE_MEDIA_A2 = 2075
    const val TYPE_MEDIA_A24 = 2084
    const val TYPE_MEDIA_A16 = 2011
    const val TYPE_MEDIA_A14 = 2017
    const val TYPE_MEDIA_A13 = 2010
    const val TYPE_MEDIA_A4 = 2009
    const val TYPE_MEDIA_A1 = 2014
    const val TYPE_MEDIA_B1 = 2015
    const val TYPE_MEDIA_B2 = 2077
    const val TYPE_MEDIA_B4 = 2076
    const val TYPE_MEDIA_B6 = 2008
    const val TYPE_MEDIA_B7 = 2016
    const val TYPE_MEDIA_B8 = 2002
    const val TYPE_MEDIA_B9 = 2007
    const val TYPE_MEDIA_B10 = 2013
    const val TYPE_MEDIA_B12 = 2005
    const val TYPE_MEDIA_B13 = 2078
    const val TYPE_MEDIA_B16 = 2082
    const val TYPE_MEDIA_B17 = 2081
    const val TYPE_MEDIA_B23 = 2079
    const val TYPE_MEDIA_B15 = 2080
    const val TYPE_MEDIA_B22 = 2018
    const val TYPE_MEDIA_B24 = 2087
    const val TYPE_MEDIA_C3 = 2083
    const val TYPE_MEDIA_C4 = 2001
    const val TYPE_MEDIA_C5 = 2012
    const val TYPE_MEDIA_C7 = 2085
    const val TYPE_MEDIA_A15 = 2004
    /**
     * 2006 lies inside the media range but has no preset string in this object. Its branch builds
     * NewCarouselViewHolder, which is the only holder in that range given both the loader and the
     * provider.
     */
    const val TYPE_NEW_CAROUSEL = 2006

    /**
     * Each preset string equals the suffix of its constant's name, for example
     * MEDIA_CARD_PRESET_B8 is "B8" and pairs by name with TYPE_MEDIA_B8 (2002). Nothing in this
     * object converts a preset string into its TYPE_ number, so the two sets are linked only by
     * that naming.
     */
    const val MEDIA_CARD_PRESET_B8 = "B8"
    const val MEDIA_CARD_PRESET_C4 = "C4"
    const val MEDIA_CARD_PRESET_A10 = "A10"
    const val MEDIA_CARD_PRESET_A2 = "A2"
    const val MEDIA_CARD_PRESET_A24 = "A24"
    const val MEDIA_CARD_PRESET_A16 = "A16"
    const val MEDIA_CARD_PRESET_A14 = "A14"
    const val MEDIA_CARD_PRESET_A13 = "A13"
    const val MEDIA_CARD_PRESET_A4 = "A4"
    const val MEDIA_CARD_PRESET_A1 = "A1"
    const val MEDIA_CARD_PRESET_B1 = "B1"
    const val MEDIA_CARD_PRESET_B2 = "B2"
    const val MEDIA_CARD_PRESET_B4 = "B4"
    const val MEDIA_CARD_PRESET_B6 = "B6"
    const val MEDIA_CARD_PRESET_B7 = "B7"
    const val MEDIA_CARD_PRESET_B9 = "B9"
    const val MEDIA_CARD_PRESET_B10 = "B10"
    const val MEDIA_CARD_PRESET_B12 = "B12"
    const val MEDIA_CARD_PRESET_B13 = "B13"
    const val MEDIA_CARD_PRESET_B16 = "B16"
    const val MEDIA_CARD_PRESET_B17 = "B17"
    const val MEDIA_CARD_PRESET_B23 = "B23"
    const val MEDIA_CARD_PRESET_B15 = "B15"
    const val MEDIA_CARD_PRESET_B22 = "B22"
    const val MEDIA_CARD_PRESET_B24 = "B24"
    const val MEDIA_CARD_PRESET_C3 = "C3"
    const val MEDIA_CARD_PRESET_C5 = "C5"
    const val MEDIA_CARD_PRESET_C7 = "C7"
    const val MEDIA_CARD_PRESET_A15 = "A15"

    /**
     * The schedule cards use 2020–2026, and the list card F9 uses 2050. D13 is 2025 and D14 is
     * 2024, so numeric order does not match name order here either.
     */
    const val TYPE_SCHEDULE_D1 = 2020
    const val TYPE_SCHEDULE_D2 = 2021
    const val TYPE_SCHEDULE_D11 = 2022
    const val TYPE_SCHEDULE_D12 = 2023
    const val TYPE_SCHEDULE_D13 = 2025
    const val TYPE_SCHEDULE_D14 = 2024
    const val TYPE_SCHEDULE_H10 = 2026
    const val TYPE_SCHEDULE_LIST_F9 = 2050

    /**
     * The schedule preset strings follow the same name-equals-suffix pattern as the media presets,
     * with F9 listed first for the list card.
     */
    const val SCHEDULE_LIST_CARD_PRESET_F9 = "F9"
    const val SCHEDULE_CARD_PRESET_D1 = "D1"
    const val SCHEDULE_CARD_PRESET_D2 = "D2"
    const val SCHEDULE_CARD_PRESET_D11 = "D11"
    const val SCHEDULE_CARD_PRESET_D12 = "D12"
    const val SCHEDULE_CARD_PRESET_D13 = "D13"
    const val SCHEDULE_CARD_PRESET_D14 = "D14"
    const val SCHEDULE_CARD_PRESET_H10 = "H10"

    /**
     * The stats and leaders card numbers fall between 2030 and 2047. The "T" variants (E7T 2046,
     * G32T 2037) have their own numbers and holder classes but share a layout with their base
     * card, as the branches below show.
     */
    const val TYPE_STATS_E1 = 2033
    const val TYPE_STATS_E2 = 2031
    const val TYPE_STATS_E6 = 2047
    const val TYPE_STATS_E8 = 2036
    const val TYPE_LEADERS_E7 = 2043
    const val TYPE_LEADERS_E7T = 2046
    const val TYPE_STATS_G28 = 2030
    const val TYPE_STATS_G30 = 2035
    const val TYPE_STATS_G32 = 2032
    const val TYPE_STATS_G32T = 2037
    const val TYPE_STARTING_5_G50 = 2038
    const val TYPE_STATS_F22 = 2034


    /**
     * The "T" suffix is part of the preset string itself, so "G32T" and "G32" are different
     * presets even though they inflate the same layout.
     */
    const val STATS_CARD_PRESET_G32T = "G32T"

    const val STATS_CARD_PRESET_G32 = "G32"
    /**
     * The shot tracker presets come in base/T pairs. F23 maps by name to 2067 and F23T to 2066;
     * F10 maps to 2053 and F10T to 2061.
     */
    const val STATS_SHOT_TRACKER_PRESET_F23T = "F23T"
    const val STATS_SHOT_TRACKER_PRESET_F23 = "F23"
    const val STATS_SHOT_TRACKER_PRESET_F10T = "F10T"
    const val STATS_SHOT_TRACKER_PRESET_F10 = "F10"
    /**
     * Top-5 category presets. F6 pairs by name with TYPE_TOP_5_F6 (2054) and F6B with
     * TYPE_TOP_5_F6B (2068). Both cards inflate card_top_categories_f6.
     */
    const val TOP_5_PRESET_F6 = "F6"
    const val TOP_5_PRESET_F6B = "F6B"
    const val GAME_SHOTS_CARD_PRESET_G20 = "G20"
    const val GAME_FLOW_CARD_PRESET_G21 = "G21"
    /**
     * The explicit `: Int` on these constants declares the same type Kotlin would infer. H3 (2058)
     * is numbered below H1 and H2.
     */
    const val TYPE_EVENT_H1: Int = 2059
    const val TYPE_EVENT_H2: Int = 2060
    const val TYPE_EVENT_H3: Int = 2058

    const val EVENT_CARD_PRESET_H1 = "H1"
    const val EVENT_CARD_PRESET_H2 = "H2"
    const val EVENT_CARD_PRESET_H3 = "H3"


    /**
     * F7 and F71 are consecutive numbers with separate holder classes and separate layouts.
     */
    const val TYPE_PLAYER_F7: Int = 2044
    const val TYPE_PLAYER_F71: Int = 2045

    /**
     * G50 pairs by name with TYPE_STARTING_5_G50 (2038), which is declared in the stats block
     * above rather than next to this string.
     */
    const val STARTING_5_CARD_PRESET_G50 = "G50"
    const val PLAYER_CARD_PRESET_F7 = "F7"
    const val PLAYER_CARD_PRESET_F71 = "F71"


    /**
     * Roster and standings type numbers. 2042 is distinct from TYPE_SCHEDULE_D12 (2023), even
     * though both names end in D12.
     */
    const val TYPE_ROSTER_F2: Int = 2041
    const val TYPE_STANDINGS_D12: Int = 2042

    /**
     * STANDINGS_CARD_PRESET_D12 and SCHEDULE_CARD_PRESET_D12 are both "D12". A preset string
     * compared against either constant gives the same result, so the string alone cannot tell the
     * two cards apart.
     */
    const val STANDINGS_CARD_PRESET_D12 = "D12"
    const val ROSTER_CARD_PRESET_F2 = "F2"

    /**
     * Leaders, player-stats and team-stats preset strings are grouped here. Their TYPE_ numbers
     * are spread over this block and the blocks at 227 and 246, so search by suffix when pairing a
     * string with its number.
     */
    const val TYPE_LEADERS_F25: Int = 2040
    const val LEADERS_CARD_PRESET_F25 = "F25"
    const val LEADERS_CARD_PRESET_E7 = "E7"
    const val LEADERS_CARD_PRESET_E7T = "E7T"
    const val PLAYER_STATS_CARD_PRESET_F13 = "F13"
    const val PLAYER_STATS_CARD_PRESET_F12 = "F12"
    const val PLAYER_STATS_CARD_PRESET_F3 = "F3"
    const val PLAYER_STATS_CARD_PRESET_F8 = "F8"
    const val TEAM_STATS_CARD_PRESET_F4 = "F4"
    const val TEAM_STATS_CARD_PRESET_F5 = "F5"
    const val TEAM_STATS_CARD_PRESET_F5B = "F5B"
    const val TEAM_STATS_CARD_PRESET_F11 = "F11"
    /**
     * Team and player stats numbers run from 2051 to 2057, except F5B at 2086, which sits with the
     * late media numbers.
     */
    const val TYPE_TEAM_STATS_F4: Int = 2051
    const val TYPE_TEAM_STATS_F11: Int = 2052
    const val TYPE_STATS_SHOT_TRACKER_F10: Int = 2053
    const val TYPE_TOP_5_F6: Int = 2054
    const val TYPE_PLAYER_STATS_F8: Int = 2055
    const val TYPE_TEAM_STATS_F5: Int = 2056
    const val TYPE_TEAM_STATS_F5B: Int = 2086
    const val TYPE_PLAYER_STATS_F12: Int = 2057

    /**
     * These are the stats preset strings for the TYPE_STATS_ numbers declared at 167. G51 is
     * included here even though its type number is declared below.
     */
    const val STATS_CARD_PRESET_E1 = "E1"
    const val STATS_CARD_PRESET_E2 = "E2"
    const val STATS_CARD_PRESET_F22 = "F22"
    const val STATS_CARD_PRESET_E6 = "E6"
    const val STATS_CARD_PRESET_E8 = "E8"
    const val STATS_CARD_PRESET_G28 = "G28"
    const val STATS_CARD_PRESET_G30 = "G30"
    const val INJURY_REPORT_CARD_PRESET_G51 = "G51"


    /**
     * The injury report uses 2039. The remaining entries fill 2061–2068, so the next free number
     * after this run is not 2069 if the media range above 2075 is counted.
     */
    const val TYPE_INJURY_REPORT_CARD_G51: Int = 2039
    const val TYPE_STATS_SHOT_TRACKER_F10T: Int = 2061
    const val TYPE_GAME_FLOW_G21: Int = 2064
    const val TYPE_PLAYER_STATS_F3: Int = 2062
    const val TYPE_PLAYER_STATS_F13: Int = 2063
    const val TYPE_GAME_SHOTS_G20: Int = 2065
    const val TYPE_STATS_SHOT_TRACKER_F23T: Int = 2066
    const val TYPE_STATS_SHOT_TRACKER_F23: Int = 2067
    const val TYPE_TOP_5_F6B: Int = 2068

    /**
     * Creates a new ViewHolder of a specified viewType.
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     * @param resourceMajor resource major of the card, not used here
     * @param loader data loader
     * @param editPopup edit popup for card categories
     * @param provider view holder cache provider
     * @param dataProvider misc data provider
     * @throws RuntimeException for an unhandled view type
     */
    fun getCardViewHolder(
        parent: ViewGroup,
        viewType: Int,
        resourceMajor: String?,
        loader: RecyclerViewDataLoader?,
        editPopup: EditCategoriesPopup?,
        provider: ViewHolderCacheProvider?,
        dataProvider: MiscDataProvider?
    ): BaseViewHolder = when (viewType) {
        // Every branch follows the same pattern. It inflates a new, unattached item view from one
        // layout resource and passes it as the holder's first constructor argument. Branches that
        // take no further arguments get no loader, popup or provider, however those parameters
        // were supplied.
        TYPE_MEDIA_A10 -> MediaA10ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a10
            )
        )
        // B22 is written on one line but builds its holder the same way. Besides the carousel, it
        // is the only media card whose holder also receives the loader.
        TYPE_MEDIA_B22 -> CardMediaB22ViewHolder(inflate(parent, R.layout.card_media_b22), loader)
        TYPE_MEDIA_A2 -> MediaA2ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a2
            )
        )
        TYPE_MEDIA_A24 -> MediaA24ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a24
            )
        )
        TYPE_MEDIA_A16 -> MediaA16ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a16
            )
        )
        TYPE_MEDIA_A14 -> MediaA14ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a14
            )
        )
        TYPE_MEDIA_A13 -> MediaA13ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a13
            )
        )
        TYPE_MEDIA_A4 -> MediaA4ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a4
            )
        )
        TYPE_MEDIA_A1 -> MediaA1ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a1
            )
        )
        TYPE_MEDIA_B1 -> MediaB1ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b1
            )
        )
        TYPE_MEDIA_B2 -> MediaB2ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b2
            )
        )
        TYPE_MEDIA_B4 -> MediaB4ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b4
            )
        )
        TYPE_MEDIA_B6 -> MediaB6ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b6
            )
        )
        TYPE_MEDIA_B7 -> MediaB7ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b7
            )
        )
        TYPE_MEDIA_B8 -> MediaB8ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b8
            )
        )
        TYPE_MEDIA_B9 -> MediaB9ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b9
            )
        )
        TYPE_MEDIA_B10 -> MediaB10ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b10
            )
        )
        TYPE_MEDIA_B12 -> MediaB12ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b12
            )
        )
        TYPE_MEDIA_B13 -> MediaB13ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b13
            )
        )
        TYPE_MEDIA_B16 -> MediaB16ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b16
            )
        )
        TYPE_MEDIA_B15 -> MediaB15ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b15
            )
        )
        TYPE_MEDIA_B17 -> MediaB17ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b17
            )
        )
        TYPE_MEDIA_B23 -> MediaB23ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b23
            )
        )
        TYPE_MEDIA_B24 -> MediaB24ViewHolder(
            inflate(
                parent,
                R.layout.card_media_b24
            )
        )
        TYPE_MEDIA_C3 -> MediaC3ViewHolder(
            inflate(
                parent,
                R.layout.card_media_c3
            )
        )
        TYPE_MEDIA_C4 -> MediaC4ViewHolder(
            inflate(
                parent,
                R.layout.card_media_c4
            )
        )
        TYPE_MEDIA_C5 -> MediaC5ViewHolder(
            inflate(
                parent,
                R.layout.card_media_c5
            )
        )
        TYPE_MEDIA_C7 -> MediaC7ViewHolder(
            inflate(
                parent,
                R.layout.card_media_c7
            )
        )
        TYPE_MEDIA_A15 -> MediaA15ViewHolder(
            inflate(
                parent,
                R.layout.card_media_a15
            )
        )
        // The braces make a block whose last expression, the constructed holder, becomes the value
        // of the `when`. Nothing else runs in these blocks.
        TYPE_SCHEDULE_D1 -> {
            ScheduleD1ViewHolder(
                inflate(
                    parent,
                    R.layout.card_schedule_d1
                )
            )
        }
        TYPE_SCHEDULE_D2 -> {
            ScheduleD2ViewHolder(
                inflate(
                    parent,
                    R.layout.card_schedule_d2
                )
            )
        }
        // D11 and D13 are the only D-series schedule holders that receive the loader. D1, D2, D12,
        // D14 and H10 get only their view.
        TYPE_SCHEDULE_D11 -> {
            ScheduleD11ViewHolder(
                inflate(
                    parent,
                    R.layout.card_schedule_d11
                ), loader
            )
        }
        TYPE_SCHEDULE_D12 -> {
            ScheduleD12ViewHolder(
                inflate(
                    parent,
                    R.layout.card_schedule_d12
                )
            )
        }
        TYPE_SCHEDULE_D13 -> {
            ScheduleD13ViewHolder(
                inflate(
                    parent,
                    R.layout.card_schedule_d13
                ), loader
            )
        }
        TYPE_SCHEDULE_D14 -> {
            ScheduleD14ViewHolder(
                inflate(
                    parent,
                    R.layout.card_schedule_d14
                )
            )
        }
        TYPE_SCHEDULE_H10 -> {
            ScheduleH10ViewHolder(
                inflate(
                    parent,
                    R.layout.card_schedule_h10
                )
            )
        }
        // The carousel is the only branch that passes the loader and provider as separate trailing
        // arguments after a multi-line inflate call. It inflates card_media_carousel, whose name
        // does not follow the type constant's name.
        TYPE_NEW_CAROUSEL -> {
            NewCarouselViewHolder(
                inflate(
                    parent,
                    R.layout.card_media_carousel
                ),
                loader,
                provider)
        }
        // From here, most stats and leaders cards pass the loader as their second argument. Only a
        // few add a third collaborator.
        TYPE_STATS_E1 -> {
            CardStatsE1ViewHolder(inflate(parent, R.layout.card_stats_e1), loader)
        }
        TYPE_STATS_E2 -> {
            CardStatsE2ViewHolder(inflate(parent, R.layout.card_stats_e2), loader)
        }
        TYPE_STATS_F22 -> {
            CardStatsF22ViewHolder(inflate(parent, R.layout.card_stats_f22), loader, provider)
        }
        TYPE_STATS_G30 -> {
            CardStatsG30ViewHolder(inflate(parent, R.layout.card_stats_g30), loader)
        }
        TYPE_STATS_G28 -> {
            CardStatsG28ViewHolder(inflate(parent, R.layout.card_stats_g28), loader)
        }
        TYPE_STATS_E8 -> {
            CardStatsE8ViewHolder(inflate(parent, R.layout.card_stats_e8), loader)
        }
        TYPE_LEADERS_E7 -> {
            CardLeadersE7ViewHolder(inflate(parent, R.layout.card_leaders_e7), loader)
        }
        // E7T inflates card_leaders_e7, the same layout as the E7 branch above. The two cards
        // therefore differ only in the holder class that binds that view tree.
        TYPE_LEADERS_E7T -> {
            CardLeadersE7TViewHolder(inflate(parent, R.layout.card_leaders_e7), loader)
        }
        TYPE_STATS_E6 -> {
            CardStatsE6ViewHolder(inflate(parent, R.layout.card_stats_e6), loader)
        }
        TYPE_STATS_G32 -> {
            CardStatsG32ViewHolder(inflate(parent, R.layout.card_stats_g32), loader)
        }
        // G32T reuses card_stats_g32, so any edit to that layout affects both the G32 and G32T
        // holders.
        TYPE_STATS_G32T -> {
            CardStatsG32TViewHolder(inflate(parent, R.layout.card_stats_g32), loader)
        }
        // The starting-five card receives both the loader and the holder cache provider, like F22
        // and F13.
        TYPE_STARTING_5_G50 -> {
            CardStarting5G50ViewHolder(
                inflate(parent, R.layout.card_starting_5_g50),
                loader,
                provider
            )
        }
        // The roster card gets only its view, as do F7, F71, the H-series events and G51.
        TYPE_ROSTER_F2 -> {
            CardRosterF2ViewHolder(inflate(parent, R.layout.card_roster_f2))
        }
        TYPE_LEADERS_F25 -> {
            CardLeadersF25ViewHolder(inflate(parent, R.layout.card_leaders_f25), loader)
        }
        TYPE_PLAYER_F7 -> {
            CardPlayerF7ViewHolder(inflate(parent, R.layout.card_player_f7))
        }
        TYPE_PLAYER_F71 -> {
            CardPlayerF71ViewHolder(inflate(parent, R.layout.card_player_f71))
        }
        TYPE_STATS_SHOT_TRACKER_F23 -> {
            CardShotTrackerF23ViewHolder(inflate(parent, R.layout.card_shot_tracker_f23), loader)
        }
        // F23T shares card_shot_tracker_f23 with the F23 branch just above.
        TYPE_STATS_SHOT_TRACKER_F23T -> {
            CardShotTrackerF23TViewHolder(inflate(parent, R.layout.card_shot_tracker_f23), loader)
        }
        TYPE_GAME_SHOTS_G20 -> {
            CardGameShotsG20ViewHolder(inflate(parent, R.layout.card_game_shots_g20), loader)
        }
        // The game flow card is one of two branches given dataProvider; the other is F8.
        TYPE_GAME_FLOW_G21 -> {
            CardGameFlowG21ViewHolder(inflate(parent, R.layout.card_game_flow_g21), loader, dataProvider)
        }
        // F10T inflates card_shot_tracker_f10, the same layout used by the
        // TYPE_STATS_SHOT_TRACKER_F10 branch further down.
        TYPE_STATS_SHOT_TRACKER_F10T -> {
            CardShotTrackerF10TViewHolder(inflate(parent, R.layout.card_shot_tracker_f10), loader)
        }
        TYPE_EVENT_H1 -> {
            EventH1ViewHolder(inflate(parent, R.layout.card_event_h1))
        }
        TYPE_EVENT_H2 -> {
            EventH2ViewHolder(inflate(parent, R.layout.card_event_h2))
        }
        TYPE_EVENT_H3 -> {
            EventH3ViewHolder(inflate(parent, R.layout.card_event_h3))
        }
        // The top-categories cards are the only branches that receive editPopup. It is passed as
        // the third argument after the loader.
        TYPE_TOP_5_F6 -> {
            TopCategoriesCardF6ViewHolder(inflate(parent, R.layout.card_top_categories_f6), loader, editPopup)
        }
        // F6B inflates card_top_categories_f6, the same layout as F6, with a different holder
        // class.
        TYPE_TOP_5_F6B -> {
            TopCategoriesCardF6BViewHolder(inflate(parent, R.layout.card_top_categories_f6), loader, editPopup)
        }
        TYPE_STATS_SHOT_TRACKER_F10 -> {
            CardShotTrackerF10ViewHolder(inflate(parent, R.layout.card_shot_tracker_f10), loader)
        }
        TYPE_PLAYER_STATS_F12 -> {
            CardPlayerStatsF12ViewHolder(inflate(parent, R.layout.card_player_stats_f12), loader)
        }
        TYPE_TEAM_STATS_F11 -> {
            CardTeamStatsF11ViewHolder(inflate(parent, R.layout.card_team_stats_f11), loader)
        }
        TYPE_TEAM_STATS_F4 -> {
            CardTeamStatsF4ViewHolder(inflate(parent, R.layout.card_team_stats_f4), loader)
        }
        TYPE_PLAYER_STATS_F3 -> {
            CardPlayerStatsF3ViewHolder(inflate(parent, R.layout.card_player_stats_f3), loader)
        }
        // F8 inflates card_player_f8, not a card_player_stats_ layout, and is the second holder
        // given dataProvider.
        TYPE_PLAYER_STATS_F8 -> {
            CardPlayerStatsF8ViewHolder(inflate(parent, R.layout.card_player_f8), loader, dataProvider)
        }
        TYPE_SCHEDULE_LIST_F9 -> {
            CardScheduleListF9ViewHolder(inflate(parent, R.layout.card_schedule_list_f9), loader)
        }
        TYPE_TEAM_STATS_F5 -> {
            CardTeamStatsF5ViewHolder(inflate(parent, R.layout.card_team_stats_f5), loader)
        }
        TYPE_TEAM_STATS_F5B -> {
            CardTeamStatsF5BViewHolder(inflate(parent, R.layout.card_team_stats_f5b), loader)
        }
        // F13 is the last branch that passes the holder cache provider.
        TYPE_PLAYER_STATS_F13 -> {
            CardPlayerStatsF13ViewHolder(inflate(parent, R.layout.card_player_stats_f13), loader, provider)
        }
        // The injury report holder takes only its view. Any viewType not listed above falls to the
        // following else and throws a RuntimeException whose message includes that value. For
        // example, 2019 has no constant and no branch, so it throws instead of returning a holder.
        TYPE_INJURY_REPORT_CARD_G51 -> {
            CardInjuryReportG51ViewHolder(inflate(parent, R.layout.card_injury_report_g51))
        }
        else -> throw RuntimeException("Unhandled viewtype:$viewType in CardsViewHolderFactory")
    }

    /**
     * Uses parent.context, so the inflated view picks up the theme of the RecyclerView's context.
     */
    private fun inflate(parent: ViewGroup, layout: Int): View {
        // Passing parent with attachToRoot set to false lets the inflater build layout params from
        // the parent without adding the view to it. RecyclerView attaches item views itself, so
        // attaching here would add the view a second time.
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
