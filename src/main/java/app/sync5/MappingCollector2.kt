/*
 * Serves as one flow collector that, depending on an integer case fixed at construction, casts
 * each raw upstream value to an expected type, converts it, and forwards the result to a wrapped
 * collector. There are 29 numbered cases and a fallback, covering ad state, toggle flags, theme
 * and wallpaper content, widgets, launcher grid spans, stored preferences and remote config
 * entries. No state is kept between emissions; each value is handled on its own in its own call.
 */
package app.sync5

import app.ads.state.Brilliant
import app.ads.state.Crown
import app.ads.state.DontShowOption.INSTANCE as DontShowOption
import app.ads.state.NoIcon
import app.ads.state.ShowOption.INSTANCE as ShowOption
import app.ads7.WatchAdsCounter
import app.flow.UserPreferences
import app.flow.emit.toArrayList
import app.flow.emit.toContent
import app.flow.emit.toContentPreview
import app.remoteconfig2.ConfigInformation
import app.remoteconfig2.RemoteConfigInformation
import app.settings.kind.Wallpaper
import app.sync.toCategoryModel
import app.sync.toItemModel
import app.theme4.ThemeContentPreviewEntity
import app.theme4.ThemeFullContent
import app.ui.common.UiHelpers
import app.wallpaper2.LiveWallpaperFullContent as WallpaperFullContent
import app.wallpaper2.LiveWallpaperPreviewEntity as WallpaperPreviewEntity
import app.widget3.JsonWrapperDto
import ads.reward.RewardedBannerCohort
import ads3.RewardedUnlockRepository
import androidx.datastore.preferences.core.Preferences
import com.cyridex.themify.core.datastore.LauncherGridPreferences
import kotlinx.coroutines.flow.FlowCollector
import widget2.AvailableWidgetEntity

/**
 * Maps each emitted value according to [caseIndex] before passing it on to [delegate].
 */
class MappingCollector2<T>(
    private val delegate: FlowCollector<T>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Each call picks its branch from caseIndex; if a cast fails, a ClassCastException is thrown
     * and the delegate receives nothing for that value.
     */
    override suspend fun emit(value: Any?) {
        // Any caseIndex outside 0 to 28, negative ones included, reaches the else branch, so it
        // expects a ConfigInformation instead of failing on the index.
        val mapped: Any? = when (caseIndex) {
            0 -> {
                // The value must be a boxed Long; an Int from upstream would fail this cast.
                val long = value as Long
                RewardedBannerCohort(long)
            }

            1 -> {
                val long = value as Long
                long.toDialogVisibility()
            }

            2 -> {
                val long = value as Long
                // toInt keeps only the low 32 bits, so 4294967297L becomes 1. Cases 2 and 3 do the
                // same thing.
                WatchAdsCounter(long.toInt())
            }

            3 -> {
                val long = value as Long
                WatchAdsCounter(long.toInt())
            }

            // 0 maps to Crown, 1 to Brilliant and 2 to NoIcon; any other number, such as 7, maps
            // to Crown just as 0 does.
            4 -> (value as Long).let { l ->
                when (l) {
                    0L -> Crown
                    1L -> Brilliant
                    2L -> NoIcon
                    else -> Crown
                }
            }

            // Only 0 maps to DontShowOption; 1 and any other value, such as -1, map to ShowOption.
            5 -> (value as Long).let { l ->
                when (l) {
                    0L -> DontShowOption
                    1L -> ShowOption
                    else -> ShowOption
                }
            }

            // Cases 6, 7 and 8 convert the Boolean the same way.
            6 -> {
                val bool = value as Boolean
                bool.toToggleFlag()
            }

            7 -> {
                val bool = value as Boolean
                bool.toToggleFlag()
            }

            8 -> {
                val bool = value as Boolean
                bool.toToggleFlag()
            }

            9 -> {
                val themeFullContent = value as ThemeFullContent
                themeFullContent.toContent()
            }

            10 -> {
                val themeContentPreviewEntity = value as ThemeContentPreviewEntity
                themeContentPreviewEntity.toContentPreview()
            }

            11 -> {
                // The cast checks only that the value is a List; the element type is not checked
                // at runtime, so a wrong element type shows up only when an element is used.
                val list = value as List<ThemeFullContent>
                list.toArrayList()
            }

            12 -> {
                val wallpaperFullContent1 = value as WallpaperFullContent
                wallpaperFullContent1.toCategoryModel()
            }

            13 -> {
                val wallpaperPreviewEntity = value as WallpaperPreviewEntity
                wallpaperPreviewEntity.toItemModel()
            }

            14 -> {
                // map builds a new list in the same order, and an empty input gives an empty list.
                val list = value as List<WallpaperFullContent>
                list
                    .map { item ->
                        item.toCategoryModel()
                    }
            }

            15 -> {
                // This uses the app.wallpaper.model type, not the aliased WallpaperFullContent
                // used in cases 12 to 14.
                val wallpaperFullContent = value as app.wallpaper.model.WallpaperFullContent
                wallpaperFullContent.toContent()
            }

            16 -> {
                val wallpaperPreviewEntity1 =
                    value as app.wallpaper.model.WallpaperPreviewEntity
                wallpaperPreviewEntity1.toContentPreview()
            }

            17 -> {
                val list = value as List<app.wallpaper.model.WallpaperFullContent>
                list
                    .map { item ->
                        item.toContent()
                    }
            }

            18 -> {
                val string = value as String
                Wallpaper(string)
            }

            19 -> {
                // Each widget entity is turned into a model by UiHelpers, and the order is kept.
                val list = value as List<AvailableWidgetEntity>
                list
                    .map { item ->
                        UiHelpers.toWallpaperModel(item)
                    }
            }

            20 -> {
                val string2 = value as String
                JsonWrapperDto(string2)
            }

            21 -> {
                // Cases 20 and 21 both wrap the raw string.
                val string = value as String
                JsonWrapperDto(string)
            }

            22 -> {
                val launcherGridPreferences =
                    value as LauncherGridPreferences
                // Cases 22 and 23 read the same preferences type and return its x span and its y
                // span.
                launcherGridPreferences.xGridSpan
            }

            23 -> {
                val launcherGridPreferences1 =
                    value as LauncherGridPreferences
                launcherGridPreferences1.yGridSpan
            }

            24 -> {
                val pref = value as Preferences
                // If the key is missing, the result is false.
                pref[UserPreferences.userDistributeToCohortKey] ?: false
            }

            25 -> {
                val pref1 = value as Preferences
                // If the key is missing, the result is the string "full analytics".
                pref1[UserPreferences.userCohortTypeKey] ?: "full analytics"
            }

            26 -> {
                val pref2 = value as Preferences
                // The default is the Long 3L, so consumers get a Long whether or not the key is
                // stored.
                pref2[RewardedUnlockRepository.watchAdsVideoCounterKey] ?: 3L
            }

            27 -> {
                val configInformation1 = value as ConfigInformation
                // The single entry becomes a one-element list tagged with a fixed level name;
                // cases 28 and else differ only in that name.
                RemoteConfigInformation(
                    level = "Notifications",
                    information = listOf(configInformation1)
                )
            }

            28 -> {
                val configInformation = value as ConfigInformation
                RemoteConfigInformation(
                    level = "Settings",
                    information = listOf(configInformation)
                )
            }

            else -> {
                val configInformation2 = value as ConfigInformation
                RemoteConfigInformation(
                    level = "PremiumStrip",
                    information = listOf(configInformation2)
                )
            }
        }

        // Because of erasure, this cast to T is not checked here, so a type mismatch appears only
        // where the delegate's consumer uses the value.
        delegate.emit(mapped as T)
    }
}
