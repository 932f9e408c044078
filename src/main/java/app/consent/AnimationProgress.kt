package app.consent

/**
 * Analytics consent scope: for all analytics or for limited analytics.
 */
interface AnimationProgress
