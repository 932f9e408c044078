/*
 * Banner source that holds the MonetizationParams it was built from and compares by that value.
 */
package app.banner8

import app.wallpaper3.MonetizationParams
import app.banner8.BannerSource as BannerSourceType

data class NativeBanner(val from: MonetizationParams) : BannerSourceType
