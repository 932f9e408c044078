/*
 * Wraps each reported boolean in an AnimationProgress and passes it to the tracker as user
 * properties.
 */
package account

import analytics2.UserPropertyTracker

class BooleanEventReporter(
    val sender: UserPropertyTracker
) : EventReporter {

    override fun report(
        value: Boolean
    ) {

        AnimationProgress(value)
            .also(sender::sendUserProperties)

    }

}
