/*
 * Turns the application's network status into splash commands. The status from
 * applicationStateRepository, viewed as ConnectivityFlows, goes through FlowTransform and
 * distinct. flatMapWith then lets SplashUpstreamAction map each status to a flow of Booleans. The
 * resulting command flow is collected with SplashCommandAction as the per-value action.
 */
package splash

import app.debug.banner.FlowUtils
import splash.IndexedFlow as SwitchingFlow
import splash.SplashStartLambda as SplashUpstreamAction
import splash.SplashStateCollector3 as SplashCommandAction
import kotlinx.coroutines.flow.Flow
import com.cyridex.themify.feature.splash.SplashViewModel
import app.flow13.FlowTransform
import app.sync5.ConnectivityFlows
import kotlinx.coroutines.CoroutineScope

class SplashStartupAction(
    private val viewModel: SplashViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Case 0 turns each Boolean into PrepareFenveLix or OpenCatalog before SplashCommandAction
        // receives it.
        val startCommands =
            SwitchingFlow(
                FlowUtils.flatMapWith(
                    SplashUpstreamAction(viewModel, null) as suspend (Any?) -> Flow<Boolean>,
                    FlowUtils.distinct(FlowTransform((viewModel.applicationStateRepository as ConnectivityFlows).networkStatus, 29)),
                ),
                0,
            )
        FlowUtils.collect(
            FlowUtils.withAction(
                SplashCommandAction(viewModel, null),
                startCommands,
            ),
        )
    }
}
