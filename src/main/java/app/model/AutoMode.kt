/*
 * The auto content hint: one object, equal only to itself, whose text is "auto".
 */
package app.model

object AutoMode : ContentType {
    override fun toString(): String = "auto"
    override fun equals(other: Any?): Boolean = this === other || other is AutoMode
    override fun hashCode(): Int = -936631149
}
