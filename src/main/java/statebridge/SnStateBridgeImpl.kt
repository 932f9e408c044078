package statebridge

/** The SolleBex state bridge of the LordaRen delegate (binding 68), under the name the component's provider builds it by. */
typealias SnStateBridgeImpl = ads.state3.PlacementStateReporter
