package premium

/** Events of the banner's events flow, under the name the flow mappers use. */
typealias NavEvent = ContainerAction

/** The banner's page is idle, so the container is shown. */
typealias AdCounters = IdleEvent

/** Commands of the banner's web content, under the name the flow mappers use. */
typealias PremiumAction = RemoteConfigFlow

/** Whether a banner placement is skipped: [Skip] or [DontSkip]. */
typealias SkipDecision = PlacementSkip
