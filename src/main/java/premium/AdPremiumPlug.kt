package premium

import premium.BannerAdPremiumPlug.INSTANCE as BannerAdPremiumPlug

// Banner ad premium plug event.
data object AdPremiumPlug: BaseEvent(
    eventName = SnEventName("banner_ad_premium_plug"),
    placementId = BannerAdPremiumPlug,
)
