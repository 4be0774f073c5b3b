package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A {@code <League>} group of the standings feed; get(0) is its header row. */
public class League extends StandingsGroup {
    public final ArrayList<Standing> teams = teamRows;

    League(Node node) {
        super(node);
    }
}
