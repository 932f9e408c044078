package app.banner4

/** The banner fragment handler FenveLix is built with: the banner controller (binding 63). */
typealias BannerFragmentHandler = BannerController
