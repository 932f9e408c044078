/*
 * Inline String wrapper for the cohort type that ContentCohort holds.
 */
package app.ads.state

@JvmInline
value class Type(val value: String)
