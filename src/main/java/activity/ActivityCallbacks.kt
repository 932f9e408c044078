package activity

/** The activity-store entry point, under the name the application component lists it by. */
typealias ActivityCallbacks = blocker.ActivityBlockerComponent
