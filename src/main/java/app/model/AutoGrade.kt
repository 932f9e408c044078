/*
 * The auto content cohort grade: one object, equal only to itself, printing "auto".
 */
package app.model

object AutoGrade : Grade {
    override fun toString(): String = "auto"
    override fun equals(other: Any?): Boolean = this === other || other is AutoGrade
    override fun hashCode(): Int = 1422397806
}
