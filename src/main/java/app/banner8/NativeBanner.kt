package app.banner8

import app.wallpaper3.MonetizationParams

/**
 * Equality and hashCode follow the MonetizationParams it holds.
 */
data class NativeBanner(val from: MonetizationParams) : BannerSourceType
