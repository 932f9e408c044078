/*
 * Content cohort grade 1: one object, equal only to itself, printing "1".
 */
package app.model

object Grade1 : Grade {
    override fun toString(): String = "1"
    override fun equals(other: Any?): Boolean = this === other || other is Grade1
    override fun hashCode(): Int = 461539015
}
