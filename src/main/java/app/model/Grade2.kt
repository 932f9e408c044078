/*
 * Content cohort grade 2: one object, equal only to itself, printing "2".
 */
package app.model

object Grade2 : Grade {
    override fun toString(): String = "2"
    override fun equals(other: Any?): Boolean = this === other || other is Grade2
    override fun hashCode(): Int = 461544109
}
