/*
 * The auto policy: one object, equal only to itself, that prints "auto".
 */
package app.model

object AutoPolicy : Policy {
    override fun toString(): String = "auto"
    override fun equals(other: Any?): Boolean = this === other || other is AutoPolicy
    override fun hashCode(): Int = -940486834
}
