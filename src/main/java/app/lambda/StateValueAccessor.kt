/*
 * Wraps a Compose State as a property reference whose get reads the current value on each call.
 */
package app.lambda

import kotlin.jvm.internal.PropertyReference0Impl
import androidx.compose.runtime.State

class StateValueAccessor(owner: State<*>) :
    PropertyReference0Impl(owner, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? = (receiver as State<*>).value
}
