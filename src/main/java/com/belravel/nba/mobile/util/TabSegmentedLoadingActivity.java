package com.belravel.nba.mobile.util;

import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobileapp.R;

/**
 * A title-bar activity showing a tabbed ViewPager (tab titles are the adapter's page titles). On
 * resume, when loadRequired() or shouldAutoupdate(), it fetches the feed at getLoadingPath() in the
 * background, hands it to loadWithNode there, then calls populate() on the main thread.
 */
public abstract class TabSegmentedLoadingActivity extends YinzMenuActivity {
    protected ViewPager viewPager;
    protected PagerAdapter adapter;

    /** Whether the feed must be fetched (again) on resume. */
    protected abstract boolean loadRequired();

    /** Reads the fetched feed; called off the main thread. */
    protected abstract void loadWithNode(Node node);

    protected abstract PagerAdapter getFragmentPagerAdapter();

    /** Whether the tabs wait for the feed; if not, they are made in onCreate. */
    protected abstract boolean createsTabsFromWebCall();

    protected abstract int getAnalyticsMajorResource();

    /** Whether the feed is fetched again on every resume, whatever loadRequired() says. */
    public abstract boolean shouldAutoupdate();

    /** The string resource holding the feed's path below the base URL. */
    protected abstract int getLoadingPath();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_segmented_loading_activity);
        viewPager = findViewById(R.id.tab_segmented_pager);
        if (!createsTabsFromWebCall()) populate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadRequired() || shouldAutoupdate()) load();
    }

    /** Sets the adapter (and so the tabs) from getFragmentPagerAdapter(). */
    protected void populate() {
        adapter = getFragmentPagerAdapter();
        viewPager.setAdapter(adapter);
    }

    @Override
    public String getAnalyticsMajorString() {
        return getString(getAnalyticsMajorResource());
    }

    private void load() {
        final String url = Config.urlWithPath(this, getLoadingPath());
        postShowSpinner();
        new Thread(() -> {
            Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true);
            try {
                if (connection.successfulResponse()) {
                    loadWithNode(NodeFactory.nodeFromBytes(connection.data));
                    runOnUiThread(this::populate);
                }
            } catch (RuntimeException e) {
                DLog.e("Could not read " + url, e);
            }
            postHideSpinner();
        }).start();
    }
}
