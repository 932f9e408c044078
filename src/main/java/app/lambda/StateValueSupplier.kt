/*
 * Reads a Compose State on each invoke and returns its value cast, wrapped or evaluated according
 * to caseId, so one zero-argument function class serves many call sites. Most cases cast the value
 * to a nullable type, a few wrap it in a new object, and two call a stored function. The value is
 * read at call time and never cached.
 */
package app.lambda

import app.catalog.content.CatalogEvent
import app.catalog.ui.CategoryListState
import app.paywall.PaywallState
import app.premium2.BannerState as PremiumBannerState
import app.preview.BannerAction
import app.settings.model.AdState
import app.state2.BannerState as State2BannerState
import app.ui.model.BannerState
import app.ui.themes.ItemProvider
import app.banner5.StripUiModel
import app.banner8.BannerSource
import app.banner8.BannerSourceInfo
import app.banner8.BannerSourceType
import app.banner9.BannerState as Banner9BannerState
import app.banner7.Banner7Model
import app.banner.coroutine.RewardedBannerComposables
import app.navigation4.MonetizationAction
import geometry.OffsetUtils
import header.HeaderState
import kotlin.jvm.internal.Lambda
import launcher.widgets.compose.WidgetAnimation
import reward.RewardState
import androidx.compose.runtime.State as MutableStateRef
import selection.MagnifierDefaults
import viewport.ViewportState

/**
 * Arity 0 matches Function0. Because stateRef and caseId are fixed, an instance always takes the
 * same branch.
 */
class StateValueSupplier(
    val stateRef: MutableStateRef<*>,
    val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * This is an unchecked cast: a non-null value that is not a List throws ClassCastException,
     * and null returns null.
     */
    fun getList(): List<Any?>? = stateRef.value as List<Any?>?

    override fun invoke(): Any? = when (caseId) {
        // Cases 0 and 1 build a new wrapper around the stored function on every call.
        0 -> AnimationRunning(stateRef.value as Function1<*, *>)
        1 -> WidgetAnimation(stateRef.value as Function1<*, *>)
        // The state holds a factory, and the factory's result is cast to ItemProvider?, so a
        // factory returning any other type throws.
        2 -> (stateRef.value as Function0<*>).invoke() as ItemProvider?
        3 -> stateRef.value as Boolean
        // Cases 4 and 5 both copy packedValue into a fresh OffsetUtils, so the same state gives
        // equal values.
        4, 5 -> OffsetUtils(
            when (caseId) {
                4 -> (stateRef.value as OffsetUtils).packedValue
                else -> {
                    val springSpec = MagnifierDefaults.springSpec
                    (stateRef.value as OffsetUtils).packedValue
                }
            }
        )
        // From here on, casts are to nullable types, so a null state value comes back as null.
        6 -> stateRef.value as StripUiModel?
        7 -> stateRef.value as MonetizationAction?
        8 -> stateRef.value as PaywallState?
        9 -> stateRef.value as RewardState?
        10 -> {
            val bannerCount = RewardedBannerComposables.defaultCount
            stateRef.value as Banner7Model?
        }
        // Cases 14 and 21 both read an Int?, and cases 17, 20 and 22 share getList.
        11 -> stateRef.value as BannerSource?
        12 -> stateRef.value as BannerSourceInfo?
        13 -> stateRef.value as BannerSourceType?
        14 -> stateRef.value as Int?
        15 -> stateRef.value as Banner9BannerState?
        16 -> stateRef.value as CategoryListState?
        17, 20, 22 -> getList()
        18 -> stateRef.value as BannerState?
        19 -> stateRef.value as CatalogEvent?
        21 -> stateRef.value as Int?
        23 -> stateRef.value as AdState?
        24 -> stateRef.value as PremiumBannerState?
        25 -> stateRef.value as State2BannerState?
        26 -> stateRef.value as BannerAction?
        27 -> stateRef.value as HeaderState?
        28 -> stateRef.value as ViewportState?
        else -> {
            (stateRef.value as Function0<*>).invoke()
            // Any caseId outside 0 to 28 calls the stored function for its effect, discards the
            // result and returns Unit.
            Unit
        }
    }
}
