package app.timer

/**
 * State of the countdown timer: playing, paused or stopped.
 */
interface PlayerStatus
