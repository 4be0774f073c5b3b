package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The standings feed. Each category present is one element under the root, whose Name is the
 * category's tab title and whose children are its groups (tables); a group's Standing rows are
 * read by Standing (attributes) and StatsGroups (Stat children). The first row of a group is its
 * header: Team is the group's title, DisplayRank and the Stats are the column headings, and it
 * needs a numeric ConfRank like every row. HasDivider marks the team the divider follows.
 * DefaultCategory: "D", "C", "P" or "L".
 * <pre>
 * &lt;Standings DefaultCategory="C"&gt;
 *   &lt;Conferences Name="CONFERENCE"&gt;
 *     &lt;Conference&gt;
 *       &lt;Standing Team="West" DisplayRank="#" ConfRank="0"&gt;&lt;Stat&gt;W&lt;/Stat&gt;&lt;Stat&gt;L&lt;/Stat&gt;&lt;/Standing&gt;
 *       &lt;Standing Id="1" Team="Hawks" TriCode="HHK" DisplayRank="1" ConfRank="1" DivRank="1"
 *           Clinch="x" DefaultTeam="true" HasDivider="true"&gt;&lt;Stat&gt;9&lt;/Stat&gt;&lt;Stat&gt;3&lt;/Stat&gt;&lt;/Standing&gt;
 *     &lt;/Conference&gt;
 *   &lt;/Conferences&gt;
 *   (likewise Divisions/Division, Playoffs/Playoff, Leagues/League, Competitions/Competition)
 * &lt;/Standings&gt;
 * </pre>
 */
public class StandingsData implements Serializable {
    public final ArrayList<Division> divisions = new ArrayList<Division>();
    public final ArrayList<Conference> conferences = new ArrayList<Conference>();
    public final ArrayList<Playoff> playoffs = new ArrayList<Playoff>();
    public final ArrayList<League> leagues = new ArrayList<League>();
    public final ArrayList<Competition> competitions = new ArrayList<Competition>();
    public final String divName, confName, playoffName, leagueName, compName;
    public final String defaultCategory;

    public StandingsData(Node node) {
        defaultCategory = node.getAttributeWithName("DefaultCategory");
        Node category = node.getChildWithName("Divisions");
        divName = category.getAttributeWithName("Name");
        for (Node group : category.getChildrenWithName("Division")) divisions.add(new Division(group));
        category = node.getChildWithName("Conferences");
        confName = category.getAttributeWithName("Name");
        for (Node group : category.getChildrenWithName("Conference")) conferences.add(new Conference(group));
        category = node.getChildWithName("Playoffs");
        playoffName = category.getAttributeWithName("Name");
        for (Node group : category.getChildrenWithName("Playoff")) playoffs.add(new Playoff(group));
        category = node.getChildWithName("Leagues");
        leagueName = category.getAttributeWithName("Name");
        for (Node group : category.getChildrenWithName("League")) leagues.add(new League(group));
        category = node.getChildWithName("Competitions");
        compName = category.getAttributeWithName("Name");
        for (Node group : category.getChildrenWithName("Competition")) competitions.add(new Competition(group));
    }
}
