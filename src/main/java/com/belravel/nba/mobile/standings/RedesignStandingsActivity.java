/*
 * Opens the standings screen: it sets the card list layout and the title, then places a new
 * RedesignStandingsFragment in the layout's root view.
 */
package com.belravel.nba.mobile.standings;

import android.os.Bundle;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.nba.mobile.standings.fragment.RedesignStandingsFragment;
import com.belravel.nba.mobileapp.R;

/** The title-bar screen that shows RedesignStandingsFragment. */
public class RedesignStandingsActivity extends YinzMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_list_activity);
        setTitle(R.string.standings_title);
        // replace swaps out whatever fragment the container already holds, such as one restored
        // after the activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rootView, RedesignStandingsFragment.newInstance()).commit();
    }
}
