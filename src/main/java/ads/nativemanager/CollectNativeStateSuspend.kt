/*
 * Feeds every activity lifecycle state emission into NativeStateCollector through an
 * IndexedFlowCollector.
 */
package ads.nativemanager

import ads.manager.IndexedFlowCollector

internal suspend fun EvbeRenCoordinator.collectNativeState() {
    IndexedFlowCollector(activityLifecycleStateRepository.state, 22)
        .collect(NativeStateCollector(this))
}
