/*
 * Supplies many Koin definitions from one class: invoke maps switchIndex to a KoinModule factory
 * call and resolves that call's dependencies from the Scope it receives. Dispatchers and coroutine
 * scopes go through two helpers that split the indices again, so adding a case means checking both
 * the helper and invoke. No branch reads the ParametersHolder argument.
 */
package ads.injection

import android.content.Context
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.di.KoinModule
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// Koin definitions backed by KoinModule; switchIndex selects which one this instance provides.
class CmpProgress(
    val koinModule: KoinModule,
    val switchIndex: Int
) : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    /**
     * Index 2 gets the default dispatcher and every other index gets the IO one; invoke routes
     * indices 2 and 5 here, so 5 yields the IO dispatcher.
     */
    fun dispatcher(scope: Scope, params: ParametersHolder) =
        when (switchIndex) {
            2    -> koinModule.defaultDispatcher()
            else -> koinModule.ioDispatcher()
        }

    /**
     * Each scope is built from the same three inputs: ISDKDispatchers plus the components named
     * "sdk" and "public_job". Only the factory differs: 8 gives the init scope, 9 the load scope
     * and any other index the show scope.
     */
    fun coroutineScope(scope: Scope, params: ParametersHolder) =
        when (switchIndex) {
            8 -> koinModule.initCoroutineScope(
                scope.get<ISDKDispatchers>(qualifier = null, parameters = null),
                scope.get(qualifier = named("sdk"), parameters = null),
                scope.get(qualifier = named("public_job"), parameters = null)
            )
            9 -> koinModule.loadCoroutineScope(
                scope.get<ISDKDispatchers>(qualifier = null, parameters = null),
                scope.get(qualifier = named("sdk"), parameters = null),
                scope.get(qualifier = named("public_job"), parameters = null)
            )
            else -> koinModule.showCoroutineScope(
                scope.get<ISDKDispatchers>(qualifier = null, parameters = null),
                scope.get(qualifier = named("sdk"), parameters = null),
                scope.get(qualifier = named("public_job"), parameters = null)
            )
        }

    /**
     * Each scope.get resolves from Koin and throws if no matching definition exists, so a
     * definition only works once its dependencies are registered in the same graph.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        return when (switchIndex) {
            // The qualifier selects the dependency named "gateway_cache.pb" rather than any match
            // by type alone.
            0 -> koinModule.gatewayCacheDataStore(
                scope.get(qualifier = named("gateway_cache.pb"), parameters = null)
            )

            1 -> koinModule.measurementService(
                scope.get<Context>(qualifier = null, parameters = null),
                scope.get<ISDKDispatchers>(qualifier = null, parameters = null)
            )

            2 -> dispatcher(scope, params)

            3 -> koinModule.topicsService(
                scope.get<Context>(qualifier = null, parameters = null),
                scope.get<ISDKDispatchers>(qualifier = null, parameters = null)
            )

            4 -> koinModule.provideHttpClient(
                scope.get<ConfigFileFromLocalStorage>(qualifier = null, parameters = null),
                scope.get<AlternativeFlowReader>(qualifier = null, parameters = null),
                scope.get<ISDKDispatchers>(qualifier = null, parameters = null),
                scope.get<SendDiagnosticEvent>(qualifier = null, parameters = null),
                scope.get<Context>(qualifier = null, parameters = null)
            )

            5 -> dispatcher(scope, params)

            6 -> koinModule.sdkDispatchers()

            7 -> koinModule.sdkMetrics()

            8 -> coroutineScope(scope, params)
            9 -> coroutineScope(scope, params)

            else -> coroutineScope(scope, params)
        }
    }
}
