package premium

import premium.SavePremiumTheme.INSTANCE as SavePremiumTheme

// Get premium theme banner event.
data object GetPremiumThemeBanner: BaseEvent(
    eventName = SnEventName("get_premium_theme"),
    placementId = SavePremiumTheme,
)
