/*
 * Holds one fixed list of three catalog sections, each in STILL mode with status Loading and
 * holding three previews whose images have an empty name and url. The sections are built the same
 * way and differ only in their numbered ids and names, so every preview id is distinct across the
 * whole list. The list is created once and then shared by every reader as a persistent list.
 */
package app.catalog.content

import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentCatalogIdUiModel
import com.cyridex.themify.feature.catalog.wallpaper.list.model.ContentIdUiModel
import image.ImageData
import kotlinx.collections.immutable.persistentListOf

/**
 * As a Kotlin object, its single instance and the list below are initialized on first access and
 * then reused; nothing here changes the list afterwards.
 */
internal object LoadingPlaceholders {
    /**
     * Typed as ContentCatalogItem so it matches the element type of
     * WallpaperCatalogUiModel.content; the three entries are WallpaperContentUiModel sections
     * numbered 1 to 3.
     */
    val loadingPreviews = persistentListOf<ContentCatalogItem>(
        WallpaperContentUiModel(
            elementKey = ContentCatalogIdUiModel.Id(
                categoryId = "Loading_ID_1",
                categoryName = "Loading_NAME_1",
            ),
            type = CatalogMode.STILL,
            elementType = CatalogItemStatus.Loading,
            previews = persistentListOf<ContentPreviewUiModel>().addAll(
                ArrayList<ContentPreviewUiModel>().apply {
                    // Fills a temporary ArrayList with three previews for i = 0, 1, 2, then copies
                    // it into an empty persistent list via addAll; for section 1 this gives
                    // previewIds Loading_1_0_ID, Loading_1_1_ID and Loading_1_2_ID, each with
                    // catalogId Loading_ID_1.
                    repeat(3) { i ->
                        add(
                            ContentPreviewUiModel(
                                id = ContentIdUiModel.Id(
                                    previewId = "Loading_1_${i}_ID",
                                    catalogId = "Loading_ID_1",
                                ),
                                image = ImageData(
                                    name = "",
                                    url = "",
                                ),
                                contentBlocked = ContentBlockedUiModel(false, false),
                                false,
                            ),
                        )
                    }
                },
            ),
        ),
        WallpaperContentUiModel(
            elementKey = ContentCatalogIdUiModel.Id(
                categoryId = "Loading_ID_2",
                categoryName = "Loading_NAME_2",
            ),
            type = CatalogMode.STILL,
            elementType = CatalogItemStatus.Loading,
            previews = persistentListOf<ContentPreviewUiModel>().addAll(
                ArrayList<ContentPreviewUiModel>().apply {
                    // Same loop for section 2, giving previewIds Loading_2_0_ID to Loading_2_2_ID,
                    // all tied to catalogId Loading_ID_2.
                    repeat(3) { i ->
                        add(
                            ContentPreviewUiModel(
                                id = ContentIdUiModel.Id(
                                    previewId = "Loading_2_${i}_ID",
                                    catalogId = "Loading_ID_2",
                                ),
                                image = ImageData(
                                    name = "",
                                    url = "",
                                ),
                                contentBlocked = ContentBlockedUiModel(false, false),
                                false,
                            ),
                        )
                    }
                },
            ),
        ),
        WallpaperContentUiModel(
            elementKey = ContentCatalogIdUiModel.Id(
                categoryId = "Loading_ID_3",
                categoryName = "Loading_NAME_3",
            ),
            type = CatalogMode.STILL,
            elementType = CatalogItemStatus.Loading,
            previews = persistentListOf<ContentPreviewUiModel>().addAll(
                ArrayList<ContentPreviewUiModel>().apply {
                    // Same loop for section 3, giving Loading_3_0_ID to Loading_3_2_ID under
                    // catalogId Loading_ID_3.
                    repeat(3) { i ->
                        add(
                            ContentPreviewUiModel(
                                id = ContentIdUiModel.Id(
                                    previewId = "Loading_3_${i}_ID",
                                    catalogId = "Loading_ID_3",
                                ),
                                image = ImageData(
                                    name = "",
                                    url = "",
                                ),
                                contentBlocked = ContentBlockedUiModel(false, false),
                                false,
                            ),
                        )
                    }
                },
            ),
        ),
    )
}
