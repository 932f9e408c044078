/*
 * Singleton IconType variant carrying the type string diamond_icon.
 */
package app.ads.state

data object Brilliant: IconType("diamond_icon")
