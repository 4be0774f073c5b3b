/*
 * Base activity; each getAppCustomizations call builds a new AppCustomizations reading this
 * activity's resources.
 */
package com.belravel.common.android.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's activities.
 */
public class YinzActivity extends FragmentActivity {
    public AppCustomizations getAppCustomizations() {
        return new AppCustomizations(this);
    }
}
