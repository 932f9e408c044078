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

    /** The application's state the splash waits on before it opens its banner. */
    val placementState: Flow<Any>
}
