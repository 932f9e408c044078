/*
 * Holds values that findValue scans in full and takeValue reads one by one, each tested with
 * cls.d.
 */
package parameters

import rz.d_2
import yy.j0

class DefinitionParameters {
    val values: List<Any?> = mutableListOf()
    var index = 0

    fun findValue(cls: d_2): Any? {
        for (value in this.values) {
            if (cls.d(value)) {
                return value
            }
        }
        return null
    }

    fun takeValue(cls: d_2): Any? {
        return this.values[this.index].takeIf { cls.d(it) }?.also {
            // The index stops at the last element, so later calls keep checking it; with three
            // values it goes 0, 1, 2, 2.
            if (this.index < this.values.size - 1) {
                this.index++
            }
        }
    }

    val unusedFlag: Boolean? = null

    override fun toString(): String {
        return "DefinitionParameters" + j0.k0(this.values)
    }
}
