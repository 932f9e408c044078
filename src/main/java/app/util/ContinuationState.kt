/*
 * Keeps the fields of a suspended LifecycleAwaiter.await call between resumptions. On resume,
 * invokeSuspend stores the result, sets the top bit of label, and calls await again with this
 * object.
 */
package app.util

import androidx.lifecycle.u_2
import kotlin.coroutines.jvm.internal.ContinuationImpl as c_2
import kotlin.jvm.internal.k0
import uu.LifecycleAwaiter

/**
 * Holds the suspended state of [LifecycleAwaiter.await].
 */
class ContinuationState protected constructor() : c_2(null) {
    @JvmField var ref: k0<*>? = null

    @JvmField var label: Int = 0

    @JvmField var owner: u_2? = null

    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return LifecycleAwaiter.await(null, this)
    }
}
