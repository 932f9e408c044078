package app.filewalk

import app.view.ViewSequence

class LimitedSequence(source: ViewSequence, val limit: Int) : Sequence<Any> {
    val source: Sequence<*> = source

    /**
     * Each call starts a fresh chunking iterator over a new source iterator.
     */
    override fun iterator(): Iterator<Any> = FileWalkIterator(this)
}
