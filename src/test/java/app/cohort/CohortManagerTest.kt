/*
 * Runs CohortManager against proxy fakes whose effects land in three fields: saved holds the
 * uploaded split, stored holds the user's cohort, and tracked holds what analytics received. Any
 * call a fake does not expect throws via error(name), so the tests also fix which repository
 * methods CohortManager may use. Expected splits are compared with availableCohorts.
 */
package app.cohort

import app.ads.state.ContentCohort
import app.ads.state.Percent
import app.ads.state.Type
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import repository.AnalyticsRepository
import repository.ContentRepository
import repository.DebugRepository

/** A/B content cohorts: the cohort split is stored and the user is put in one cohort. */
class CohortManagerTest {

    /**
     * What loadCohorts returns and uploadItems overwrites. It starts empty, which is the state a
     * first run sees.
     */
    private var saved: List<ContentCohort> = emptyList()
    /**
     * Written by updateCohort. Read back as the content type by loadLocalContentOnIo.
     */
    private var stored: ContentCohort? = null
    /**
     * Written only when analytics' updateType is called, so a null value means no cohort was
     * reported.
     */
    private var tracked: ContentCohort? = null

    /** A stand-in of [type] answering only the named calls (suspend calls answer at once). */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name.substringBefore("-"), args ?: emptyArray())
        } as T

    /**
     * loadLocalContentOnIo answers with the stored cohort's type value, and its !! fails if
     * nothing is stored yet. Every DebugRepository call fails.
     */
    private fun manager() = CohortManager(
        fake<ContentRepository> { name, args ->
            when (name) {
                "loadCohorts" -> saved
                "uploadItems" -> { @Suppress("UNCHECKED_CAST") saved = args[0] as List<ContentCohort>; Unit }
                "updateCohort" -> { stored = args[0] as ContentCohort; Unit }
                "loadLocalContentOnIo" -> stored!!.type.value
                else -> error(name)
            }
        },
        fake<AnalyticsRepository> { name, args -> if (name == "updateType") { tracked = args[0] as ContentCohort; Unit } else error(name) },
        fake<DebugRepository> { name, _ -> error(name) },
        Dispatchers.Unconfined,
        Dispatchers.Unconfined,
    )

    @Test
    fun aFirstRunStoresTheSplitAndPicksOneCohort() = runBlocking {
        // Starting from an empty saved list, this is a first run.
        val type = manager().resolveContentType()

        assertEquals(listOf("0", "1", "2", "3", "4"), saved.map { it.type.value })
        // The five cohorts' percentages must add up to exactly 100, with a delta of 0.0.
        assertEquals(100.0, saved.sumOf { it.percent.value }, 0.0)
        assertTrue(stored in saved)
        assertEquals(stored, tracked)
        assertEquals(stored!!.type, type)
    }

    @Test
    fun anUnchangedSplitKeepsTheStoredCohort() = runBlocking {
        // saved already equals availableCohorts, so the split counts as unchanged and nothing is
        // uploaded.
        saved = availableCohorts
        stored = availableCohorts[3]

        assertEquals(Type("3"), manager().resolveContentType())
        // An unchanged split leaves analytics untouched.
        assertNull(tracked)
    }

    @Test
    fun aChangedSplitIsStoredAgainAndTheUserPickedAgain() = runBlocking {
        // A single cohort at 100% differs from availableCohorts, so updateCohorts uploads the full
        // split and places the user again.
        saved = listOf(ContentCohort(Type("0"), Percent(100.0)))
        stored = saved[0]

        manager().updateCohorts()

        assertEquals(availableCohorts, saved)
        assertTrue(tracked in availableCohorts)
        assertEquals(tracked, stored)
    }
}
