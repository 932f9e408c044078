/*
 * Holds the instance, property and scope registries. The first two receive this Koin while it is
 * still being built, before _scopeRegistry is assigned.
 */
package di.koin

import di.registry.InstanceRegistry
import di.resolver.PropertyResolver
import di.scope.ScopeRegistry
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

class Koin {
    val instanceRegistry: InstanceRegistry = InstanceRegistry(this)
    val propertyRegistry: PropertyResolver = PropertyResolver(this)

    init {
        // Allocated and immediately discarded
        ConcurrentHashMap<Any, Any>()
        HashMap<Any, Any>()
    }

    val _scopeRegistry: ScopeRegistry = ScopeRegistry()
}
