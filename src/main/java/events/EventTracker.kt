package events

/** The session entry point, under the name the application component lists it by. */
typealias EventTracker = session.SessionComponent
