package palette

/** Gives how long a content pick-up hint is shown, by the user's language. */
interface PickUpDuration
