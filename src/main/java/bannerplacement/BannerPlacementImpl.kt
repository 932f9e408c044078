package bannerplacement

/** The themes tab's native ads (binding 151, the EvbeRen themes tab), under the name the component's provider builds it by. */
typealias BannerPlacementImpl = app.repository.NativeThemesAdsManager
