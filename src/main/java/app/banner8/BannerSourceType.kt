package app.banner8

/** A banner source, under the name the native-banner mappers use. */
typealias BannerSourceType = BannerSource
