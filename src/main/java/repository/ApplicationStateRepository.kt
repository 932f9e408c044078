package repository

import kotlinx.coroutines.flow.Flow

/**
 * State of the application the ads and paywall flows check before acting.
 */
interface ApplicationStateRepository {
    /** True while the device has a network connection. */
    fun isConnectionAvailable(): Boolean

    /** True once the application state is ready (the paywall shows a network error otherwise). */
    fun isInitialized(): Boolean

    /** The application's process state (not initialized yet, foreground or background). */
    val placementState: Flow<Any>
}
