package premium

// Native ad premium plug event.
data object GetNativeAdPlug : BaseEvent(
    eventName = SnEventName("native_ad_premium_plug"),
    placementId = GetNativeAdPlug2,
)
