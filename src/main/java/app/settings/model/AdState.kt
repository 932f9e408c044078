package app.settings.model

/**
 * What the premium banner does next: open the banner container ([OpenContainerState]) or nothing
 * ([NothingState]).
 */
interface AdState
