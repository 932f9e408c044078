package premium

import premium.GetPremiumSettings2.INSTANCE as GetPremiumSettings2

// Get premium settings event.
data object GetPremiumSettings: BaseEvent(
    eventName = SnEventName("get_premium_settings"),
    placementId = GetPremiumSettings2,
)
