package premium

// Get premium theme banner event.
data object GetPremiumThemeBanner: BaseEvent(
    eventName = SnEventName("get_premium_theme"),
    placementId = SavePremiumTheme,
)
