/*
 * The good verdict: one object, equal only to itself, that prints "Good".
 */
package app.model

object GoodVerdict : Verdict {
    override fun toString(): String = "Good"
    override fun equals(other: Any?): Boolean = this === other || other is GoodVerdict
    override fun hashCode(): Int = 96397711
}
