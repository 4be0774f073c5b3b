/*
 * Bridges Rover screen events into AnalyticsManager page views. When a screen is presented, a page
 * view is started and its returned value is stored under the screen id. When that screen is
 * dismissed, the stored value is removed and passed to endPageView. Both steps run only while
 * AnalyticsManager has a current session. The remaining overrides only call the interface's
 * default implementations.
 */
package com.belravel.android.integrations.rover

import android.os.Bundle

import com.belravel.common.android.analytics.AnalyticsManager

import io.rover.sdk.data.events.RoverEvent
import io.rover.sdk.services.RoverEventListener

class YCRoverEventListener: RoverEventListener {
    /**
     * Screen id to the value returned by startPageView. A repeated presentation overwrites the
     * entry, and a dismissal removes it.
     */
    private val analyticsEvents: MutableMap<String, String> = mutableMapOf()

    override fun onScreenDismissed(event: RoverEvent.ScreenDismissed) {
        if(AnalyticsManager.currentSession != null) {
            // remove returns null when the id has no entry, for example when no session existed at
            // presentation; that null is what endPageView then receives.
            AnalyticsManager.endPageView(analyticsEvents.remove(event.screen.id))
        }
    }

    override fun onScreenPresented(event: RoverEvent.ScreenPresented) {
        if(AnalyticsManager.currentSession != null) {
            // The id is written after startPageView returns, so a screen presented twice keeps
            // only the latest value.
            analyticsEvents += event.screen.id to AnalyticsManager.startPageView(
                "ROVER_SCREEN",
                event.screen.id,
                null,
                null,
                getAnalyticsFirebaseBundle(event))
        }
    }

    /**
     * Builds the extra parameters sent with the page view: a fixed page_title of ROVER_SCREEN and
     * a minor value equal to the screen id.
     */
    private fun getAnalyticsFirebaseBundle(event: RoverEvent.ScreenPresented): Bundle {
        val firebaseBundle = Bundle()
        firebaseBundle.putString("page_title", "ROVER_SCREEN")
        firebaseBundle.putString("minor", event.screen.id)
        return firebaseBundle
    }

    override fun onBlockTapped(event: RoverEvent.BlockTapped) {
        super.onBlockTapped(event)
    }

    override fun onExperienceDismissed(event: RoverEvent.ExperienceDismissed) {
        super.onExperienceDismissed(event)
    }

    override fun onExperiencePresented(event: RoverEvent.ExperiencePresented) {
        super.onExperiencePresented(event)
    }

    override fun onExperienceViewed(event: RoverEvent.ExperienceViewed) {
        super.onExperienceViewed(event)
    }

    override fun onPollAnswered(event: RoverEvent.PollAnswered) {
        super.onPollAnswered(event)
    }

    override fun onScreenViewed(event: RoverEvent.ScreenViewed) {
        super.onScreenViewed(event)
    }
}
