/*
 * Single Policy value that prints "limited" and equals only a LimitedPolicy.
 */
package app.model

object LimitedPolicy : Policy {
    override fun toString(): String = "limited"
    override fun equals(other: Any?): Boolean = this === other || other is LimitedPolicy
    override fun hashCode(): Int = -1149072485
}
