package launcherlog

/**
 * The A/B test user properties (binding 33: the cohort, content-hint and analytics-level user
 * properties sent through the user-property tracker), under the name ServiceProvider builds.
 */
typealias LauncherLogImpl = app.abtest.CohortReporter
