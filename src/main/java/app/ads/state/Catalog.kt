/*
 * Catalog state: per-category content, plus a theme-id preview flag defaulting to false.
 */
package app.ads.state

data class Catalog (val isNeedToShowThemeIdOnPreview: Boolean = false, val content: List<ContentByCategory>)
