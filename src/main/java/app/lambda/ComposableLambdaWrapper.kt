/*
 * Packs one of twenty-two composable calls into a single two-argument function object. The
 * constructor stores two ints, a case number and two untyped values, and invoke later casts its
 * arguments to a Composer and a Number and passes them to render. render picks the call by caseId
 * and casts target and arg to the types that call needs. LazyItemProviderImpl builds one with
 * caseId 0 and installs it as the block of its restart scope, so a rerun of that scope re-enters
 * its own renderItem with the same index, key and flags. All fields are vals, so a mismatch
 * between caseId and the stored types shows only at render time, as a ClassCastException.
 */
package app.lambda

import app.ads.state.ContentIconsCount
import app.ads.ui.ComposeHelpers as AdsComposeHelpers
import ads.ui.model.AdsImpressionRevenueUiModel
import app.catalog.ui.CategoryUiModel
import app.cohort3.AnalyticsUserCohortUiModel
import app.cohort3.ContentAbTestCohortUiModel
import app.dispatch.DispatchContent
import app.debug.banner.FlowUtils
import app.debug.notification.AppUtils
import app.home.ui.HomeComposables
import app.loadstate.FakeState
import app.loadstate.State
import app.navigation.ScreenHelpers
import app.navigation.StateFlowFactory
import app.permission2.NotificationUiModel
import app.splash.CursorUtil
import app.theme.args.ComposeHelpers
import app.ui.common.UiHelpers
import app.ui.compose5.AbTestCohortCard
import app.ui.themes.ItemProvider
import app.uimodel.RemoteConfigState
import com.cyridex.themify.feature.debug.ads.impression.CylaNexImpressionRevenueViewModel
import com.cyridex.themify.feature.debug.cohort.DebugCohortViewModel
import com.cyridex.themify.feature.debug.config.DebugRemoteConfigViewModel
import com.cyridex.themify.feature.debug.history.DebugPurchaseHistoryViewModel
import com.cyridex.themify.feature.ads.ntv.manual.EvbeRenViewModel
import com.cyridex.themify.feature.web.WebViewModel
import com.cyridex.themify.tracking.NavigationTrackingViewModel
import content.ComposableFunction
import kotlin.jvm.internal.Lambda
import launcher.widgets.compose.WidgetListContent
import modifier.ComposeModifier
import preferences.PreferenceKeys
import runtime.Composer
import settings.SettingsNavigator
import web.WebScreens
import widgets.DefaultWidget
import widgets.QuoteWidget

/**
 * Arity 2 is passed to Lambda to match Function2, whose invoke receives the composer and the
 * flags.
 */
class ComposableLambdaWrapper(
    changed: Int,
    defaultFlags: Int,
    caseId: Int,
    target: Any?,
    arg: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * For cases 0 to 2 this is passed unchanged as the first argument of renderItem, which is the
     * item index when LazyItemProviderImpl builds the wrapper; for every other case it is ORed
     * with 1 and passed through interleaveBits.
     */
    val changed: Int
    /**
     * This is the mirror of changed: for cases 0 to 2 it is ORed with 1 and passed through
     * interleaveBits, while every other case passes it unchanged as the last argument.
     */
    val defaultFlags: Int
    /**
     * Selects the branch of render. Values 0 to 20 have their own branch, and any other value,
     * negatives included, falls to the onboarding graph.
     */
    val caseId: Int
    /**
     * target is the receiver for cases 0 to 2 and the first argument for the rest. Its runtime
     * type, like that of arg, must match what the chosen branch casts it to.
     */
    val target: Any?
    val arg: Any?

    constructor(
        target: ItemProvider,
        changed: Int,
        arg: Any?,
        defaultFlags: Int,
        caseId: Int,
    ) : this(changed, defaultFlags, caseId, target, arg)

    /**
     * Both constructors end here. The secondary one takes target first and reorders its arguments,
     * so ComposableLambdaWrapper(this, index, key, flags, 0) stores changed = index, arg = key,
     * defaultFlags = flags and caseId = 0.
     */
    init {
        this.changed = changed
        this.defaultFlags = defaultFlags
        this.caseId = caseId
        this.target = target
        this.arg = arg
    }

    /**
     * The call uses the stored fields to build its arguments. For example, a wrapper built with
     * index 3, key k and flags 6 makes case 0 call renderItem(3, k, composer, interleaveBits(7)),
     * because 6 or 1 is 7.
     */
    fun render(composer: Composer, flags: Int): Unit = when (caseId) {
        // Cases 0 to 2 call a member renderItem on target, with changed and arg as its index and
        // key.
        0 -> (target as LazyItemProviderImpl).renderItem(
            changed,
            arg,
            composer,
            ComposeHelpers.interleaveBits(defaultFlags or 1)
        )
        1 -> (target as WidgetListContent).renderItem(
            changed,
            arg,
            composer,
            ComposeHelpers.interleaveBits(defaultFlags or 1)
        )
        2 -> (target as DispatchContent).renderItem(
            changed,
            arg,
            composer,
            ComposeHelpers.interleaveBits(defaultFlags or 1)
        )
        // From case 3 on, target and arg become the first two arguments of a static composable.
        // The packed flags are changed ORed with 1, and defaultFlags comes last.
        3 -> FlowUtils.evbeRenAd(
            target as State,
            arg as EvbeRenViewModel,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        4 -> StateFlowFactory.fakeStateContent(
            target as FakeState,
            arg as Function0<*>,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        5 -> SettingsNavigator.categoryItem(
            target as CategoryUiModel,
            arg as Function2<*, *, *>,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        6 -> HomeComposables.adsImpressionRevenueItem(
            target as AdsImpressionRevenueUiModel,
            arg as ComposeModifier,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        7 -> SettingsNavigator.remoteConfigItem(
            target as RemoteConfigState,
            arg as ComposeModifier,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        // Cases 8 to 11, 16, 17 and 20 all take a Function0 first, followed by the argument the
        // screen needs.
        8 -> StateFlowFactory.cylaNexImpressionRevenueScreen(
            target as Function0<*>,
            arg as CylaNexImpressionRevenueViewModel,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        9 -> UiHelpers.DebugCohortScreen(
            target as Function0<*>,
            arg as DebugCohortViewModel,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        10 -> AppUtils.debugRemoteConfigScreen(
            target as Function0<*>,
            arg as DebugRemoteConfigViewModel,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        11 -> CursorUtil.debugPurchaseHistoryScreen(
            target as Function0<*>,
            arg as DebugPurchaseHistoryViewModel,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        12 -> kotlin.jvm.internal.p_2.e(
            target as NotificationUiModel,
            arg as Function0<*>,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        13 -> AbTestCohortCard(
            target as ContentAbTestCohortUiModel,
            arg as Function1<*, *>,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        14 -> ScreenHelpers.UserCohortSettingsItem(
            target as AnalyticsUserCohortUiModel,
            arg as Function1<*, *>,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        // This is the only branch that casts target to a String.
        15 -> PreferenceKeys.contentIconsItem(
            target as String,
            arg as ContentIconsCount,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        16 -> AdsComposeHelpers.adsContent(
            target as Function0<*>,
            arg as ComposableFunction,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        17 -> kotlin.jvm.internal.p_2.g(
            target as Function0<*>,
            arg as Function1<*, *>,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        18 -> FlowUtils.defaultWidget(
            target as DefaultWidget,
            arg as ComposeModifier,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        19 -> StateFlowFactory.quoteWidget(
            target as QuoteWidget,
            arg as ComposeModifier,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        20 -> WebScreens.webViewScreen(
            target as Function0<*>,
            arg as WebViewModel,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
        else -> ScreenHelpers.OnboardingNavGraph(
            target as Function1<*, *>,
            arg as NavigationTrackingViewModel,
            composer,
            ComposeHelpers.interleaveBits(changed or 1),
            defaultFlags
        )
    }

    /**
     * invoke is the entry point through Function2. param1 must be a Composer, and param2 may be
     * any Number, whose toInt becomes the flags. The call returns Unit.
     */
    override fun invoke(param1: Any?, param2: Any?): Any? {
        render(param1 as Composer, (param2 as Number).toInt())
        return Unit
    }
}
