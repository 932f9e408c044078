/*
 * Adapts several kinds of source into a Sequence and decides on each iterator() call how to
 * iterate: a ChildIterator over a ViewGroup, an array, an Iterable, a ReaderLineIterator, a
 * sequence-builder block, or an existing Iterator.
 */
package app.view

import android.view.ViewGroup
import app.io.ReaderLineIterator
import app.iteration.ChildIterator
import java.io.BufferedReader

/** A sequence whose iterator is built from [source] in the way selected by [kind]. */
class ViewSequence : Sequence<Any?> {
    val kind: Int
    val source: Any?

    constructor(reader: BufferedReader) {
        kind = 3
        source = reader
    }

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun iterator(): Iterator<Any?> = when (this.kind) {
        0 -> {
            val viewGroup = this.source as ViewGroup
            ChildIterator(viewGroup, 2)
        }
        1 -> (this.source as Array<Any?>).iterator()
        2 -> (this.source as Iterable<Any?>).iterator()
        // Kind 3, set by the BufferedReader constructor, passes the whole sequence rather than
        // source.
        3 -> ReaderLineIterator(this)
        4 -> kotlin.sequences.iterator(this.source as suspend SequenceScope<Any?>.() -> Unit)
        else -> this.source as Iterator<Any?>
    }
}
