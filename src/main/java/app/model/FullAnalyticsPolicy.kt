/*
 * The full analytics policy: one object, equal only to itself, that prints "full analytics".
 */
package app.model

object FullAnalyticsPolicy : Policy {
    override fun toString(): String = "full analytics"
    override fun equals(other: Any?): Boolean = this === other || other is FullAnalyticsPolicy
    override fun hashCode(): Int = -426902792
}
