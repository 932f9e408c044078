/*
 * Walks chars from first toward last by step, ending after last itself. An empty range for the
 * step's sign starts next at last with hasNext false, so nextChar throws at once.
 */
package app.charrange

import java.util.NoSuchElementException

class CharProgressionIterator(first: Char, private val last: Char, private val step: Int) : CharIterator() {
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Int = if (hasNext) first.code else last.code

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == last.code) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
