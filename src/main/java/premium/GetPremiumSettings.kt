package premium

// Get premium settings event.
data object GetPremiumSettings: BaseEvent(
    eventName = SnEventName("get_premium_settings"),
    placementId = GetPremiumSettings2,
)
