package premium

import premium.SavePremiumStillWallpaper.INSTANCE as SavePremiumStillWallpaper

// Get premium still wallpaper event.
data object GetPremiumStillWallpaper: BaseEvent(
    eventName = SnEventName("get_premium_still_wallpaper"),
    placementId = SavePremiumStillWallpaper,
)
