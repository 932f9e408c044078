/*
 * Memoizes each class's JVM binary name (Class.getName, so a nested class reads Outer$Inner) in a
 * shared concurrent map, computing it on first lookup.
 */
package app.classname

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

object ClassNameCache {
    @JvmField
    val cache = ConcurrentHashMap<KClass<*>, String>()

    @JvmStatic
    val KClass<*>.canonicalName: String
        get() {
            var name = cache[this]
            if (name == null) {
                name = this.java.name
                cache[this] = name
            }
            return name
        }
}
