package feedplacement

/** The live wallpapers tab's native ads (binding 154, the EvbeRen live wallpapers tab), under the name the component's provider builds it by. */
typealias FeedPlacementImpl = livewallpaper.ads.NativeAdsManager
