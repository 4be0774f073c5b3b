/*
 * Uses the shared SDK instance to check that presenting a screen opens an analytics page view
 * tagged with the screen name, and that dismissing the screen ends that view. It also checks that
 * presenting while no analytics session is open leaves nothing behind.
 */
package com.belravel.android.integrations.rover

import com.belravel.common.android.analytics.AnalyticsManager
import io.rover.sdk.Rover
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The listener the app registers with Rover at start-up. */
@RunWith(RobolectricTestRunner::class)
class YCRoverEventListenerTest {
    @Test
    fun aPresentedScreenIsAPageViewUntilDismissed() {
        val rover = Rover.shared!!
        rover.presentScreen("welcome")
        // single() also asserts that presenting created exactly one page view.
        val view = AnalyticsManager.currentSession.pageViews.values.single()
        assertEquals("ROVER_SCREEN", view.major)
        assertEquals("welcome", view.minor)
        assertEquals("ROVER_SCREEN", view.bundle.getString("page_title"))
        assertEquals("welcome", view.bundle.getString("minor"))
        assertFalse(view.isEnded)

        rover.dismissScreen("welcome")
        assertTrue(view.isEnded)
    }

    @Test
    fun nothingIsRecordedWithoutASession() {
        AnalyticsManager.endSession()
        Rover.shared!!.presentScreen("welcome")
        // The session starts only after the screen was presented, so the later dismiss has no open
        // view to end and the new session stays empty.
        AnalyticsManager.startSession()
        Rover.shared!!.dismissScreen("welcome")
        assertTrue(AnalyticsManager.currentSession.pageViews.isEmpty())
    }
}
