package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A {@code <Conference>} group of the standings feed; get(0) is its header row. */
public class Conference extends StandingsGroup {
    public final ArrayList<Standing> conf_teams = teamRows;

    Conference(Node node) {
        super(node);
    }
}
