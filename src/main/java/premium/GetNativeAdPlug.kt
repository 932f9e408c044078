package premium

import premium.GetNativeAdPlug2.INSTANCE as GetNativeAdPlug2

// Native ad premium plug event.
data object GetNativeAdPlug : BaseEvent(
    eventName = SnEventName("native_ad_premium_plug"),
    placementId = GetNativeAdPlug2,
)
