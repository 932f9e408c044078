/*
 * Ad property that passes 2, the value and the qualifier's value to AdProperty, and returns the
 * Long through getValue.
 */
package app.adsettings

import app.screen.DensityQualifier

data class ToggleEvent(private val value: Long, private val toggleKey: DensityQualifier) : AdProperty(2, value, toggleKey.value) {
    override fun getValue(): Long = value

    override fun toString(): String = "Toggle(value=$value, toggleKey=$toggleKey)"
}
