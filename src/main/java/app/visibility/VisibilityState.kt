package app.visibility

/** Whether the full-screen ad preview's countdown is shown: [Show2] or [DoNotShow]. */
interface VisibilityState
