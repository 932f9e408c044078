/*
 * A serializable Supplier that returns the same value on every get and compares equal to another
 * instance holding an equal value.
 */
package util

import java.io.Serializable
import java.util.Arrays
import com.google.common.base.Supplier

class InstanceSupplier(value: Any?) : Supplier<Any?>, Serializable {

    val value: Any?

    override fun get(): Any? {
        return value
    }

    override fun equals(other: Any?): Boolean {
        if (other is InstanceSupplier) {
            return value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing a one-element array gives 31 plus the value's hash, or 31 when the value is
        // null.
        return Arrays.hashCode(arrayOf<Any?>(value))
    }

    override fun toString(): String {
        val s = value.toString()
        // The extra 22 covers the 21-character prefix plus the closing parenthesis, so the builder
        // never grows.
        val i = s.length + 22
        return StringBuilder(i).append("Suppliers.ofInstance(").append(s).append(")").toString()
    }

    init {
        this.value = value
    }
}
