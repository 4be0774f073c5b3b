// Stand-in for the Rover SDK (not served): set up once at app start; presenting and dismissing a
// screen tells the event listeners.
package io.rover.sdk

import io.rover.sdk.data.events.RoverEvent
import io.rover.sdk.data.events.Screen
import io.rover.sdk.services.RoverEventListener

class Rover private constructor() {
    private val listeners = mutableListOf<RoverEventListener>()

    fun addEventListener(listener: RoverEventListener) {
        listeners += listener
    }

    fun presentScreen(screenId: String) =
        listeners.forEach { it.onScreenPresented(RoverEvent.ScreenPresented(Screen(screenId))) }

    fun dismissScreen(screenId: String) =
        listeners.forEach { it.onScreenDismissed(RoverEvent.ScreenDismissed(Screen(screenId))) }

    companion object {
        /** The instance the last initialize made. */
        @JvmStatic
        var shared: Rover? = null
            private set

        @JvmStatic
        fun initialize(): Rover = Rover().also { shared = it }
    }
}
