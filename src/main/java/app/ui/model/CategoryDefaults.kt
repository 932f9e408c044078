package app.ui.model

import image.ImageData

object CategoryDefaults {
    /**
     * A list of content previews shown as placeholders while the data is loading.
     */
    val loadingItems: List<ContentPreviewUIModel> =
        List(4) {
            // Ids run from Loading_1_0_ID to Loading_1_3_ID, so each placeholder has a distinct id
            // for list keys.
            ContentPreviewUIModel(
                id = "Loading_1_${it}_ID",
                image = ImageData("", ""),
                contentBlocked = ContentBlockedUiModel(false, false),
                isAnimate = false,
            )
        }

    /**
     * The placeholder category shown during loading.
     */
    val loadingCategory: CategoryUiModel =
        CategoryUiModel(
            categoryId = "Loading_Category_Id",
            categoryName = "Loading_Category_Name",
        )
}
