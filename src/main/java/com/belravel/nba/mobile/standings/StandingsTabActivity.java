/*
 * Turns one standings XML node into a StandingsData and builds the tabs of a segmented pager, one
 * for each non-empty category. Categories are checked in a fixed order: division, competitions,
 * conference, playoffs, league. Each found category appends to the parallel lists types and titles
 * and raises standingCount. confindex and divindex record where the conference and division tabs
 * landed, so populate can open the default tab. The pager adapter reads these outer fields each
 * time it is asked, and getFragmentPagerAdapter returns null until a load has put at least one
 * type in the list.
 */
package com.belravel.nba.mobile.standings;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.nba.mobile.standings.data.StandingsData;
import com.belravel.nba.mobile.standings.fragment.StandingsTabFragment;
import com.belravel.nba.mobile.util.TabSegmentedLoadingActivity;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;
import java.util.List;

public class StandingsTabActivity extends TabSegmentedLoadingActivity {
    /**
     * Equals the size of types and titles after each load; the adapter reports it as the page
     * count.
     */
    private int standingCount = 0;
    private StandingsData standingsData;
    /**
     * Tab positions of the conference and division categories, set to -1 on each load and then
     * filled in only if that category has data.
     */
    private int confindex = 0;
    private int divindex = 0;
    /**
     * Parallel to types: titles.get(i) is the label for the tab whose category is types.get(i).
     */
    private List<String> titles = new ArrayList<String>();
    private List<StandingsTabFragment.Type> types = new ArrayList<StandingsTabFragment.Type>();


    @Override
    protected boolean loadRequired() {
        // Only the first load is required; once a StandingsData exists, no reload is asked for
        // here.
        return standingsData == null;
    }

    @Override
    protected void loadWithNode(Node node) {
        DLog.v("CALLED LOAD WITH NODE IN STANDINGS TAB");

        standingsData = new StandingsData(node);

        synchronized (standingsData) {
            //determine which standings categories are available
            standingCount = 0;
            // Everything is reset before rebuilding, so a second load replaces the tab lists
            // instead of appending to them.
            confindex = -1;
            divindex = -1;
            titles.clear();
            types.clear();

            if (standingsData.divisions != null && !standingsData.divisions.isEmpty()) {
                // Example: with divisions and conferences but no competitions, divindex becomes 0,
                // confindex becomes 1 and standingCount ends at 2.
                divindex = standingCount;
                ++standingCount;
                types.add(StandingsTabFragment.Type.DIVISION);

                if (!TextUtils.isEmpty(standingsData.divName)) {
                    titles.add(standingsData.divName);
                } else {
                    titles.add("DIVISION");
                }
            }

            if (standingsData.competitions != null && !standingsData.competitions.isEmpty()) {
                ++standingCount;
                types.add(StandingsTabFragment.Type.COMPETITIONS);

                if (!TextUtils.isEmpty(standingsData.compName)) {
                    titles.add(standingsData.compName);
                } else {
                    titles.add("COMPETITIONS");
                }
            }

            if (standingsData.conferences != null && !standingsData.conferences.isEmpty()) {
                confindex = standingCount;
                ++standingCount;
                types.add(StandingsTabFragment.Type.CONFERENCE);

                if (!TextUtils.isEmpty(standingsData.confName)) {
                    titles.add(standingsData.confName);
                } else {
                    titles.add("CONFERENCE");
                }
            }

            if (standingsData.playoffs != null && !standingsData.playoffs.isEmpty()) {
                ++standingCount;
                types.add(StandingsTabFragment.Type.PLAYOFFS);

                if (!TextUtils.isEmpty(standingsData.playoffName)) {
                    titles.add(standingsData.playoffName);
                } else {
                    titles.add("PLAYOFFS");
                }
            }

            if (standingsData.leagues != null && !standingsData.leagues.isEmpty()) {
                ++standingCount;
                types.add(StandingsTabFragment.Type.LEAGUE);

                if (!TextUtils.isEmpty(standingsData.leagueName)) {
                    titles.add(standingsData.leagueName);
                } else {
                    // The league fallback label comes from a string resource, while the other
                    // categories fall back to fixed literals.
                    titles.add(getString(R.string.standings_tab_league));
                }
            }

            // Posts the refresh to the UI thread; getItemPosition then moves existing fragments to
            // the new positions of their types.
            if (this.adapter != null) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    protected void populate() {
        super.populate();

        // "C" opens the conference tab and every other code opens the division tab, using the
        // index recorded during the load.
        if (standingsData.defaultCategory.equals("C")) {
            viewPager.setCurrentItem(confindex);
        } else
        if (standingsData.defaultCategory.equals("D")) {
            viewPager.setCurrentItem(divindex);
        } else {
            viewPager.setCurrentItem(divindex);
        }
    }

    @Override
    protected FragmentStatePagerAdapter getFragmentPagerAdapter() {
        // With no category found there are no pages, so no adapter is supplied.
        if (types.isEmpty()) {
            return null;
        } else {
            return new StandingsFragmentPagerAdapter(getSupportFragmentManager());
        }
    }

    @Override
    protected boolean createsTabsFromWebCall() {
        return true;
    }

    @Override
    protected int getAnalyticsMajorResource() {
        return R.string.analytics_res_major_standings;
    }

    @Override
    public boolean shouldAutoupdate() {
        return false;
    }

    @Override
    protected int getLoadingPath() {
        return R.string.LOADING_PATH_STANDINGS;
    }

    /**
     * Reads the outer activity's lists and count when called, so a reload changes what it reports.
     */
    protected class StandingsFragmentPagerAdapter extends FragmentStatePagerAdapter {
        public StandingsFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return standingCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment built from its category and the shared StandingsData.
            return StandingsTabFragment.newInstance(types.get(position), standingsData);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions beyond the titles list get an empty title instead of an index error.
            if (titles.size() > position) {
                return titles.get(position);
            }

            return "";
        }

        @Override
        public int getItemPosition(Object object) {
            // Keeps a fragment if its category still exists and moves it to that category's
            // current index; otherwise POSITION_NONE lets the pager drop it. Example: if
            // competitions vanish, the conference fragment moves from 2 to 1.
            StandingsTabFragment.Type type = ((StandingsTabFragment) object).getType();

            int index = types.indexOf(type);

            if (index >= 0) {
                return index;
            }

            return POSITION_NONE;
        }
    }
}
