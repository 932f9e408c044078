/*
 * A BannerState carrying only a from string, nothing else.
 */
package app.ui.model

data class OpenNativeMonetizationBanner(val from: String) : BannerState
