/*
 * Builds one standings tab from its arguments bundle. newInstance stores the category Type and the
 * StandingsData, and onCreateView reads both back, lets groups() pick that category's list, and
 * inflates a team_standings table per group into the tab's LinearLayout. Each table is filled by
 * StandingsStatsTable, with group.get(0) as the header and teamRows as the body. The host must be
 * a YinzActivity, whose app customizations decide whether group divider lines are drawn.
 */
package com.belravel.nba.mobile.standings.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.nba.mobile.standings.data.StandingsData;
import com.belravel.nba.mobile.standings.data.StandingsGroup;
import com.belravel.nba.mobile.statistics.team.StandingsStatsTable;
import com.belravel.nba.mobileapp.R;

import java.util.List;

/** One tab of StandingsTabActivity: a table for each group of its standings category. */
public class StandingsTabFragment extends Fragment {
    public enum Type {
        DIVISION, COMPETITIONS, CONFERENCE, PLAYOFFS, LEAGUE
    }

    private static final String ARG_TYPE = "type";
    private static final String ARG_DATA = "data";

    /**
     * Both values go into the arguments bundle, so StandingsData has to stay Serializable for
     * putSerializable to accept it.
     */
    public static StandingsTabFragment newInstance(Type type, StandingsData data) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_TYPE, type);
        args.putSerializable(ARG_DATA, data);
        StandingsTabFragment fragment = new StandingsTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * requireArguments throws when the fragment was built without arguments, so instances need to
     * come from newInstance.
     */
    public Type getType() {
        return (Type) requireArguments().getSerializable(ARG_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.redesign_standings_tab_fragment, container, false);
        LinearLayout tables = view.findViewById(R.id.standings_tab_fragment_container);
        // The cast fails for any host activity that is not a YinzActivity.
        boolean useDivider = ((YinzActivity) requireActivity()).getAppCustomizations().useStandingsDivider();
        for (StandingsGroup group : groups((StandingsData) requireArguments().getSerializable(ARG_DATA))) {
            ViewGroup table = (ViewGroup) inflater.inflate(R.layout.team_standings, tables, false);
            StandingsStatsTable statsTable = new StandingsStatsTable(requireActivity(), table);
            // No team row has index -1 in populateData, so with the customization off no divider
            // is drawn at all.
            statsTable.setDividerIndex(useDivider ? group.dividerIndex : -1);
            statsTable.populateData(group.get(0), group.teamRows);
            tables.addView(table);
        }
        return view;
    }

    private List<? extends StandingsGroup> groups(StandingsData data) {
        switch (getType()) {
            case DIVISION:
                return data.divisions;
            case COMPETITIONS:
                return data.competitions;
            case CONFERENCE:
                return data.conferences;
            case PLAYOFFS:
                return data.playoffs;
            // Also covers LEAGUE, the only constant not named above, so each Type maps to a list.
            default:
                return data.leagues;
        }
    }
}
