/*
 * Wraps the data source through a chain of flow builders and suspends while collecting the result
 * with a collector built around the supplied callback.
 */
package app.flow5

import app.composable.FloatValueLambda
import app.debug.banner.FlowUtils
import app.flow7.FunctionCollector
import app.preferences.PreferenceKeys
import wq.UserDataSource
import splash.IndexedFlow

suspend fun FlowCollectorJob(source: UserDataSource, collector: (Any?) -> Unit) {
    val flow = FlowUtils.toFlow(PreferenceKeys.createFlow(FloatValueLambda(source, 4)))
    IndexedFlow(flow, 5)
        .collect(FunctionCollector(collector, 6))
}
