/*
 * Adapts values from many flows by wrapping one downstream collector: each value passes through a
 * single `emit`, whose `variant` branch either forwards it unchanged, drops it, or converts it to
 * another type first. The variant is fixed when the collector is built, so one instance always
 * applies the same rule to every value. Every branch first casts the untyped value to the type
 * that branch expects, so the upstream flow must match the variant it is paired with. Any variant
 * number without its own branch falls through to the premium-status filter at the end.
 */
package adcount

import app.ads7.DisplayState
import app.ads7.DisplayedState
import app.ads7.LoadedState
import app.ads7.LoadingPreparation2 as LoadingPreparation
import app.ads7.LoadingState
import app.ads7.NoState2 as NoState
import app.ads7.WatchAdsCounter
import androidx.fragment.app.Fragment
import app.notification2.NotificationBadgeInfo
import banner.BannerIntermediate
import banner2.BannerViewId
import app.catalog.WallpaperCatalog
import converters.toUiState
import app.ads.state.ContentLanguage
import logging.logInfo as log
import dispatch.DoNotShow
import dispatch.NotificationAccessState
import dispatch.Show
import domain.ScreenData
import errors.ErrorKind
import kotlinx.coroutines.flow.FlowCollector
import lifecycle.AvailabilityState
import lifecycle.DestroyedState
import lifecycle.LifecycleState
import lifecycle.ProcessState
import logging.AppLogger as Logger
import mapping.toUiModel
import app.model.AvailableContentLanguages
import app.model.Language
import app.model.Verdict
import app.model.WallpaperAction
import app.navigation4.OpenCatalogAction
import app.navigation4.PrepareFenveLixAction
import app.notification.DeniedPermission
import app.notification.GrantedPermission
import app.notification.PushNotificationToken
import app.ui.binding.FakeOutcome
import app.ui.binding.NothingOutcome
import app.ui.binding.ViewWrapper
import premium.Active
import premium.PremiumStatus
import preview.OverlayLoading
import preview.PreviewState
import previewcontent.ContentLoading
import app.notification6.Denied
import app.notification6.Granted
import app.notification6.NotificationPermission
import app.notification6.NotificationToken
import app.result.Result
import app.result.Error
import app.result.Success
import app.model.BadVerdict
import app.model.GoodVerdict
import app.notification2.DontShow
import app.notification2.Show2
import errors.resource
import app.screen2.ScreenCells
import app.billing.session.UrlSchemeName
import app.model2.StageEnum
import app.storage.WallpaperFile
import app.settings.kind.Wallpaper

/**
 * Filters or maps each value of one of several flows, chosen by [variant],
 * before passing it on to [downstream].
 */
class MappingCollector(
    private val downstream: FlowCollector<Any>,
    private val variant: Int
) : FlowCollector<Any> {
    /**
     * Dispatches on the fixed variant, then suspends in `downstream.emit` for values that pass; a
     * dropped value returns without emitting anything.
     */
    override suspend fun emit(value: Any) {
        when (variant) {
            0 -> {
                // Generic type arguments are erased at runtime, so this cast only checks for a
                // `Pair`; a wrong element type fails later, when `.value` is read.
                value as Pair<WatchAdsCounter, WatchAdsCounter>
                // Passes only pairs whose two counters differ, so a pair with equal counter values
                // is dropped.
                if (value.first.value != value.second.value) {
                    downstream.emit(value)
                }
            }

            // Applies the same rule as variant 0: a pair is forwarded only when its two counter
            // values differ.
            1 -> {
                value as Pair<WatchAdsCounter, WatchAdsCounter>
                if (value.first.value != value.second.value) {
                    downstream.emit(value)
                }
            }

            2 -> {
                value as Map<*, *>
                // An empty map is dropped.
                if (value.isNotEmpty()) downstream.emit(value)
            }

            3 -> {
                downstream.emit((value as ScreenData).toUiModel())
            }

            4 -> {
                value as WallpaperAction
                // Wraps the action's raw value in a `UrlSchemeName`; variant 8 applies the same
                // conversion.
                downstream.emit(UrlSchemeName(value.value))
            }

            5 -> {
                downstream.emit((value as Result<*>).toUiState())
            }

            6 -> {
                value as WallpaperCatalog
                // Drops a catalog whose content list is empty.
                if (value.catalog.content.isNotEmpty()) downstream.emit(value)
            }

            7 -> {
                value as WallpaperAction
                // Emits `RELEASE` for every action, whatever its value.
                downstream.emit(WallpaperAction.RELEASE)
            }

            8 -> {
                value as WallpaperAction
                downstream.emit(UrlSchemeName(value.value))
            }

            9 -> {
                // Combines two results into one stage, and an error in the first result takes
                // priority. For example, (Error with a Server kind, Success) gives SERVER_ERROR,
                // (Success, Success) gives SUCCESS, and (Success, anything that is neither Success
                // nor Error) gives LOADING.
                val (first, second) = value as Pair<*, *>
                val stage = if (first is Success<*> && second is Success<*>) {
                    StageEnum.SUCCESS
                } else if (first is Error) {
                    // An error kind other than the three listed throws
                    // `NoWhenBranchMatchedException` out of `emit`.
                    when (first.exception.resource()) {
                        ErrorKind.Network -> StageEnum.NETWORK_ERROR
                        ErrorKind.Server -> StageEnum.SERVER_ERROR
                        ErrorKind.Other -> StageEnum.OTHER_ERROR
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else if (second !is Error) {
                    // This branch is reached when the first result is not an Error and the pair is
                    // not two Successes. If the second result is also not an Error, the pair is
                    // still loading.
                    StageEnum.LOADING
                } else {
                    // Only the second result is an Error here, so its kind decides the stage.
                    when (second.exception.resource()) {
                        ErrorKind.Network -> StageEnum.NETWORK_ERROR
                        ErrorKind.Server -> StageEnum.SERVER_ERROR
                        ErrorKind.Other -> StageEnum.OTHER_ERROR
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                downstream.emit(stage)
            }

            10 -> {
                value as NotificationAccessState
                downstream.emit(
                    when (value.permission) {
                        // `Show` requires both a granted permission and `isRequested`. A denied or
                        // other permission gives `DoNotShow` regardless of the request flag.
                        GrantedPermission.INSTANCE -> if (value.isRequested) Show.INSTANCE else DoNotShow.INSTANCE
                        else -> DoNotShow.INSTANCE
                    }
                )
            }

            11 -> {
                // Converts each language model to a `Language` with the same value, keeping the
                // list order. An empty list is emitted as an empty list.
                val languages = value as List<ContentLanguage>
                downstream.emit(
                    languages.map { model ->
                        Language(model.value)
                    }
                )
            }

            12 -> {
                val (local, remote) = value as Pair<List<String>, List<String>>

                // The A/B/C prefixes order the log lines for one comparison. B and C are logged
                // only when the local list is non-empty.
                Logger.log("A local ${local.joinToString(", ")}")

                if (local.isNotEmpty()) {
                    Logger.log("B remote ${remote.joinToString(", ")}")
                    // Languages available locally but missing from the remote list
                    val missing = (local.toSet() - remote.toSet()).toList()
                    Logger.log("C missing ${missing.joinToString(", ")}")
                    downstream.emit(
                        AvailableContentLanguages(
                            local,
                            remote,
                            missing,
                            if (missing.isNotEmpty()) BadVerdict else GoodVerdict
                        )
                    )
                } else {
                    // An empty local list ignores the remote list entirely and emits the default
                    // `AvailableContentLanguages()`.
                    downstream.emit(
                        AvailableContentLanguages()
                    )
                }
            }

            13 -> {
                value as NotificationToken
                downstream.emit(
                    PushNotificationToken(value.value)
                )
            }

            14 -> {
                val (permissionState, apps) = value as Pair<NotificationPermission, List<Nothing>>
                // Only `Granted` maps to `Show2`; every other permission maps to `DontShow`. The
                // list in the pair is passed through unchanged.
                val status = when (permissionState) {
                    Granted.INSTANCE -> Show2.INSTANCE
                    else -> DontShow.INSTANCE
                }
                downstream.emit(
                    NotificationBadgeInfo(status, apps)
                )
            }

            15 -> {
                value as LifecycleState
                // Lets through only the destroyed state; every other lifecycle state is dropped.
                if (value == DestroyedState.INSTANCE) downstream.emit(value)
            }

            16 -> {
                value as ProcessState
                if (value.isForeground()) downstream.emit(value)
            }

            17 -> {
                value as ProcessState
                if (value.isInitialized()) downstream.emit(value)
            }

            18 -> {
                value as AvailabilityState
                if (value.isAvailable()) downstream.emit(value)
            }

            19 -> {
                value as ScreenCells
                // Passes the cells if either the desktop list or the dock list has at least one
                // entry.
                if (value.desktopCells.isNotEmpty() || value.dockCells.isNotEmpty()) downstream.emit(value)
            }

            20 -> {
                value as Boolean
                // Forwards only `false`; a `true` value is dropped.
                if (!value) downstream.emit(value)
            }

            21 -> {
                value as Wallpaper
                // Keeps the text after the last slash, so "dir/sub/pic.png" becomes "pic.png". A
                // value with no slash is kept whole.
                downstream.emit(WallpaperFile(value.value.substringAfterLast("/")))
            }

            22 -> {
                value as Wallpaper
                downstream.emit(WallpaperFile(value.value.substringAfterLast("/")))
            }

            23 -> {
                value as Wallpaper
                // Drops a wallpaper whose value string is empty.
                if (value.value.isNotEmpty()) downstream.emit(value)
            }

            24 -> {
                value as Pair<BannerViewId, Fragment?>
                // Ready needs both a fragment and a view id other than -1. If either check fails,
                // the pair is logged as not ready and dropped.
                val isReady = value.second != null && value.first.value != -1
                Logger.log("banner view ready -> $isReady")
                if (isReady) downstream.emit(value)
            }

            25 -> {
                value as BannerIntermediate
                log("check banner toggle param")
                // The toggle is read once, and the same result is both logged and used to decide
                // whether the value is emitted.
                val enabled = value.toggle.isEnabled()
                log("is banner toggle enabled -> $enabled")
                if (enabled) downstream.emit(value)
            }

            26 -> {
                value as BannerIntermediate
                downstream.emit(
                    when (value.bannerAdsState) {
                        // With no ad state there is nothing to show, so `NothingOutcome` is
                        // emitted.
                        NoState.INSTANCE -> NothingOutcome.INSTANCE
                        LoadingState.INSTANCE, LoadingPreparation.INSTANCE -> FakeOutcome.INSTANCE
                        // A loaded or displayed ad yields its cached view. If no view is cached,
                        // the result falls back to `FakeOutcome`, which is also the outcome for
                        // loading states and any other state.
                        LoadedState.INSTANCE, DisplayedState.INSTANCE -> {
                            val cachedView = value.cachedView
                            if (cachedView != null) {
                                ViewWrapper(cachedView)
                            } else {
                                FakeOutcome.INSTANCE
                            }
                        }
                        else -> FakeOutcome.INSTANCE
                    }
                )
            }

            27 -> {
                value as PreviewState
                // Emits only when neither the content nor the overlay is loading, so intermediate
                // loading states are skipped.
                if (value.content !is ContentLoading && value.overlay !is OverlayLoading) downstream.emit(value)
            }

            28 -> {
                downstream.emit(
                    when {
                        // `true` maps to `OpenCatalogAction` and `false` maps to
                        // `PrepareFenveLixAction`.
                        value as Boolean -> OpenCatalogAction.INSTANCE
                        else -> PrepareFenveLixAction.INSTANCE
                    }
                )
            }

            else -> {
                // Any variant outside 0–28, including negative numbers, lands here and expects a
                // `PremiumStatus`. Only `Active` is forwarded.
                value as PremiumStatus
                if (value == Active) downstream.emit(value)
            }
        }
    }
}
