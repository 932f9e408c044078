package wallpaper2

import app.debug.banner.FlowUtils
import app.lambda.StateValueSupplier
import app.flow7.CollectAdapter
import app.ui4.BannerAction
import flows.PreferenceKeys
import state.ComposeStateValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Turns the view state into a flow through a StateValueSupplier and PreferenceKeys.toFlow, and
 * wraps it in a CollectAdapter through FlowUtils.wrap. It then suspends while collecting that
 * flow, passing each emission to a BannerAction built from the four handlers.
 */
suspend fun WallpaperListCatalogFlowCollector(
    viewState: ComposeStateValue,
    pairHandler: Function2<Any?, Any?, Any?>,
    otherPairHandler: Function2<Any?, Any?, Any?>,
    valueHandler: Function1<Any?, Any?>,
    actionHandler: Function0<Any?>,
) {
    val flowAdapter = PreferenceKeys.toFlow(StateValueSupplier(viewState, 18))
    val flow = FlowUtils.wrap(CollectAdapter(flowAdapter, 26))
    flow.collect(
        BannerAction(pairHandler, otherPairHandler, valueHandler, actionHandler, 2)
    )
}
