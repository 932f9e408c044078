/*
 * Single Verdict value that prints "Unknown" and equals only an UnknownVerdict.
 */
package app.model

object UnknownVerdict : Verdict {
    override fun toString(): String = "Unknown"
    override fun equals(other: Any?): Boolean = this === other || other is UnknownVerdict
    override fun hashCode(): Int = -2040677832
}
