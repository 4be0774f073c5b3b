/*
 * Parses one card element of a card list feed and offers typed reads of a row's loaded data. The
 * constructor reads the CardType, ContentType, AnalyticsId, Parameters and Style children. Because
 * Node hands back empty children and "" text, a card that lacks any of these still builds, with
 * Unknown types and empty strings. The data starts null and is set after a load. The static
 * getters scan a ShadowCard's data list for an item of the requested class and return null when
 * nothing is loaded or nothing matches.
 */
package com.belravel.nba.mobile.home.cards;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.calendar.events.EventsData;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.gameflow.data.GameFlowData;
import com.belravel.nba.mobile.gamestats.shottracker.data.ShotTrackerData;
import com.belravel.nba.mobile.home.data.PlayerGameStats;
import com.belravel.nba.mobile.home.data.RosterData;
import com.belravel.nba.mobile.home.data.ScheduleGameList;
import com.belravel.nba.mobile.home.data.TopCategoriesCardItems;
import com.belravel.nba.mobile.schedule.data.ScheduleGame;
import com.belravel.nba.mobile.statistics.player.data.PlayerData;
import com.belravel.nba.mobile.statistics.team.data.TeamData;

import java.util.ArrayList;
import java.util.List;

/**
 * One card of a card list feed: what it shows (content type), how (card type, style and preset),
 * and where its data comes from (a path of its own or a shared Source).
 */
public class Card {
    public enum CardType {
        Single, Carousel, Unknown;

        /**
         * Names match ignoring case and surrounding spaces, so " carousel " gives Carousel; blank
         * or unrecognised text gives Unknown instead of the exception valueOf would throw.
         */
        static CardType fromString(String s) {
            for (CardType type : values()) {
                if (type.name().equalsIgnoreCase(s.trim())) return type;
            }
            return Unknown;
        }
    }

    public enum ContentType {
        Media, GameSchedule, GameBox, GameStats, Roster, ScheduleList, TeamStats, GameShots, TopCategory,
        PlayerStats, Events, TeamStatsLeaders, PlayerInjuries, GameFlow, Views, Unknown;

        /**
         * Same matching as CardType, so "gamebox" gives GameBox and any unlisted content type
         * falls to Unknown.
         */
        public static ContentType fromString(String s) {
            for (ContentType type : values()) {
                if (type.name().equalsIgnoreCase(s.trim())) return type;
            }
            return Unknown;
        }
    }

    /** Where the card's data is fetched from: its own path, or the Source with this id. */
    public static class Parameters {
        public String path;
        public String sourceID;

        /**
         * When the card has no Parameters child this gets an empty Node, so both fields are ""
         * rather than null.
         */
        Parameters(Node node) {
            path = node.getTextForChild("Path");
            sourceID = node.getTextForChild("SourceID");
        }
    }

    private final CardType cardType;
    private final ContentType contentType;
    private final Parameters parameters;
    private final Style style;
    private final String analyticsId;
    private List<Object> data;

    public Card(Node node) {
        cardType = CardType.fromString(node.getTextForChild("CardType"));
        contentType = ContentType.fromString(node.getTextForChild("ContentType"));
        analyticsId = node.getTextForChild("AnalyticsId");
        // A missing Style child also arrives as an empty Node, so Style must cope with one that
        // has no children.
        parameters = new Parameters(node.getChildWithName("Parameters"));
        style = new Style(node.getChildWithName("Style"));
    }

    public CardType getCardType() {
        return cardType;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public Style getStyle() {
        return style;
    }

    public String getAnalyticsId() {
        return analyticsId;
    }

    /** The converted feed data, once loaded; null before. */
    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    // The holders' typed reads of a row's data: the first item of the type, or null.
    public static MediaItem getMediaItem(ShadowCard card) { return first(card, MediaItem.class); }
    /** The schedule's default game (the one to show now), else the first game. */
    public static ScheduleGame getScheduleItem(ShadowCard card) {
        // The whole list is searched for a default game before falling back, e.g. data [gameA,
        // gameB(default)] returns gameB; with no default it returns gameA.
        if (card.getData() != null) for (Object o : card.getData()) if (o instanceof ScheduleGame && ((ScheduleGame) o).isDefault()) return (ScheduleGame) o;
        return first(card, ScheduleGame.class);
    }
    public static TeamData getTeamStatsItem(ShadowCard card) { return first(card, TeamData.class); }
    public static EventsData.EventItem getEventItem(ShadowCard card) { return first(card, EventsData.EventItem.class); }
    public static ScheduleGameList getScheduleGameList(ShadowCard card) { return first(card, ScheduleGameList.class); }
    public static BoxScoreData getBoxScoreItem(ShadowCard card) { return first(card, BoxScoreData.class); }
    public static PlayerGameStats getPlayerGameStatsItem(ShadowCard card) { return first(card, PlayerGameStats.class); }
    public static ShotTrackerData getShotTrackerItem(ShadowCard card) { return first(card, ShotTrackerData.class); }
    public static GameFlowData getGameFlowItem(ShadowCard card) { return first(card, GameFlowData.class); }
    public static PlayerData getPlayerStatsItem(ShadowCard card) { return first(card, PlayerData.class); }
    public static RosterData.Player getRosterPlayer(ShadowCard card) { return first(card, RosterData.Player.class); }
    public static TeamData.Category getTeamLeadersItem(ShadowCard card) { return first(card, TeamData.Category.class); }
    public static TopCategoriesCardItems getTopCategoriesItem(ShadowCard card) { return first(card, TopCategoriesCardItems.class); }

    /** Every MediaItem of the row's data, or null when it has no data. */
    public static List<MediaItem> getMediaItems(ShadowCard card) {
        // Returning null rather than an empty list tells "not loaded yet" apart from "loaded but
        // holding no media items".
        if (card.getData() == null) return null;
        List<MediaItem> items = new ArrayList<>();
        for (Object o : card.getData()) if (o instanceof MediaItem) items.add((MediaItem) o);
        return items;
    }

    private static <T> T first(ShadowCard card, Class<T> type) {
        // isInstance also accepts subclasses, and list order decides which of several matching
        // items wins; null entries never match.
        if (card.getData() != null) for (Object o : card.getData()) if (type.isInstance(o)) return type.cast(o);
        return null;
    }
}
