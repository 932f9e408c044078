/*
 * Content cohort grade 4: one object, equal only to itself, printing "4".
 */
package app.model

object Grade4 : Grade {
    override fun toString(): String = "4"
    override fun equals(other: Any?): Boolean = this === other || other is Grade4
    override fun hashCode(): Int = 1422541029
}
