package com.unity3d.ads.adplayer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AndroidWebViewContainerFilter<T>(
    private val source: Flow<T>
) : Flow<T> {

    // The wrapping collector decides which values reach the downstream collector.
    override suspend fun collect(collector: FlowCollector<T>) {
        // A new wrapper per call, so separate collections never share one instance.
        source.collect(AndroidWebViewContainerFilterCollector<T>(collector))
    }
}
