package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A {@code <Competition>} group of the standings feed; get(0) is its header row. */
public class Competition extends StandingsGroup {
    public final ArrayList<Standing> comp_teams = teamRows;

    Competition(Node node) {
        super(node);
    }
}
