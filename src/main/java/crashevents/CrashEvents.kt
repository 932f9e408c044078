package crashevents

/** The Crashlytics logger (binding 45), under the name the component's provider casts it to. */
typealias CrashEvents = crashlytics.CrashlyticsLogger
