package app.filewalk

import org.junit.Assert.assertEquals
import org.junit.Test

/** The chunks of cells the icon updater pairs with the universal icons. */
class LimitedSequenceTest {

    @Test
    fun splitsTheSourceIntoChunksOfTheLimit() {
        assertEquals(listOf(listOf(1, 2), listOf(3, 4), listOf(5)), LimitedSequence(sequenceOf(1, 2, 3, 4, 5), 2).toList())
        assertEquals(emptyList<Any>(), LimitedSequence(sequenceOf(1, 2), 0).toList())
    }
}
