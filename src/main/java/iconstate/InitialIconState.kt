package iconstate

/** The premium content icon before the cohort is known. */
object InitialIconState
