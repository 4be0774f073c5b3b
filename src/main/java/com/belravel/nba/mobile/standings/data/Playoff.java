package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A {@code <Playoff>} group of the standings feed; get(0) is its header row. */
public class Playoff extends StandingsGroup {
    public final ArrayList<Standing> playoff_teams = teamRows;

    Playoff(Node node) {
        super(node);
    }
}
