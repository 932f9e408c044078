package content

/**
 * A content cohort: its type and its percent
 */
data class ContentCohortEntity(
    val type: String,
    val percent: Double
)
