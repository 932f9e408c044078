package paywallevents

/** The banner fragment tracker (binding 71), under the name the component's provider builds it by. */
typealias PaywallEventsImpl = banner2.FragmentTracker
