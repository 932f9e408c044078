package app.ui.image

import app.wallpaper3.CategoryIdBox
import app.wallpaper3.ThemeIdWrapper

/** No-op callback taking two ids. */
internal val NoOpPairAction = { _: CategoryIdBox, _: ThemeIdWrapper -> Unit }
