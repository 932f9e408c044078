/*
 * A singleton event handler that accepts any BaseEvent and ignores it.
 */
package banner

import premium.BaseEvent

internal object NoOpHandler : (BaseEvent) -> Unit {
    override fun invoke(event: BaseEvent) = Unit
}
