/*
 * Singleton IconType variant carrying the type string no_icon.
 */
package app.ads.state

data object NoIcon: IconType("no_icon")
