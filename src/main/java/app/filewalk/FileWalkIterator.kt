/*
 * Iterates in a mode fixed by the constructor. Mode 0 splits a LimitedSequence's source into lists
 * of at most limit items. Mode 1 walks a FileWalk depth-first, keeping a stack of walk nodes whose
 * step calls yield files. In mode 1 a node is pushed for each subdirectory until the stack holds
 * maxDepth nodes.
 */
package app.filewalk

import filetree.BottomUpWalkNode
import filetree.DirectoryNode
import filetree.FileNode
import filetree.FileWalk
import filetree.TopDownWalkNode
import filetree.WalkNode
import java.io.File
import java.util.ArrayDeque

// Mode 0 yields chunks of up to [LimitedSequence.limit] items, mode 1 walks a file tree.
class FileWalkIterator private constructor(
    private val mode: Int,
    private val limited: LimitedSequence?,
    private val walk: FileWalk?,
    private val iterator: Iterator<Any?>?,
    private val pending: ArrayDeque<WalkNode>?
) : AbstractIterator<Any>() {

    /**
     * A limit of zero or less gets an empty iterator, because take(0) would return empty lists
     * forever and a negative take throws.
     */
    constructor(sequence: LimitedSequence) : this(
        mode = 0,
        limited = sequence,
        walk = null,
        iterator = if (sequence.limit > 0) sequence.source.iterator() else emptyList<Any?>().iterator(),
        pending = null
    )

    constructor(walk: FileWalk) : this(
        mode = 1,
        limited = null,
        walk = walk,
        iterator = null,
        pending = ArrayDeque()
    ) {
        val root = walk.root
        if (root.isDirectory) {
            pending!!.push(createNode(root))
        } else if (root.isFile) {
            pending!!.push(FileNode(root))
        } else {
            // A root that is neither a directory nor a file ends iteration with no items.
            done()
        }
    }

    override fun computeNext() {
        if (mode == 0) {
            if (iterator!!.hasNext()) setNext(iterator.asSequence().take(limited!!.limit).toList()) else done()
        } else {
            val file = nextFile()
            if (file != null) setNext(file) else done()
        }
    }

    private fun nextFile(): File? {
        val deque = pending!!
        val maxDepth = walk!!.maxDepth

        while (true) {
            val top: WalkNode? = deque.peek()
            if (top == null) return null

            val next = top.step()
            if (next == null) {
                deque.pop()
                continue
            }
            // With maxDepth 1, only the root node is stacked, so its subdirectories are returned
            // as items without being entered.
            if (next == top.root || !next.isDirectory || deque.size >= maxDepth) {
                return next
            }
            // Descend into the subdirectory; it is reported by its own node
            deque.push(createNode(next))
        }
    }

    fun createNode(file: File): DirectoryNode = when (walk!!.direction.ordinal) {
        0 -> TopDownWalkNode(this, file)
        1 -> BottomUpWalkNode(this, file)
        else -> throw NoWhenBranchMatchedException()
    }
}
