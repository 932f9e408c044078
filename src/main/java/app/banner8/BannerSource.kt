package app.banner8

/**
 * Source of a monetization banner: a URL ([UrlSource]) or the native banner ([NativeBanner]).
 */
interface BannerSource
