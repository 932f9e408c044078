package imageevents

/** The notification badge event hub (binding 79), under the name the component's provider builds it by. */
typealias ImageEventsImpl = app.filter.BadgeEventHub
