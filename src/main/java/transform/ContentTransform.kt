package transform

import app.ads.state.Catalog
import app.ads.state.Content
import app.ads.state.ContentByCategory
import kotlin.coroutines.Continuation

/**
 * Builds the catalog from the categories and the debug setting whether the previews show their
 * theme id (kind 4, as the theme catalog does in SubscribeToThemeCategoryContentUseCase).
 * [continuation] is the decompiled lambda's own slot and is not used.
 */
class ContentTransform(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(content: Any?, isNeedToShowThemeId: Any?): Any? {
        val showId = isNeedToShowThemeId as Boolean
        return Catalog(
            isNeedToShowThemeIdOnPreview = showId,
            content = (content as List<Content>).map { ContentByCategory(showId, it) },
        )
    }
}
