package app.banner8

/** No banner is to be shown (the placement is skipped). */
data object NoBannerSource : BannerSource

/** The source that shows no banner, under the name the banner filters use. */
typealias UnknownBannerSourceType = NoBannerSource
