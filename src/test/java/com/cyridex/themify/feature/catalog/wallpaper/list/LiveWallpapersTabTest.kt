package com.cyridex.themify.feature.catalog.wallpaper.list

import app.catalog.content.WallpaperContentUiModel
import java.util.Collections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.MainStart

/**
 * The wallpaper catalog's live tab, from MainActivity's start: the live categories show
 * with their previews (neon: live_pink, and live_yellow locked as premium), also when the selected
 * tab is tapped again.
 */
@RunWith(RobolectricTestRunner::class)
class LiveWallpapersTabTest {

    @Test
    fun theLiveTabShowsItsCategoriesWithTheirPreviews() {
        val main = MainStart()
        main.click("Wallpapers")
        main.settle()
        main.click("Live wallpapers")
        main.click("Live wallpapers")

        assertTrue(main.texts().toString(), main.await { Collections.indexOfSubList(main.texts(), listOf("Neon", "preview.png", "preview.png", "Crown Premium Icon")) >= 0 })
        val live = main.destinationViewModels<WallpaperListCatalogViewModel>().single().uiState.value.catalog.content
        assertEquals(
            listOf("live_pink", "live_yellow"),
            live.filterIsInstance<WallpaperContentUiModel>().single().previews.map { it.id.previewId },
        )
    }
}
