/*
 * Loads standings from the "/Stats/Standings" path into a StandingsData and, when data arrives,
 * shows one category of it as a stack of tables. The category shown is the one named by the data's
 * defaultCategory code, mapped through Type. Each group in that category gets its own inflated
 * team_standings view driven by a StandingsStatsTable. Rendering needs both the container from
 * onCreateView and the activity cached in onAttach; without the activity the data is ignored.
 */
package com.belravel.nba.mobile.standings.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.nba.mobile.standings.data.Competition;
import com.belravel.nba.mobile.standings.data.Conference;
import com.belravel.nba.mobile.standings.data.Division;
import com.belravel.nba.mobile.standings.data.League;
import com.belravel.nba.mobile.standings.data.Playoff;
import com.belravel.nba.mobile.standings.data.StandingsData;
import com.belravel.nba.mobile.statistics.team.StandingsStatsTable;
import com.belravel.nba.mobileapp.R;

import java.util.concurrent.Callable;

import rx.Observable;

public class RedesignStandingsFragment extends RxLoadingFragment<StandingsData> {

    public enum Type {

        DIVISION, CONFERENCE, PLAYOFFS, LEAGUE, COMPETITIONS;

        /**
         * Maps category codes to types, for example "P" gives PLAYOFFS and "L" gives LEAGUE; any
         * code not listed falls back to CONFERENCE.
         */
        static Type getTypeFromString(String s) {
            if (s.equals("C")) {
                return CONFERENCE;
            } else if (s.equals("D")) {
                return DIVISION;
            } else if (s.equals("P")) {
                return PLAYOFFS;
            } else if (s.equals("L")) {
                return LEAGUE;
            } else {
                return CONFERENCE;
            }
        }
    }

    /**
     * Parent of all tables, cleared and refilled on each data delivery.
     */
    private LinearLayout standingsContainer;
    /**
     * Kept from onCreateView so the tables can be inflated later in onDataAvailable.
     */
    private LayoutInflater inflater;
    private Activity activity;

    public static RedesignStandingsFragment newInstance() {
        return new RedesignStandingsFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.redesign_standings_tab_fragment, container, false);
        standingsContainer = view.findViewById(R.id.standings_tab_fragment_container);
        this.inflater = inflater;
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onDataAvailable skips rendering until this has been set.
        this.activity = getActivity();
    }

    @Override
    protected void onDataAvailable(StandingsData standingsData) {
        if (standingsData != null && activity != null) {

            // Auto-update can deliver data again, so old tables are removed first to avoid
            // duplicating them.
            standingsContainer.removeAllViews();

            standingsContainer.setBackgroundColor(Color.WHITE);

            switch (Type.getTypeFromString(standingsData.defaultCategory)) {
                case DIVISION:
                    for (Division division : standingsData.divisions) {
                        // Inflated without attaching (false) so that addView below adds it exactly
                        // once after it is populated.
                        ViewGroup label_row = (ViewGroup) inflater.inflate(R.layout.team_standings, standingsContainer, false);
                        StandingsStatsTable teamStatsTable = new StandingsStatsTable(activity, label_row);
                        // The group's divider index is used only when the app customizations
                        // enable standings dividers; otherwise -1 is passed.
                        teamStatsTable.setDividerIndex(((YinzActivity) getActivity()).getAppCustomizations().useStandingsDivider() ? division.dividerIndex : -1);
                        teamStatsTable.populateData(division.get(0), division.teams);
                        standingsContainer.addView(label_row);
                    }
                    break;
                case CONFERENCE:
                    for (Conference conference : standingsData.conferences) {
                        ViewGroup label_row = (ViewGroup) inflater.inflate(R.layout.team_standings, standingsContainer, false);
                        StandingsStatsTable teamStatsTable = new StandingsStatsTable(activity, label_row);
                        // Same per-group steps as the division branch, using the conference's team
                        // list.
                        teamStatsTable.setDividerIndex(((YinzActivity) getActivity()).getAppCustomizations().useStandingsDivider() ? conference.dividerIndex : -1);
                        teamStatsTable.populateData(conference.get(0), conference.conf_teams);
                        standingsContainer.addView(label_row);
                    }
                    break;
                case PLAYOFFS:
                    for (Playoff playoff : standingsData.playoffs) {
                        ViewGroup label_row = (ViewGroup) inflater.inflate(R.layout.team_standings, standingsContainer, false);
                        StandingsStatsTable teamStatsTable = new StandingsStatsTable(activity, label_row);
                        // Same per-group steps, using the playoff team list.
                        teamStatsTable.setDividerIndex(((YinzActivity) getActivity()).getAppCustomizations().useStandingsDivider() ? playoff.dividerIndex : -1);
                        teamStatsTable.populateData(playoff.get(0), playoff.playoff_teams);
                        standingsContainer.addView(label_row);
                    }
                    break;
                case LEAGUE:
                    for (League league : standingsData.leagues) {
                        ViewGroup label_row = (ViewGroup) inflater.inflate(R.layout.team_standings, standingsContainer, false);
                        StandingsStatsTable teamStatsTable = new StandingsStatsTable(activity, label_row);
                        // Same per-group steps, using the league team list.
                        teamStatsTable.setDividerIndex(((YinzActivity) getActivity()).getAppCustomizations().useStandingsDivider() ? league.dividerIndex : -1);
                        teamStatsTable.populateData(league.get(0), league.teams);
                        standingsContainer.addView(label_row);
                    }
                    break;
                case COMPETITIONS:
                    for (Competition competition : standingsData.competitions) {
                        ViewGroup label_row = (ViewGroup) inflater.inflate(R.layout.team_standings, standingsContainer, false);
                        StandingsStatsTable teamStatsTable = new StandingsStatsTable(activity, label_row);
                        // Same per-group steps, using the competition team list.
                        teamStatsTable.setDividerIndex(((YinzActivity) getActivity()).getAppCustomizations().useStandingsDivider() ? competition.dividerIndex : -1);
                        teamStatsTable.populateData(competition.get(0), competition.comp_teams);
                        standingsContainer.addView(label_row);
                    }
                    break;
            }
        }
    }

    @Override
    protected Class<StandingsData> getClazz() {
        // Gives the loading base the class to parse the fetched data into.
        return StandingsData.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // The path is produced on subscription and is always the same constant.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return "/Stats/Standings";
            }
        });
    }

    @Override
    public int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_standings;
    }

    @Override
    public boolean shouldAutoUpdate() {
        // Updates repeat here, which is why each delivery first clears the container.
        return true;
    }
}
