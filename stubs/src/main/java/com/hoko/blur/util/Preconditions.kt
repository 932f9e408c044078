// Stand-in for the argument checks of the hoko-blur library (com.hoko:hoko-blur), which no registry
// serves. Only the members the app calls.
package com.hoko.blur.util

/** Argument checks of the blur library. */
object Preconditions {

    /** Throws a NullPointerException with [message] when [value] is null. */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw NullPointerException(message)
    }

    /** Throws an IllegalArgumentException with [message] when [condition] is false. */
    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        require(condition) { message }
    }
}
