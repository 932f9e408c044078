package placement

/**
 * The banner interactor's events as splash.SwitchingCollector reads them (the splash's
 * placementRepository.placementState is the interactor's eventsState): case 1 passes only [Blocked],
 * the idle page of a requested banner, and case 2 turns it into the OpenFenveLix command.
 */
typealias PlacementState = premium.ContainerAction

/** The requested banner's page is idle, there to be shown in the banner container. */
typealias Blocked = premium.IdleEvent
