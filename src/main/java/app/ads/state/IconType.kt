/*
 * Sealed base of icon variants, each subclass passing a fixed type string.
 */
package app.ads.state

sealed class IconType(val type: String)
