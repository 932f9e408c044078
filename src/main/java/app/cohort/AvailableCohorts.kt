package app.cohort

import app.ads.state.ContentCohort
import app.ads.state.Percent
import app.ads.state.Type
import kotlin.random.Random

/**
 * The content cohorts of the content A/B test: the content types "0" to "4" (the grades the debug
 * menu can force), each for a fifth of the installs. The percents must total exactly 100.
 */
internal val availableCohorts: List<ContentCohort> =
    listOf("0", "1", "2", "3", "4").map { ContentCohort(Type(it), Percent(20.0)) }

/**
 * Picks one cohort by a weighted roll between 0 and 100: the cohorts with a positive percent are
 * taken in list order, and the first whose running percent total reaches the roll wins (the last
 * cohort when rounding leaves the roll above every total).
 */
internal fun List<ContentCohort>.weightedRandom(): ContentCohort {
    val roll = Random.nextDouble() * 100.0
    var total = 0.0
    for (cohort in filter { it.percent.value > 0.0 }) {
        total += cohort.percent.value
        if (total >= roll) return cohort
    }
    return last()
}
