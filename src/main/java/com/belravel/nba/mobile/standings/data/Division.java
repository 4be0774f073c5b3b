package com.belravel.nba.mobile.standings.data;

import com.belravel.common.android.xml.Node;

import java.util.ArrayList;

/** A {@code <Division>} group of the standings feed; get(0) is its header row. */
public class Division extends StandingsGroup {
    public final ArrayList<Standing> teams = teamRows;

    Division(Node node) {
        super(node);
    }
}
