package analytics

/** An entry point of the application component whose caller is not in this version of the code. */
interface AnalyticsHandler
