/*
 * Wraps one Content with its own preview flag, defaulting to false like Catalog's.
 */
package app.ads.state

data class ContentByCategory(val isNeedToShowThemeIdOnPreview: Boolean = false, val content: Content)
