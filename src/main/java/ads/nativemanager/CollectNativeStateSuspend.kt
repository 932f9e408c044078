package ads.nativemanager

import ads.manager.IndexedFlowCollector

internal suspend fun EvbeRenCoordinator.collectNativeState() {
    // Suspends while collecting, and each lifecycle event tears down the native ads.
    IndexedFlowCollector(lifecycleStateRepository.flow, 22)
        .collect(NativeStateCollector(this))
}
