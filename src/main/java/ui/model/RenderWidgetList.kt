/*
 * A RenderWidget variant that carries a list whose items are typed only as Any.
 */
package ui.model

data class RenderWidgetList(
    val list: List<Any>
): RenderWidget
