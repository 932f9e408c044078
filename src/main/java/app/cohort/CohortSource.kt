package app.cohort

import app.ads.state.Type

/** The content cohort of this install (the content type the CDN meta is asked for). */
interface CohortSource {

    /** The stored cohort type, after distributing the cohorts again when their list changed. */
    suspend fun resolveContentType(): Type
}
