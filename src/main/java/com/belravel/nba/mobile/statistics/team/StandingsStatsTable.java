/*
 * Writes standings rows straight into a ViewGroup supplied by the caller. populateData appends the
 * header and then the team rows, each built by addRow as a horizontal LinearLayout of weighted
 * TextViews. dividerIndex is read inside that loop, so setDividerIndex must be called before
 * populateData to have any effect.
 */
package com.belravel.nba.mobile.statistics.team;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.nba.mobile.standings.data.Standing;

import java.util.List;

/**
 * Fills a team_standings table: a header row, then one row per team (rank, name, stat columns),
 * with a divider line after the team at the divider index.
 */
public class StandingsStatsTable {
    private final Activity activity;
    private final ViewGroup table;
    /**
     * Default -1 means no divider. An index at or past teams.size() also draws none, because i
     * never reaches it.
     */
    private int dividerIndex = -1;

    public StandingsStatsTable(Activity activity, ViewGroup row) {
        this.activity = activity;
        this.table = row;
    }

    /** The team row the divider follows; -1 draws none. */
    public void setDividerIndex(int dividerIndex) {
        this.dividerIndex = dividerIndex;
    }

    /**
     * Appends without clearing the table, so a second call duplicates every row. Example: 15 teams
     * with dividerIndex 7 give the header, rows 0 to 7, a 2-pixel dark grey line, then rows 8 to
     * 14.
     */
    public void populateData(Standing header, List<Standing> teams) {
        addRow(header, Typeface.BOLD);
        for (int i = 0; i < teams.size(); i++) {
            addRow(teams.get(i), Typeface.NORMAL);
            if (i == dividerIndex) {
                View divider = new View(activity);
                divider.setBackgroundColor(Color.DKGRAY);
                table.addView(divider, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2));
            }
        }
    }

    private void addRow(Standing standing, int style) {
        LinearLayout row = new LinearLayout(activity);
        addCell(row, standing.displayRank, 1, style);
        // Each cell has width 0, so widths split by weight. With three stats the team column gets
        // 4 of 8 shares and every other column gets 1.
        addCell(row, standing.team, 4, style);
        for (String stat : standing.stats) {
            addCell(row, stat, 1, style);
        }
        table.addView(row);
    }

    private void addCell(LinearLayout row, String text, float weight, int style) {
        TextView cell = new TextView(activity);
        cell.setText(text);
        cell.setTypeface(null, style);
        row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
    }
}
