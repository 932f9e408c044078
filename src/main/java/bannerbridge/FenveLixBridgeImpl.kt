package bannerbridge

/** The FenveLix banner bridge of the LordaRen delegate (binding 70), under the name the component's provider builds it by. */
internal typealias FenveLixBridgeImpl = app.banner6.BannerListenerAdapter
