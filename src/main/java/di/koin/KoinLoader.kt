/*
 * Loads modules into one owned Koin in two passes: first property mappings and eager instances for
 * every module, then scope definitions.
 */
package di.koin

import collections.CollectionHelpers
import di.module.KoinModule2
import di.resolver.PropertyResolver

class KoinLoader {

    val koinContext: Koin = Koin()
    val allowOverride: Boolean = true

    fun loadModules(modules: List<KoinModule2>) {
        val koin = koinContext
        // The LinkedHashSet drops duplicate modules but keeps their list order.
        val modulesToLoad = LinkedHashSet<KoinModule2>()
        CollectionHelpers.copyInto(modules, modulesToLoad)
        val propertyRegistry = koin.propertyRegistry
        for (module in modulesToLoad) {
            for ((key, value) in module.mappings) {
                PropertyResolver.saveMapping(propertyRegistry, allowOverride, key, value)
            }
            for (factory in module.eagerInstances) {
                // Keyed by hash code, so factories that share a hash code keep only the last one.
                propertyRegistry.eagerInstances[factory.hashCode()] = factory
            }
        }
        val instanceRegistry = koin.instanceRegistry
        for (module in modulesToLoad) {
            instanceRegistry.scopeDefinitions.addAll(module.scopeDefinitions)
        }
    }
}
