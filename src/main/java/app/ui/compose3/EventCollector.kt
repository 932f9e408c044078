/*
 * Implements a FlowCollector whose emit behaviour is chosen by kind, with the three untyped slots
 * first, second and third read differently for each kind. Kinds 0 to 5 turn an emitted value into
 * state writes, callback calls or a downstream emit. Any other kind, including the 6 set by the
 * secondary constructor, hands the value, first, second and third to
 * ScreenHelpers.withContextAndInvoke. The slots are cast only inside emit, so slots of the wrong
 * type fail on the first emission, not at construction. Kinds 4 and 5 keep state between
 * emissions, in third and second, so reusing an instance carries that state into the next
 * collection.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.compose3

import app.ads.banner.BannerAdType
import app.ads.banner.PremiumAdType
import app.ads.banner.UndefinedAdType
import app.animation.VisibilityTransition
import app.banner5.OpenNativeMonetizationBanner
import app.banner5.OpenFenveLix
import app.banner5.StripUiModel
import app.banner5.UndefinedBanner
import app.banner8.BannerSource
import app.banner8.IdleBanner
import app.banner8.NotificationBannerType
import app.banner8.OpenPaywall
import app.banner8.PrimaryClick
import app.banner8.SecondaryClick
import app.banner8.FenveLixEvent
import app.banner8.UrlSource
import app.flowcontext.ThreadContextState
import app.flowemit.DownstreamEmitter
import app.logging.Logger
import app.navigation.ScreenHelpers
import purchase.AnalyticsEvent
import app.review.WaveField
import app.theme.args.ComposeHelpers
import app.ui.compose5.ComposeUtilsKt
import app.wallpaper3.MonetizationParams
import com.cyridex.themify.feature.banner.sn.SnFragmentContainerViewModel
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : FlowCollector<Any?> {

    /** Emits each value to [downstream] inside [context]. */
    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) : this(
        context,
        ThreadContextState.countElements(context),
        DownstreamEmitter(downstream, null),
        6,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The Boolean value is combined with &&, so when it is false the predicate read from
            // third is never called and first is set to false. When it is true, first gets the
            // predicate's answer for second's current and target states.
            0 -> {
                (first as o0.l1_2).setValue(
                    value as Boolean &&
                        ((third as o0.f3_2).getValue() as Function2<Any?, Any?, Boolean>)
                            .invoke((second as VisibilityTransition).currentState(), second.targetState())
                )
            }
            1 -> {
                val screenEvent = (value as StripUiModel).screenEvent
                // OpenFenveLix and OpenNativeMonetizationBanner trigger actions and
                // UndefinedBanner throws. Any other event is ignored.
                if (screenEvent == OpenFenveLix) {
                    (first as Function0<Unit>).invoke()
                } else if (screenEvent == OpenNativeMonetizationBanner) {
                    // second picks the placement id. BannerAdType gives "banner_ad_premium_plug"
                    // and PremiumAdType gives "get_premium_strip". UndefinedAdType throws
                    // IllegalArgumentException, and any other value throws
                    // NoWhenBranchMatchedException. The id reaches third wrapped in
                    // MonetizationParams.
                    val from = second as ComposeHelpers
                    val placementId: String
                    if (from == BannerAdType) {
                        AnalyticsEvent.FIRST_SESSION_START
                        placementId = "banner_ad_premium_plug"
                    } else {
                        if (from != PremiumAdType) {
                            if (from == UndefinedAdType) {
                                throw IllegalArgumentException("Wrong Args type = StripArgs.From.Undefined")
                            }
                            throw NoWhenBranchMatchedException()
                        }
                        AnalyticsEvent.FIRST_SESSION_START
                        placementId = "get_premium_strip"
                    }
                    (third as Function1<Any?, Unit>).invoke(MonetizationParams(placementId))
                } else if (screenEvent == UndefinedBanner) {
                    throw IllegalArgumentException("Wrong Event type = ScreenEvent.Undefined")
                }
            }
            2 -> {
                // A UrlSource passes its url to first, and DISMISS invokes third. Both, like
                // REVIEW, then call requestReview on second, while NONE or any other source
                // triggers none of these calls.
                val bannerSource = value as BannerSource
                Objects.toString(bannerSource)
                Logger.log()
                if (bannerSource is UrlSource) {
                    (first as Function1<Any?, Unit>).invoke(bannerSource.url)
                    (second as SnFragmentContainerViewModel).requestReview()
                } else if (bannerSource == FenveLixEvent.DISMISS) {
                    (third as Function0<Unit>).invoke()
                    (second as SnFragmentContainerViewModel).requestReview()
                } else if (bannerSource == FenveLixEvent.REVIEW) {
                    val viewModel = second as SnFragmentContainerViewModel
                    Logger.log()
                    // REVIEW sends WaveField.BANNER to applicationReview before requestReview, so
                    // the send always comes first.
                    viewModel.applicationReview.send(WaveField.BANNER)
                    viewModel.requestReview()
                } else if (bannerSource == FenveLixEvent.NONE) {
                }
            }
            3 -> {
                // PrimaryClick calls first and SecondaryClick calls second. An OpenPaywall passes
                // its placementId to third inside MonetizationParams, and IdleBanner or any other
                // type is ignored.
                val notificationBannerType = value as NotificationBannerType
                if (notificationBannerType == PrimaryClick) {
                    (first as Function0<Unit>).invoke()
                } else if (notificationBannerType == SecondaryClick) {
                    (second as Function0<Unit>).invoke()
                } else if (notificationBannerType is OpenPaywall) {
                    (third as Function1<Any?, Unit>).invoke(MonetizationParams(notificationBannerType.placementId))
                } else if (notificationBannerType == IdleBanner) {
                }
            }
            4 -> {
                // toInt truncates a fractional Number, so 4.9 arrives at first as 4.
                val priceWithoutDiscount = (value as Number).toInt()
                val onPriceWithoutDiscountClick = first as Function1<Any?, Unit>
                onPriceWithoutDiscountClick.invoke(priceWithoutDiscount)
                val isFirstLaunch = third as o0.c1_2
                // first always runs, but second runs only once third already holds true. A first
                // emission of 499 calls first(499) and sets third to true; a later 399 calls
                // first(399) and then second.
                if (isFirstLaunch.getValue() as Boolean) {
                    (second as Function0<Unit>).invoke()
                } else {
                    isFirstLaunch.setValue(true)
                }
            }
            5 -> {
                val distinctFlow = first as f20.g_2<Any?>
                val newKey = distinctFlow.b.invoke(value)
                val oldKey = second as Ref.ObjectRef<Any?>
                val previousKey = oldKey.element
                // second's element holds the result of first's b for the last forwarded value. The
                // value goes to third when that element is still ComposeUtilsKt.nullMarker, as on
                // the first emission, or when first's c returns false for the old and new results.
                // Otherwise the value is dropped and the element stays as it was. The identity
                // check keeps a null result apart from the marker.
                if (previousKey === ComposeUtilsKt.nullMarker || !(distinctFlow.c.invoke(previousKey, newKey) as Boolean)) {
                    oldKey.element = newKey
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            else -> ScreenHelpers.withContextAndInvoke(
                first as CoroutineContext,
                value,
                second,
                third as suspend (Any?) -> Unit,
            )
        }
    }
}
