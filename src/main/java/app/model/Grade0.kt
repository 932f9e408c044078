/*
 * Content cohort grade 0: one object, equal only to itself, printing "0".
 */
package app.model

object Grade0 : Grade {
    override fun toString(): String = "0"
    override fun equals(other: Any?): Boolean = this === other || other is Grade0
    override fun hashCode(): Int = 1423127143
}
