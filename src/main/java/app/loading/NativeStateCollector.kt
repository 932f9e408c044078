package app.loading

import app.loadstate2.AdLoadSource
import app.loadstate2.AdLoadSourceImpl

internal class NativeStateCollector(
    private val loadSource: AdLoadSource?,
    private val manager: NativeAdManager,
) {
    /** Runs the collection (the load step calls it as a function). */
    suspend operator fun invoke() = run()

    suspend fun run() {
        // Throws unless loadSource is a non-null AdLoadSourceImpl.
        loadSource as AdLoadSourceImpl
        loadSource.stateFlow.collect(LoadStatusCollector(manager, 1))
    }

}
