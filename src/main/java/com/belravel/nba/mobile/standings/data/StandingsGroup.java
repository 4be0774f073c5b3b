package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/**
 * One table of a standings category, read from a group element of the feed (see StandingsData):
 * its Standing rows in feed order. get(0) is the header row (group title and column headings);
 * the rows after it are the teams.
 */
public class StandingsGroup extends ArrayList<Standing> {
    /** The team rows: every row after the header. */
    public final ArrayList<Standing> teamRows = new ArrayList<Standing>();
    /** Index in teamRows of the first team flagged HasDivider, which the divider follows; -1: none. */
    public int dividerIndex = -1;

    StandingsGroup(Node node) {
        for (Node row : node.getChildrenWithName("Standing")) {
            add(new Standing(row));
        }
        if (!isEmpty()) teamRows.addAll(subList(1, size()));
        for (int i = teamRows.size() - 1; i >= 0; i--) {
            if (teamRows.get(i).hasDivider) dividerIndex = i;
        }
    }
}
