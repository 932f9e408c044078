package domain

import app.ads.state.Content
import app.ads.state.ContentIconsCount
import app.ads.state.ContentPreview
import app.billing.session.Category
import app.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * The theme catalog: loaded from the CDN's Themes.json and kept in the content_category and
 * content_preview tables. Previews are found by their id and their category's id (its name).
 */
interface ThemesContentRepository {

    /** The theme categories with their previews, from the CDN. */
    suspend fun fetchThemes(): Result<List<Content>>

    /** Stores [categories] as the theme categories, in this order. */
    suspend fun saveThemeList(categories: List<Category>)

    /** Stores [previews] as the theme previews, in this order. */
    suspend fun saveThemes(previews: List<ContentPreview>)

    /** The stored theme categories with their previews. */
    suspend fun loadThemeCategories(): List<Content>

    /** One stored theme preview. */
    suspend fun fetchThemeDetail(contentPreviewId: String, categoryId: String): ContentPreview

    /** Stores the icon counts of a theme preview once its icon pack is known. */
    suspend fun fetchThemePage(contentPreviewId: String, categoryId: String, icons: ContentIconsCount)

    /** The stored theme categories, re-emitted on each change. */
    fun observeThemes(): Flow<List<Content>>

    /** One stored theme category, re-emitted on each change. */
    fun observeThemeCategory(categoryId: String): Flow<Content>

    /** One stored theme preview, re-emitted on each change. */
    fun observeThemeContentPreview(contentPreviewId: String, categoryId: String): Flow<ContentPreview>
}
