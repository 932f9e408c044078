/*
 * Supplies a shared event-name callback that ignores each value passed.
 */
package app.debug.panel

import premium.SnEventName

object NoOpParamHandler : (SnEventName) -> Unit {

    override fun invoke(event: SnEventName) {
        // do nothing
    }
}
