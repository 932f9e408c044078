/*
 * Checks that ConnectivityFlows reports neither initialized nor connected until a process state
 * and a network state have been pushed into its two sources. The test writes ForegroundState and
 * AvailableState into the sources' state flows. It waits up to 30 seconds for each to appear on
 * the repository's flows, then checks that both answers turn true.
 */
package app.sync5

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.network.NetworkMonitor
import appstate.AppStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lifecycle.AvailableState
import lifecycle.ForegroundState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The application state repository (binding 2): the app counts as initialized only once the
 * activities' lifecycle has reported a process state, and the connection follows the network
 * monitor.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityFlowsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun initializedAndConnectedOnlyAfterTheStatesArrive() = runBlocking {
        val appStates = AppStateHolder()
        // Backed by Robolectric's ConnectivityManager; the test sets networkState directly.
        val network = NetworkMonitor(context.getSystemService(ConnectivityManager::class.java)!!)
        // Unconfined runs the repository's collection on the emitting thread.
        val repository = ConnectivityFlows(appStates, network, Dispatchers.Unconfined)

        assertFalse(repository.isInitialized())
        assertFalse(repository.isConnectionAvailable())

        appStates.state.value = ForegroundState.INSTANCE
        network.networkState.value = AvailableState.INSTANCE
        // Waits on the repository's own flows, so the assertions run only after the pushed values
        // have passed through them.
        withTimeout(30_000) {
            repository.placementState.first { it == ForegroundState.INSTANCE }
            repository.networkStatus.first { it == AvailableState.INSTANCE }
        }

        assertTrue(repository.isInitialized())
        assertTrue(repository.isConnectionAvailable())
    }
}
