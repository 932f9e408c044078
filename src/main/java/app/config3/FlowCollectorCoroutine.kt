package app.config3

import app.compose.ComposeStateValue
import app.debug.banner.FlowUtils
import app.flow7.CollectAdapter
import app.lambda.StateValueSupplier
import app.preferences.PreferenceKeys
import kotlinx.coroutines.CoroutineScope

// Coroutine block that observes the values of [source] and hands every emission to the callbacks.
fun FlowCollectorCoroutine(
    source: ComposeStateValue,
    onCompleteAction: () -> Unit,
    onItemAction: (value: Any?) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    CollectAdapter(FlowUtils.toFlow(PreferenceKeys.asSource(StateValueSupplier(source))))
        .collect(
            collector = EventCollector(
                onCompleteAction = onCompleteAction,
                onItemAction = onItemAction,
            ),
        )
}
