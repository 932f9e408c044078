/*
 * A function object that returns the current wall-clock time in milliseconds from
 * System.currentTimeMillis.
 */
package app.util

object CurrentTimeMillis : () -> Long {

    override fun invoke() = System.currentTimeMillis()
}
