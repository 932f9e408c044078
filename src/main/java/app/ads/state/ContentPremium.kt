/*
 * Keeps the source AdAccessState alongside a separately stored blocked flag.
 */
package app.ads.state

data class ContentPremium(val original: AdAccessState, val isBlocked: Boolean)
