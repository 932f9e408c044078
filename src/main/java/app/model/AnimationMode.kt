/*
 * The animation content hint: one object that prints "animation", equal only to itself.
 */
package app.model

object AnimationMode : ContentType {
    override fun toString(): String = "animation"
    override fun equals(other: Any?): Boolean = this === other || other is AnimationMode
    override fun hashCode(): Int = -1044806880
}
