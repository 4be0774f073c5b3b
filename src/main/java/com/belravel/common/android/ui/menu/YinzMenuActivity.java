/*
 * Wraps every screen in a frame layout: both setContentView overloads inflate yinz_menu_activity,
 * make it the real content view and put the caller's layout or view inside its yinz_menu_content
 * container. The title bar, title and spinner fields are bound only then, so the styling, show and
 * hide methods do nothing before the first setContentView. Between onResume and onPause a page
 * view is recorded when a subclass returns an analytics major.
 */
package com.belravel.common.android.ui.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobileapp.R;

/**
 * An activity whose content sits below the app's title bar (the activity's title and a loading
 * spinner). While resumed it records a page view for its analytics major and minor strings.
 */
public class YinzMenuActivity extends YinzActivity {
    private View titlebar;
    private TextView titleView;
    private View spinner;
    private String pageViewKey;

    @Override
    public void setContentView(int layoutResID) {
        ViewGroup root = inflateFrame();
        LayoutInflater.from(this).inflate(layoutResID, (ViewGroup) root.findViewById(R.id.yinz_menu_content), true);
    }

    @Override
    public void setContentView(View view) {
        ViewGroup root = inflateFrame();
        ((ViewGroup) root.findViewById(R.id.yinz_menu_content)).addView(view);
    }

    /**
     * Each call inflates a new frame and rebinds the fields, so a second setContentView replaces
     * the first frame with all of its content.
     */
    private ViewGroup inflateFrame() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.yinz_menu_activity, null);
        super.setContentView(root);
        titlebar = root.findViewById(R.id.yinz_menu_titlebar);
        titleView = root.findViewById(R.id.yinz_menu_title);
        spinner = root.findViewById(R.id.yinz_menu_spinner);
        // Copies the current title, because onTitleChanged calls made before the frame existed
        // found titleView null.
        titleView.setText(getTitle());
        return root;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) titleView.setText(title);
    }

    public void applyTitlebarStyling(int backgroundColor, int tintColor) {
        if (titlebar == null) return;
        titlebar.setBackgroundColor(backgroundColor);
        titleView.setTextColor(tintColor);
    }

    public void showTitlebar() {
        if (titlebar != null) titlebar.setVisibility(View.VISIBLE);
    }

    public void hideTitlebar() {
        if (titlebar != null) titlebar.setVisibility(View.GONE);
    }

    public void postShowSpinner() {
        setSpinnerVisibility(View.VISIBLE);
    }

    public void postHideSpinner() {
        setSpinnerVisibility(View.GONE);
    }

    /**
     * runOnUiThread runs at once on the main thread and posts otherwise, so the post methods may
     * be called from background threads.
     */
    private void setSpinnerVisibility(final int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (spinner != null) spinner.setVisibility(visibility);
            }
        });
    }

    /** The analytics major of this screen; null records no page view. */
    public String getAnalyticsMajorString() {
        return null;
    }

    public String getAnalyticsMinorString() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String major = getAnalyticsMajorString();
        if (major != null) {
            pageViewKey = AnalyticsManager.startPageView(major, getAnalyticsMinorString(), null, null, null);
        }
    }

    @Override
    protected void onPause() {
        // Clearing the key means a pause after a resume that recorded nothing passes null, which
        // endPageView ignores.
        AnalyticsManager.endPageView(pageViewKey);
        pageViewKey = null;
        super.onPause();
    }
}
