package app.ui.image

import app.wallpaper3.CategoryId2
import app.ads.state.ContentPreviewId

/** No-op callback taking two ids. */
val NoOpTitlePairAction = { _: CategoryId2, _: ContentPreviewId -> }
