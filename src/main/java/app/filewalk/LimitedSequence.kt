/*
 * Sequence whose iterator returns source items in lists of at most limit.
 */
package app.filewalk


class LimitedSequence(source: Sequence<*>, val limit: Int) : Sequence<Any> {
    val source: Sequence<*> = source

    override fun iterator(): Iterator<Any> = FileWalkIterator(this)
}
