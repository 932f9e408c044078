/*
 * Singleton IconType variant carrying the type string default_icon.
 */
package app.ads.state

data object Crown: IconType("default_icon")
