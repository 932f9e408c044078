package app.lambda

import kotlin.jvm.internal.PropertyReference0Impl
import androidx.compose.runtime.State as MutableStateRef
import androidx.compose.runtime.State as StateOwner

/**
 * Property reference whose get reads the receiver's current value on every call.
 */
class StateValueAccessor(owner: StateOwner<*>) :
    PropertyReference0Impl(owner, MutableStateRef::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? = (receiver as MutableStateRef<*>).value
}
