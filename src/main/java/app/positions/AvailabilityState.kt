package app.positions

/** Where a list's native ads may stand: at the listed positions ([PositionList]) or nowhere ([UnavailableState]). */
interface AvailabilityState
