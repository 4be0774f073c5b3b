/*
 * Hosts one CardListFragment configured entirely from intent extras. buildIntent copies a YCUrl
 * and its path, majorResource, minorResource and title query values into extras. onCreate reads
 * these extras back to set the title and create the fragment, and the analytics getters return the
 * same major and minor extras. The fragment can recolour, show or hide the title bar through the
 * CardListFragmentHost callback.
 */
package com.belravel.nba.mobile.home

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.belravel.common.android.ui.menu.YinzMenuActivity
import com.belravel.common.android.util.YCUrl
import com.belravel.nba.mobile.home.cards.CardListFragmentHost
import com.belravel.nba.mobile.home.fragment.CardListFragment
import com.belravel.nba.mobileapp.R

import java.io.Serializable

import kotlin.jvm.JvmStatic

open class CardListActivity : YinzMenuActivity(), CardListFragmentHost{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_list_activity)
        setTitle(intent.getStringExtra(ACTIVITY_TITLE))
        // Runs on every onCreate, including recreation, so whatever sits in rootView is replaced
        // by a fresh fragment built from the same extras; the as? cast gives null rather than
        // throwing when the YCUrl extra is absent or of another type.
        supportFragmentManager
                .beginTransaction()
                .replace(
                        R.id.rootView,
                        CardListFragment.newInstance(
                                intent.getStringExtra(LOADING_PATH),
                                intent.getSerializableExtra(EXTRA_ORIGINAL_YCURL) as? YCUrl,
                                intent.getStringExtra(ANALYTICS_MAJOR),
                                intent.getStringExtra(ANALYTICS_MINOR)
                        )
                ).commit()
    }
    /**
     * Only the colours go to the two-argument styling call; visibility is applied separately,
     * shown when showTitlebar is true and hidden otherwise.
     */
    override fun applyTitlebarStyling(backgroundColor: Int, tintColor: Int, showTitlebar: Boolean) {
        super.applyTitlebarStyling(backgroundColor, tintColor)
        if(showTitlebar) {
            super.showTitlebar()
        } else
            super.hideTitlebar()
    }
    override fun getAnalyticsMajorString(): String? {
        return intent.getStringExtra(ANALYTICS_MAJOR)
    }

    override fun getAnalyticsMinorString(): String? {
        return intent.getStringExtra(ANALYTICS_MINOR)
    }

    companion object {
        /**
         * Private, so only buildIntent stores the original YCUrl; intents assembled elsewhere give
         * the fragment a null URL.
         */
        private const val EXTRA_ORIGINAL_YCURL = "e_original"
        const val LOADING_PATH = "loading path"
        const val ACTIVITY_TITLE = "activity title"

        const val ANALYTICS_MAJOR = "analytics major"
        const val ANALYTICS_MINOR = "analytics minor"

        @JvmStatic
        fun buildIntent(ctx: Context, ycurl: YCUrl): Intent {
            val intent = Intent(ctx, CardListActivity::class.java)

            // The Serializable cast selects that putExtra overload, matching getSerializableExtra
            // in onCreate.
            intent.putExtra(EXTRA_ORIGINAL_YCURL, ycurl as Serializable)
            // Only path is looked up ignoring case; the other three parameters use the plain
            // lookup.
            intent.putExtra(LOADING_PATH, ycurl.getQueryParameterIgnoreCase("path"))
            intent.putExtra(ANALYTICS_MAJOR, ycurl.getQueryParameter("majorResource"))
            intent.putExtra(ANALYTICS_MINOR, ycurl.getQueryParameter("minorResource"))
            intent.putExtra(ACTIVITY_TITLE, ycurl.getQueryParameter("title"))

            return intent
        }
    }
}
