package splash

/**
 * Progress of the splash animation as the exit checks read it: [InProgressState] while it runs,
 * [EndedState] once it is over.
 */
interface ProcessState
