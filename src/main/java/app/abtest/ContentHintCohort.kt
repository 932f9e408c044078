package app.abtest

/**
 * The content hint cohort sent as a user property ([AnimationHint], [DefaultHint] or [NoHint]).
 */
interface ContentHintCohort
