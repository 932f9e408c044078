package app.sync5

import android.support.v4.media.d_2
import repository.LaunchRepository

class LaunchDataRepository(
    private val localDataStore: d_2,
    private val ioDispatcher: DefaultDispatcher,
) : LaunchRepository {
    /**
     * Read once at construction; later changes to these store fields are not picked up.
     */
    private val themes: Flow2 = localDataStore.c
    private val categories: Flow2 = localDataStore.f
    private val wallpapers: IndexedFlowCollector = IndexedFlowCollector(localDataStore.h, 10)

    /**
     * Runs the block on ioDispatcher, not the caller's context.
     */
    override suspend fun loadLaunchData(): Any? {
        return CoroutineUtils.withContext(
            context = ioDispatcher,
            block = ObserveTrueCoroutine(this),
        )
    }

    override suspend fun loadLaunchStatus(): Any? {
        return CoroutineUtils.withContext(
            context = ioDispatcher,
            block = CollectDataWork(this),
        )
    }
}
