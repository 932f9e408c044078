package nodes

/** A node of a tree, with its parent (null at the root) and its children. */
interface Node {
    val parent: Node?
    val children: Collection<*>?
}
