/*
 * A SplashConfigValue whose only data is the MonetizationParams kept in from.
 */
package app.navigation2

import app.wallpaper3.MonetizationParams

data class OpenNativeMonetizationBanner(val from: MonetizationParams) : SplashConfigValue
