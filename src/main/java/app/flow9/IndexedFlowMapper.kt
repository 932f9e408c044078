/*
 * Adapts one upstream flow to one downstream collector, with the job fixed at construction by
 * caseIndex. Each incoming value is cast to the type that case expects and then goes one of three
 * ways: it is mapped to a new value, passed through unchanged when a check holds, or dropped with
 * no emission. A value of the wrong type fails the cast with ClassCastException. Any index outside
 * 0 to 28, negative ones included, falls into the final stage-to-UI branch, so one instance always
 * does the same job.
 */
package app.flow9

import app.ads.state.Catalog
import app.ads7.FailureResult
import app.ads7.LoadingResult
import app.ads7.NetworkFailureResult
import app.ads7.NotAvailableFailureResult
import app.ads7.SplashStateRetry
import app.ads7.SuccessResult
import app.wallpaper3.MonetizationParams
import app.banner7.BannerAction
import app.banner7.BannerKey
import app.banner7.StayOnBanner
import app.banner8.BannerSource
import app.banner8.BannerSourceType
import app.banner8.BannerVisibility
import app.banner8.BannerVisibilityState
import app.banner8.NativeBanner
import app.banner8.NoBannerSource
import app.banner8.ReviewBannerSource
import app.banner8.UnknownBannerSourceType
import app.banner8.UrlSource
import app.billing.session.PlanType
import app.catalog.ui.CatalogNativeBannerAction
import app.catalog.ui.CatalogReturnAction
import app.catalog.ui.EmptyUiModel
import app.catalog.ui.ErrorUiModel
import app.catalog.ui.NoCatalogAction
import app.composable.FirstStyle
import app.composable.FourthStyle
import app.composable.SmallStyle
import app.composable.ThirdStyle
import app.flow.emit.PremiumPickerTarget
import app.model2.StageBase
import app.model2.StageEnum
import app.navigation4.MonetizationAction
import app.navigation4.OpenCatalogAction
import app.navigation4.OpenNativeMonetizationBanner
import app.navigation4.OpenFenveLixAction
import app.navigation4.StayOnGdprAction
import app.paywall.PaywallDismissed
import app.paywall.PaywallState
import app.remoteconfig.LoggerHolder
import kotlinx.coroutines.flow.FlowCollector
import premium.AdCounters
import premium.CloseSnContainer
import premium.DontSkip
import premium.NavEvent
import premium.NoAction
import premium.OnOpenExternalUrl
import premium.PremiumAction
import premium.ShowGooglePlayReviewPage
import premium.ShowNativeReviewDialog
import premium.Skip
import premium.SkipDecision
import reward.ContentState
import reward.ErrorState
import reward.RewardDismissed
import reward.RewardEvent
import premium.CloseSnContainer.INSTANCE as CloseSnContainer
import app.ads7.FailureResult.INSTANCE as FailureResult
import app.ads7.LoadingResult.INSTANCE as LoadingResult
import app.ads7.NetworkFailureResult.INSTANCE as NetworkFailureResult
import premium.NoAction.INSTANCE as NoAction
import app.ads7.NotAvailableFailureResult.INSTANCE as NotAvailableFailureResult
import app.navigation4.OpenCatalogAction.INSTANCE as OpenCatalogAction
import app.navigation4.OpenFenveLixAction.INSTANCE as OpenFenveLixAction
import premium.ShowGooglePlayReviewPage.INSTANCE as ShowGooglePlayReviewPage
import premium.ShowNativeReviewDialog.INSTANCE as ShowNativeReviewDialog
import premium.Skip.INSTANCE as Skip
import app.ads7.SuccessResult.INSTANCE as SuccessResult

/**
 * Maps or filters the values of one of several flows, chosen by [caseIndex], into [downstream].
 */
class IndexedFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Suspends for as long as downstream.emit does, so the upstream waits on the consumer. A
     * dropped value returns without emitting anything.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // The NavEvent's content is ignored; every event becomes the same OpenFenveLixAction.
            0 -> { val it = value as NavEvent
                        downstream.emit(OpenFenveLixAction)
                    }
            // Both branches call LoggerHolder.log() and then yield their result. Skip leads to the
            // catalog, and DontSkip leads to a native monetization banner for its placement.
            1 -> downstream.emit((value as SkipDecision).let { when (it) {
                Skip -> {
                        LoggerHolder.log()
                        OpenCatalogAction
                    }

                is DontSkip -> {
                        // The placement id is read before logging, so a failure in id() stops the
                        // call before it logs or emits.
                        val placementId = it.placementId.id()
                        LoggerHolder.log()
                        OpenNativeMonetizationBanner(MonetizationParams(placementId))
                    }
            } })
            // Forwards every monetization action except StayOnGdprAction, which means staying put
            // and so needs no downstream reaction.
            2 -> { val it = value as MonetizationAction
                                if (it !is StayOnGdprAction) {
                        downstream.emit(it)
                    } }
            // Passes only premium plans. Cases 7, 17 and 18 use the same check.
            3 -> { val it = value as PlanType
                if (it.isPremium) {
                        downstream.emit(it)
                    } }
            // Passes free and undefined plans, which is the complement of case 6's check.
            4 -> { val it = value as PlanType
                if (it.isFree || it.isUndefined) {
                        downstream.emit(it)
                    } }
            // A dismissed paywall is dropped; every other paywall state is forwarded as is.
            5 -> { val it = value as PaywallState
                if (it !is PaywallDismissed) {
                        downstream.emit(it)
                    } }
            // Drops undefined plans, the same check as case 15.
            6 -> { val it = value as PlanType
                if (!it.isUndefined) {
                        downstream.emit(it)
                    } }
            7 -> { val it = value as PlanType
                if (it.isPremium) {
                        downstream.emit(it)
                    } }
            // Passes plans that are neither premium nor undefined. Unlike case 4, an undefined
            // plan is dropped here.
            8 -> { val it = value as PlanType
                if (!it.isPremium && !it.isUndefined) {
                        downstream.emit(it)
                    } }
            // Empty and whitespace-only strings are dropped, so "  " emits nothing while "a" is
            // forwarded.
            9 -> { val it = value as String
                if (it.isNotBlank()) {
                        downstream.emit(it)
                    } }
            10 -> { val it = value as String
                        // Turns the name into a ContentSource constant, takes its ordinal and
                        // picks the PremiumPickerTarget at that position. For example, a name at
                        // ordinal 2 emits entries[2]. An unknown name throws
                        // IllegalArgumentException, and an ordinal past the target's size throws
                        // IndexOutOfBoundsException.
                        downstream.emit(PremiumPickerTarget.entries[app.wallpaper3.ContentSource.valueOf(it).ordinal])
                    }
            // Compares against the singleton results with ==. A network failure gets FourthStyle,
            // while not-available and generic failures share SmallStyle. Any other value throws
            // NoWhenBranchMatchedException.
            11 -> { val errorResult = value as SplashStateRetry
                downstream.emit(if (errorResult == NetworkFailureResult) {
                            ErrorState(FourthStyle)
                        } else if (errorResult == NotAvailableFailureResult || errorResult == FailureResult) {
                            ErrorState(SmallStyle)
                        } else if (errorResult == LoadingResult) {
                            ContentState.Loading
                        } else if (errorResult == SuccessResult) {
                            ContentState.Success
                        } else {
                            throw NoWhenBranchMatchedException()
                        }) }
            12 -> { val it = value as RewardEvent
                if (it !is RewardDismissed) {
                        downstream.emit(it)
                    } }
            13 -> { val it = value as BannerAction
                                if (it !is StayOnBanner) {
                        downstream.emit(it)
                    } }
            // Uses the same comparisons as case 11 but produces banner types: loading becomes
            // BannerKey.Primary and success becomes BannerKey.Secondary.
            14 -> { val errorResult = value as SplashStateRetry
                downstream.emit(if (errorResult == NetworkFailureResult) {
                            app.banner7.ErrorState(FourthStyle)
                        } else if (errorResult == NotAvailableFailureResult || errorResult == FailureResult) {
                            app.banner7.ErrorState(SmallStyle)
                        } else if (errorResult == LoadingResult) {
                            BannerKey.Primary
                        } else if (errorResult == SuccessResult) {
                            BannerKey.Secondary
                        } else {
                            throw NoWhenBranchMatchedException()
                        }) }
            15 -> { val it = value as PlanType
                if (!it.isUndefined) {
                        downstream.emit(it)
                    } }
            // Works like case 1, but its results are banner sources: Skip gives NoBannerSource and
            // DontSkip gives a NativeBanner. Both branches log first.
            16 -> { val it = value as SkipDecision
                downstream.emit(when (it) {
                        Skip -> {
                                LoggerHolder.log()
                                NoBannerSource
                            }

                        is DontSkip -> {
                                val placementId = it.placementId.id()
                                LoggerHolder.log()
                                NativeBanner(MonetizationParams(placementId))
                            }
                        else -> throw NoWhenBranchMatchedException()
                    }) }
            17 -> { val it = value as PlanType
                if (it.isPremium) {
                        downstream.emit(it)
                    } }
            18 -> { val it = value as PlanType
                if (it.isPremium) {
                        downstream.emit(it)
                    } }
            // Drops NoAction so that only real premium actions travel on.
            19 -> { val it = value as PremiumAction
                if (it != NoAction) {
                        downstream.emit(it)
                    } }
            // Only these two events are mapped. Any other NavEvent throws instead of being
            // skipped.
            20 -> { val it = value as NavEvent
                downstream.emit(when (it) {
                        AdCounters -> BannerVisibility.Visible
                        CloseSnContainer -> BannerVisibility.Hidden
                        else -> throw NoWhenBranchMatchedException()
                    }) }
            // A URL action carries its url into UrlSource. NoAction maps to
            // ReviewBannerSource.None, which case 22 drops, so 21 followed by 22 removes NoAction
            // entirely. Any unlisted action throws.
            21 -> { val action = value as PremiumAction
                downstream.emit(when (action) {
                        is OnOpenExternalUrl -> UrlSource(action.url)
                        ShowGooglePlayReviewPage -> ReviewBannerSource.GooglePlay
                        ShowNativeReviewDialog -> ReviewBannerSource.NativeDialog
                        NoAction -> ReviewBannerSource.None
                        else -> throw NoWhenBranchMatchedException()
                    }) }
            22 -> { val it = value as BannerSource
                // Uses an equality check, so only the None source is removed.
                if (it != ReviewBannerSource.None) {
                        downstream.emit(it)
                    } }
            23 -> { val it = value as BannerVisibilityState
                // Forwards only the Visible state; Hidden and every other state are dropped.
                if (it == BannerVisibility.Visible) {
                        downstream.emit(it)
                    } }
            24 -> { val it = value as BannerSourceType
                // Sources whose type is unknown go no further.
                if (it != UnknownBannerSourceType) {
                        downstream.emit(it)
                    } }
            25 -> { val it = value as NavEvent
                // Forwards only close events; every other NavEvent is dropped.
                if (it == CloseSnContainer) {
                        downstream.emit(it)
                    } }
            26 -> { val it = value as NavEvent
                        // Ignores the event and always emits CatalogReturnAction.
                        downstream.emit(CatalogReturnAction)
                    }
            // The catalog version of cases 1 and 16. Skip gives NoCatalogAction, and DontSkip
            // passes the placement id directly without wrapping it in MonetizationParams.
            27 -> { val it = value as SkipDecision
                        downstream.emit(when (it) {
                        Skip -> {
                                LoggerHolder.log()
                                NoCatalogAction
                            }

                        is DontSkip -> {
                                val placementId = it.placementId.id()
                                LoggerHolder.log()
                                CatalogNativeBannerAction(placementId)
                            }
                        else -> throw NoWhenBranchMatchedException()
                    }) }
            28 -> { val it = value as Catalog
                // A catalog with empty content is dropped, so downstream only receives catalogs
                // that have something to show.
                if (it.content.isNotEmpty()) {
                        downstream.emit(it)
                    } }
            else -> { val it = value as StageBase
                        // Stages first, third and fourth each map to an ErrorUiModel with its own
                        // style. Every other stage becomes EmptyUiModel, so apart from the cast
                        // this branch never throws.
                        downstream.emit(when (it) {
                        StageEnum.first -> ErrorUiModel(FirstStyle)
                        StageEnum.third -> ErrorUiModel(ThirdStyle)
                        StageEnum.fourth -> ErrorUiModel(FourthStyle)
                        else -> EmptyUiModel
                    }) }
        }
    }
}
