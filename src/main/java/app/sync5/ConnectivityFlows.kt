package app.sync5

import app.network.NetworkMonitor
import appstate.AppStateHolder
import lifecycle.AvailabilityState
import lifecycle.ProcessState
import kotlinx.coroutines.flow.Flow
import lifecycle.NotInitializedProcessState
import lifecycle.UnavailableState
import app.state.StatusProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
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

    val applicationStatus: StateFlow<Any>

    val networkStatus: StateFlow<Any>

    init {
        this.networkStateManager = networkStateManager
        // Both state flows share one scope on the IO dispatcher
        val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
        // catch swallows upstream errors, so collection ends and the flow keeps its last value, or
        // NotInitializedProcessState if none arrived.
        applicationStatus = (applicationStateManager.stateFlow as Flow<Any>)
            .catch { }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                NotInitializedProcessState.INSTANCE
            )
        // Eagerly starts collecting at construction, so readers see UnavailableState until the
        // first network state arrives.
        networkStatus = networkStateManager.networkState
            .catch { }
            .stateIn(
                scope,
                SharingStarted.Eagerly,
                UnavailableState.INSTANCE
            )
    }

    override fun isConnectionAvailable(): Boolean = (networkStatus.value as AvailabilityState).isAvailable()

    override fun isInitialized(): Boolean = (applicationStatus.value as ProcessState).isInitialized()

    override val placementState: Flow<Any>
        get() = applicationStatus
}
