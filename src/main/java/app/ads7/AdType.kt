/*
 * Sealed base that gives each ad-count variant a string type label.
 */
package app.ads7

sealed class AdType(
    val type : String,
)
