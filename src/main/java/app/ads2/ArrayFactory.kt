/*
 * A zero-argument function object that returns a new null-filled array with one slot per entry of
 * flows on each call.
 */
package app.ads2

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow

class ArrayFactory(val flows: Array<Flow<*>>, val kind: Int) : Lambda<Array<Any?>>(0), () -> Array<Any?> {
    fun createArray(): Array<Any?> {
        // Every kind, 0 to 3 or any other, gives the same result; for example, three flows give a
        // three-element array of nulls.
        return when (kind) {
            0 -> arrayOfNulls(flows.size)
            1 -> arrayOfNulls(flows.size)
            2 -> arrayOfNulls(flows.size)
            3 -> arrayOfNulls(flows.size)
            else -> arrayOfNulls(flows.size)
        }
    }

    override operator fun invoke(): Array<Any?> {
        return when (kind) {
            0 -> createArray()
            1 -> createArray()
            2 -> createArray()
            3 -> createArray()
            else -> createArray()
        }
    }
}
