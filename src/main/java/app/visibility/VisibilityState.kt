package app.visibility

/** Whether the full-screen ad preview is shown: [Show2] or [DoNotShow]. */
interface VisibilityState
