package com.belravel.nba.mobile.home

import android.os.Bundle
import com.belravel.nba.mobileapp.R

/**
 * The app's home screen: the card list at the home path setting.
 */
open class HomeActivity : CardListActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        if (!intent.hasExtra(LOADING_PATH)) {
            intent.putExtra(LOADING_PATH, getString(R.string.home_cards_path))
            intent.putExtra(ACTIVITY_TITLE, getString(R.string.app_name))
            intent.putExtra(ANALYTICS_MAJOR, getString(R.string.analytics_res_major_home))
        }
        super.onCreate(savedInstanceState)
    }
}
