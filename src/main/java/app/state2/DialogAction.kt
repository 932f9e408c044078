package app.state2

/**
 * Action chosen in the details dialog (open, close, none).
 */
interface DialogAction
