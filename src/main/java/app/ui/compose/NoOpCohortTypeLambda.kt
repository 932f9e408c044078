/*
 * Singleton cohort-type callback that ignores its argument and does nothing.
 */
package app.ui.compose

import app.cohort3.ContentHintCohortType

object NoOpCohortTypeLambda : (ContentHintCohortType) -> Unit {
    override fun invoke(p1: ContentHintCohortType) {}
}
