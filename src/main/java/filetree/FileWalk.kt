package filetree

import app.filewalk.FileWalkIterator
import java.io.File

/**
 * A walk over the file tree under [root], the way kotlin.io's FileTreeWalk does it: [direction]
 * says whether a directory comes before its entries (TOP_DOWN) or after them (BOTTOM_UP), and
 * directories deeper than [maxDepth] are returned without being entered. [FileWalkIterator] runs it.
 */
class FileWalk(
    val root: File,
    val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN,
    val maxDepth: Int = Int.MAX_VALUE,
)

/** One level of a [FileWalk]: [step] hands out the next file of [root], or null once it is done. */
abstract class WalkNode(val root: File) {
    abstract fun step(): File?
}

/** The node of a single file: the file itself, once. */
class FileNode(root: File) : WalkNode(root) {
    private var visited = false

    override fun step(): File? {
        if (visited) return null
        visited = true
        return root
    }
}

/** The node of a directory, whose entries are listed when it is entered. */
abstract class DirectoryNode(root: File) : WalkNode(root)

/** A directory of a top-down walk: the directory first, then its entries. */
class TopDownWalkNode(val owner: FileWalkIterator, root: File) : DirectoryNode(root) {
    private var rootVisited = false
    private var files: Array<File>? = null
    private var index = 0

    override fun step(): File? {
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        val entries = files ?: (root.listFiles() ?: emptyArray()).also { files = it }
        return if (index < entries.size) entries[index++] else null
    }
}

/** A directory of a bottom-up walk: its entries first, then the directory. */
class BottomUpWalkNode(val owner: FileWalkIterator, root: File) : DirectoryNode(root) {
    private var rootVisited = false
    private var files: Array<File>? = null
    private var index = 0

    override fun step(): File? {
        val entries = files ?: (root.listFiles() ?: emptyArray()).also { files = it }
        if (index < entries.size) return entries[index++]
        if (!rootVisited) {
            rootVisited = true
            return root
        }
        return null
    }
}
