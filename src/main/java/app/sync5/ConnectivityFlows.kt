/*
 * Turns the app lifecycle and the network monitor into two StateFlows that always hold a current
 * value, and answers StatusProvider's queries from them. Both flows are started eagerly when the
 * object is built, so their values are live before anyone collects them. Until an upstream emits,
 * the process state reads NotInitializedProcessState and the network state reads UnavailableState.
 * The empty catch blocks swallow upstream errors. The state flow then keeps the last value it got.
 * The boolean queries cast the current value to ProcessState or AvailabilityState and ask it.
 */
package app.sync5

import app.network.NetworkMonitor
import appstate.AppStateHolder
import lifecycle.NotInitializedProcessState.INSTANCE as NotInitializedProcessState
import lifecycle.ProcessState
import lifecycle.AvailabilityState
import lifecycle.UnavailableState.INSTANCE as UnavailableState
import app.state.StatusProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn

class ConnectivityFlows(
    applicationStateManager: AppStateHolder,
    networkStateManager: NetworkMonitor,
    val ioDispatcher: CoroutineDispatcher
) : StatusProvider {
    val networkStateManager: NetworkMonitor

    /**
     * Current process state, which is also exposed unchanged as placementState.
     */
    val applicationStatus: StateFlow<Any>

    /**
     * Current network state, read by isConnectionAvailable.
     */
    val networkStatus: StateFlow<Any>

    init {
        this.networkStateManager = networkStateManager
        // Both state flows share one scope on the IO dispatcher
        val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
        // The holder's flow is cast to StateFlow<Any> so that both fields, and placementState's
        // Flow<Any>, share one element type.
        @Suppress("UNCHECKED_CAST")
        applicationStatus = (applicationStateManager.stateFlow as StateFlow<Any>)
            .catch { }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                NotInitializedProcessState
            )
        // If the monitor's flow fails, the last network state stays in place. If no state has
        // arrived yet, it stays UnavailableState.
        networkStatus = networkStateManager.networkState
            .catch { }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                UnavailableState
            )
    }

    /** True while the last network state is an available one. */
    override fun isConnectionAvailable(): Boolean = (networkStatus.value as AvailabilityState).isAvailable()

    /** True once the activities' lifecycle has reported a foreground or background state. */
    override fun isInitialized(): Boolean = (applicationStatus.value as ProcessState).isInitialized()

    /** The application's process state. */
    override val placementState: Flow<Any>
        get() = applicationStatus
}
