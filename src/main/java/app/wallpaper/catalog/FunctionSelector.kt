/*
 * Top-level function values that other code passes by reference instead of writing lambdas inline.
 * Three turn a native id into its position text for debug logs. Eight set a navigation argument to
 * a string type, and two make popUpTo inclusive. One sets the remote config fetch interval to
 * zero. The rest pick ids, keys, content types or configs from list items and UI models, and two
 * fill a lazy list with three empty entries.
 */
package app.wallpaper.catalog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.ui.model.ContentPreviewUiModel as WallpaperPreview
import app.catalog.content.ContentCatalogItem
import app.catalog.content.ContentPreviewUiModel as CatalogPreview
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import ads.nativeplacement.NativeManualId
import ads.nativeplacement.NativeManualId as NativeManualKey
import app.banner9.ContentPreviewUiModel
import app.catalog.ui.ContentElement
import app.catalog.ui.ContentPreviewUiModel as UiPreview

// Shared lambdas: log formatters, navigation builders, list keys and placeholder list content.
internal val savedPositionLabel: (NativeManualId) -> String = { v -> v.position.toString() }
/**
 * With joinToString's default separator, ids at positions 1 and 4 print as "1, 4"; the placement
 * is left out.
 */
internal val currentPositionLabel: (NativeManualId) -> String = { v -> v.position.toString() }
internal val nativeIdLabel: (NativeManualKey) -> String = { v -> v.position.toString() }
/**
 * A zero minimum interval stops cached config from holding back a new fetch, so every fetch can
 * reach the server.
 */
internal val remoteConfigSettingsBlock: (FirebaseRemoteConfigSettings.Builder) -> Unit = { v -> v.minimumFetchIntervalInSeconds = 0L }
/**
 * Used inside navArgument blocks so that the argument is read as a string.
 */
internal val navArgumentType1: (NavArgumentBuilder) -> Unit = { v -> v.type = NavType.StringType }
internal val navArgumentType2: (NavArgumentBuilder) -> Unit = { v -> v.type = NavType.StringType }
internal val navArgumentType3: (NavArgumentBuilder) -> Unit = { v -> v.type = NavType.StringType }
internal val navArgumentType4: (NavArgumentBuilder) -> Unit = { v -> v.type = NavType.StringType }
internal val navArgumentType5: (NavArgumentBuilder) -> Unit = { v -> v.type = NavType.StringType }
/**
 * Inclusive popUpTo also removes the target destination itself from the back stack.
 */
internal val popUpToInclusive1: (PopUpToBuilder) -> Unit = { v -> v.inclusive = true }
/**
 * Key and content-type selectors for lazy lists; stable keys let items keep their state when the
 * list changes.
 */
internal val contentElementKey: (ContentElement) -> Any? = { v -> v.elementKey }
internal val contentElementType: (ContentElement) -> Any? = { v -> v.elementType }
internal val themeId: (ContentPreviewUiModel) -> Any? = { v -> v.id }
internal val popUpToInclusive2: (PopUpToBuilder) -> Unit = { v -> v.inclusive = true }
/**
 * Each of the three entries draws nothing, so the list holds three empty slots while it waits for
 * content.
 */
internal val placeholderColumnContent: LazyListScope.() -> Unit = {
    items(listOf(1, 2, 3)) { }
}
internal val placeholderRowContent: LazyListScope.() -> Unit = {
    items(listOf(1, 2, 3)) { }
}
internal val uiPreviewId: (UiPreview) -> Any? = { v -> v.id }
internal val wallpaperPreviewId: (WallpaperPreview) -> Any? = { v -> v.id }
internal val navArgumentType6: (NavArgumentBuilder) -> Unit = { v -> v.type = NavType.StringType }
internal val navArgumentType7: (NavArgumentBuilder) -> Unit = { v -> v.type = NavType.StringType }
internal val navArgumentType8: (NavArgumentBuilder) -> Unit = { v -> v.type = NavType.StringType }
internal val catalogItemContentId: (ContentCatalogItem) -> Any? = { v -> v.getContentId() }
internal val catalogItemConfig: (ContentCatalogItem) -> Any? = { v -> v.getCatalogConfig() }
internal val catalogPreviewId: (CatalogPreview) -> Any? = { v -> v.id }
