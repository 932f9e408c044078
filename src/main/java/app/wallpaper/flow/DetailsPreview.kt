package app.wallpaper.flow

import app.ads.state.Content

/* Модель предпросмотра деталей: индекс превью, флаг
* [isNeedToShowThemeIdOnPreview] и сам контент. */
data class DetailsPreview(
    val previewIndex: Int,
    val isNeedToShowThemeIdOnPreview: Boolean = false,
    val content: Content
)
