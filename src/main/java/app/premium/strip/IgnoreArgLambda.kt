/*
 * A shared BaseEvent callback that discards its argument, used as PremiumStrip's default onEvent.
 */
package app.premium.strip

import premium.BaseEvent

internal object IgnoreArgLambda : (BaseEvent) -> Unit {

    override fun invoke(p1: BaseEvent) = Unit
}
