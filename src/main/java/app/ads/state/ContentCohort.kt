/*
 * Cohort entry pairing a Type with a Percent that wraps a raw Double.
 */
package app.ads.state

@JvmInline
value class Percent(val value: Double)

data class ContentCohort(val type: Type, val percent: Percent)
