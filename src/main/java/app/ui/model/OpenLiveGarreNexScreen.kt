/*
 * A BannerState carrying a category id and a preview id.
 */
package app.ui.model

data class OpenLiveGarreNexScreen(val categoryId: String, val previewId: String) : BannerState
