package app.loading

import app.debug.banner.FlowUtils
import app.loadstate2.AdLoadSource
import app.loadstate2.AdLoadSourceImpl

internal class LoadStateCollector(
    private val loadSource: AdLoadSource?,
    private val manager: NativeAdManager,
) {
    /** Runs the collection (the load step calls it as a function). */
    suspend operator fun invoke() = run()

    suspend fun run() {
        // Throws unless loadSource is a non-null AdLoadSourceImpl, so collect is never reached
        // otherwise.
        loadSource as AdLoadSourceImpl
        loadSource.indexSource
            .collect(LoadStatusCollector(manager, 2))
    }

}
