// Stand-in for the Rover SDK (not served): its events, with only the members the app reads.
package io.rover.sdk.data.events

/** A screen of a Rover experience. */
class Screen(val id: String)

sealed class RoverEvent {
    class ExperiencePresented : RoverEvent()
    class ExperienceDismissed : RoverEvent()
    class ExperienceViewed : RoverEvent()
    class ScreenPresented(val screen: Screen) : RoverEvent()
    class ScreenDismissed(val screen: Screen) : RoverEvent()
    class ScreenViewed : RoverEvent()
    class BlockTapped : RoverEvent()
    class PollAnswered : RoverEvent()
}
