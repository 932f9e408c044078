package app.flow12

/** Lambda that calls [first] then [second]; every [kind] behaves the same. */
class SequentialActions(private val first: () -> Unit, private val second: () -> Unit, private val kind: Int) : () -> Unit {
    /**
     * If first throws, second never runs and the exception propagates.
     */
    override fun invoke() {
        first()
        second()
    }
}
