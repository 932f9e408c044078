/*
 * Subscribes to the interactor's updates through two nested MappedFlow layers and pushes every
 * resulting state into the preview pages channel, suspending while it collects.
 */
package app.flow13

import com.cyridex.themify.feature.details.wallpapers.GarreNexViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun CollectFlowCoroutine(model: GarreNexViewModel) {
    MappedFlow(MappedFlow(model.snInteractor.updates, 1), 2)
        .onEach { EmitStateCoroutine(model, it) }
        .collect()
}
