/*
 * The bad verdict: one object, equal only to itself, that prints "Bad".
 */
package app.model

object BadVerdict : Verdict {
    override fun toString(): String = "Bad"
    override fun equals(other: Any?): Boolean = this === other || other is BadVerdict
    override fun hashCode(): Int = 695841011
}
