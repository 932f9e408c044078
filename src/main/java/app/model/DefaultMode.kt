/*
 * The default content hint: one object, equal only to itself, that prints "default".
 */
package app.model

object DefaultMode : ContentType {
    override fun toString(): String = "default"
    override fun equals(other: Any?): Boolean = this === other || other is DefaultMode
    override fun hashCode(): Int = -879790883
}
