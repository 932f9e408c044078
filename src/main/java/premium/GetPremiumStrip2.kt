/*
 * A premium strip event placed at GetPremiumStrip, and its toString prints GetPremiumStrip rather
 * than its own name.
 */
package premium

import premium.GetPremiumStrip.INSTANCE as GetPremiumStrip

// Get premium strip event.
data object GetPremiumStrip2: BaseEvent(
    eventName = SnEventName("get_premium_strip"),
    placementId = GetPremiumStrip,
) {
    override fun toString() = "GetPremiumStrip"
}
