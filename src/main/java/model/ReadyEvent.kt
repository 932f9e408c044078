package model

/** The same ready event as events.ReadyEvent. */
typealias ReadyEvent = events.ReadyEvent
