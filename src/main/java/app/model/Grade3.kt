/*
 * Content cohort grade 3: one object, equal only to itself, printing "3".
 */
package app.model

object Grade3 : Grade {
    override fun toString(): String = "3"
    override fun equals(other: Any?): Boolean = this === other || other is Grade3
    override fun hashCode(): Int = 1161816511
}
