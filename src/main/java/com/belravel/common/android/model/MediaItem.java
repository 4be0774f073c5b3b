package com.belravel.common.android.model;

import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One story, video, audio clip or gallery of a media feed, read from an {@code <Item>}:
 * {@code <Item><Id/><Title/><Description/><Type>VIDEO</Type><Date>2024-06-08T19:00:00Z</Date><ThumbUrl/>
 * <LiveEvent>false</LiveEvent><Social><Shareable>true</Shareable></Social>
 * <CardData><ClickthroughURL/></CardData></Item>}. Serializable so it can travel in an intent.
 * A video or audio item gives the URL to play in {@code <MediaUrl>}, a shareable one its link in
 * {@code <Social><ShareUrl/></Social>}; an item may carry other items of its group to show with it
 * in {@code <Related><Item>…</Item>…</Related>}.
 */
public class MediaItem implements Serializable {
    public enum Type {
        ARTICLE, VIDEO, AUDIO, GALLERY, LINK;

        /** Matches the name ignoring case; anything else is an ARTICLE. */
        static Type fromString(String s) {
            for (Type type : values()) {
                if (type.name().equalsIgnoreCase(s.trim())) return type;
            }
            return ARTICLE;
        }

        /** The label a card shows for this kind of item. */
        public static String toCardLabel(Type type) {
            switch (type) {
                case VIDEO: return "VIDEO";
                case AUDIO: return "AUDIO";
                case GALLERY: return "PHOTOS";
                case LINK: return "LINK";
                default: return "NEWS";
            }
        }
    }

    public static class Social implements Serializable {
        public final boolean isShareable;
        public final String shareUrl;

        Social(Node node) {
            isShareable = node.getBooleanChildWithName("Shareable");
            shareUrl = node.getTextForChild("ShareUrl");
        }
    }

    public static class CardData implements Serializable {
        /** When set, a tap resolves this URL instead of opening the item. */
        public final String clickthroughURL;

        CardData(Node node) {
            clickthroughURL = node.getTextForChild("ClickthroughURL");
        }
    }

    public final String id;
    /** The Id of the feed group the item came in. */
    public final String groupId;
    public final String title;
    public final String description;
    public final Type type;
    /** The date as the feed sent it. */
    public final String date_string;
    /** The parsed date, or null when date_string is missing or unparseable. */
    public final Date dateObject;
    public final String thumbUrl;
    public final boolean live_event;
    public final Social social;
    private final CardData cardData;
    /** The video or audio stream, "" for other items. */
    public final String mediaUrl;
    public final List<MediaItem> related = new ArrayList<>();
    private String resourceMajor = "";
    private String resourceMinor = "";

    public MediaItem(Node node, String groupId) {
        this.groupId = groupId;
        id = node.getTextForChild("Id");
        title = node.getTextForChild("Title");
        description = node.getTextForChild("Description");
        type = Type.fromString(node.getTextForChild("Type"));
        date_string = node.getTextForChild("Date");
        dateObject = parseDate(date_string);
        thumbUrl = node.getTextForChild("ThumbUrl");
        live_event = node.getBooleanChildWithName("LiveEvent");
        social = new Social(node.getChildWithName("Social"));
        cardData = new CardData(node.getChildWithName("CardData"));
        mediaUrl = node.getTextForChild("MediaUrl");
        for (Node item : node.getChildWithName("Related").getChildrenWithName("Item")) related.add(new MediaItem(item, groupId));
    }

    private static Date parseDate(String date) {
        try {
            return DateFormatter.parseDate(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public CardData getCardData() {
        return cardData;
    }

    /** Analytics resources of the screen the item is shown on. */
    public String getResourceMajor() {
        return resourceMajor;
    }

    public void setResourceMajor(String resourceMajor) {
        this.resourceMajor = resourceMajor;
    }

    public String getResourceMinor() {
        return resourceMinor;
    }

    public void setResourceMinor(String resourceMinor) {
        this.resourceMinor = resourceMinor;
    }
}
