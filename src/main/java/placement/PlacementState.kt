package placement

/**
 * A placement's state as splash.SwitchingCollector filters it: case 1 passes only [Blocked], case 2
 * turns every state into the OpenFenveLix command.
 */
sealed interface PlacementState

/** The placement is blocked. */
object Blocked : PlacementState
