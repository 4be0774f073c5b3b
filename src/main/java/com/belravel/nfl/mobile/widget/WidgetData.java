/*
 * Reads one widget feed node into final fields in a single constructor pass. The root's attributes
 * give the state and the update period, and four text children give the corner labels. The
 * HomeTeam, AwayTeam and Media children each become a nested object built from their own node.
 * Numbers that fail to parse become 0, so a malformed number does not stop the rest of the feed
 * from being read.
 */
package com.belravel.nfl.mobile.widget;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * The widget feed:
 * {@code <Widget State="GAME|MEDIA" UpdatePeriod="millis"><Top1/><Top2/><Bottom1/><Bottom2/>
 * <HomeTeam Score="" TriCode="" Stat="" Timeouts="" Poss="true|false"/><AwayTeam …/>
 * <Media><Headline>text</Headline>…</Media></Widget>}
 */
public class WidgetData {
    public enum State {
        GAME, MEDIA
    }

    public static class Team {
        public final String score;
        public final String triCode;
        public final String stat;
        public final int timeouts;
        public final boolean poss;

        Team(Node node) {
            score = node.getAttributeWithName("Score");
            triCode = node.getAttributeWithName("TriCode");
            stat = node.getAttributeWithName("Stat");
            // Goes through parseInt, so "3" gives 3 while a missing or non-numeric value gives 0.
            timeouts = parseInt(node.getAttributeWithName("Timeouts"));
            poss = node.getBooleanAttributeWithName("Poss");
        }
    }

    public static class Headline {
        public final String headline;

        Headline(Node node) {
            headline = node.getText();
        }
    }

    /** Headlines in feed order; a position past the last one gives null. */
    public static class Headlines extends ArrayList<Headline> {
        @Override
        public Headline get(int index) {
            // A negative index still reaches ArrayList.get and throws.
            return index < size() ? super.get(index) : null;
        }
    }

    public static class MediaData {
        public final Headlines headlines = new Headlines();

        MediaData(Node node) {
            // Each Headline child adds one entry, in document order; a Media node without Headline
            // children leaves the list empty.
            for (Node headline : node.getChildrenWithName("Headline")) {
                headlines.add(new Headline(headline));
            }
        }
    }

    public final State state;
    /** Milliseconds until the widget should update again; 0 or less for no scheduled update. */
    public final long updatePeriod;
    public final String top1;
    public final String top2;
    public final String bottom1;
    public final String bottom2;
    public final Team homeTeam;
    public final Team awayTeam;
    public final MediaData mediaData;

    public WidgetData(Node node) {
        // Anything but a case-insensitive MEDIA selects GAME, including a missing attribute;
        // "media" also gives MEDIA.
        state = "MEDIA".equalsIgnoreCase(node.getAttributeWithName("State")) ? State.MEDIA : State.GAME;
        long period;
        try {
            // Long.parseLong throws NumberFormatException for null as well as for text such as
            // "30s", so both end as 0.
            period = Long.parseLong(node.getAttributeWithName("UpdatePeriod"));
        } catch (NumberFormatException e) {
            period = 0;
        }
        updatePeriod = period;
        top1 = node.getTextForChild("Top1");
        top2 = node.getTextForChild("Top2");
        bottom1 = node.getTextForChild("Bottom1");
        bottom2 = node.getTextForChild("Bottom2");
        // The nested objects are built whether or not these elements exist. This relies on
        // getChildWithName returning a usable node for a missing child, which the connection test
        // checks.
        homeTeam = new Team(node.getChildWithName("HomeTeam"));
        awayTeam = new Team(node.getChildWithName("AwayTeam"));
        mediaData = new MediaData(node.getChildWithName("Media"));
    }

    /**
     * Team uses this for its integer attributes. Integer.parseInt also throws
     * NumberFormatException on null, so an absent value and a malformed value both map to 0.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
