/*
 * A BannerState that carries a category id and a preview id.
 */
package app.ui.model

data class OpenGarreNexScreen(val categoryId: String, val previewId: String) : BannerState
