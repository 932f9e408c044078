/*
 * Single ContentType value that prints "no" and equals only a NoMode.
 */
package app.model

object NoMode : ContentType {
    override fun toString(): String = "no"
    override fun equals(other: Any?): Boolean = this === other || other is NoMode
    override fun hashCode(): Int = 401259941
}
