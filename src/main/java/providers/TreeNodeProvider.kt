package providers

/** Gives the child nodes of a tree node ([app.screen.ScreenWakelock] implements it). */
interface TreeNodeProvider {
    /** The children of [node] (a [nodes.Node] or null). */
    fun getChildren(node: Any?): Iterable<*>
}
