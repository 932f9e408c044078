/*
 * Awaits the first connectivity value and returns only its availability flag.
 */
package app.sync5

import app.debug.banner.FlowUtils

internal class ResultLoadCoroutine(private val owner: ConnectivityFlows) {

    suspend operator fun invoke() =
        FlowUtils.awaitFirst(owner.isConnected).isAvailable
}
