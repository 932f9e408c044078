package themecategory

import app.banner9.ContentState
import app.banner9.LoadingState

/** The theme category screen's state before its content arrives (and while it cannot be loaded). */
@JvmField
val ThemeCategoryLoadingState: ContentState = LoadingState.INSTANCE
