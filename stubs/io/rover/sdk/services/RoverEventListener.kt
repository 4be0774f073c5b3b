// Stand-in for the Rover SDK (not served): the callbacks Rover dispatches, all optional.
package io.rover.sdk.services

import io.rover.sdk.data.events.RoverEvent

interface RoverEventListener {
    fun onExperiencePresented(event: RoverEvent.ExperiencePresented) {}
    fun onExperienceDismissed(event: RoverEvent.ExperienceDismissed) {}
    fun onExperienceViewed(event: RoverEvent.ExperienceViewed) {}
    fun onScreenPresented(event: RoverEvent.ScreenPresented) {}
    fun onScreenDismissed(event: RoverEvent.ScreenDismissed) {}
    fun onScreenViewed(event: RoverEvent.ScreenViewed) {}
    fun onBlockTapped(event: RoverEvent.BlockTapped) {}
    fun onPollAnswered(event: RoverEvent.PollAnswered) {}
}
