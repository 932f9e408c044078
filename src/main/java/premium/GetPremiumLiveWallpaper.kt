package premium

import premium.SavePremiumLiveWallpaper.INSTANCE as SavePremiumLiveWallpaper

// Get premium live wallpaper event.
data object GetPremiumLiveWallpaper : BaseEvent(
    eventName = SnEventName("get_premium_live_wallpaper"),
    placementId = SavePremiumLiveWallpaper
)
