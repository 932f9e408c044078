package app.activity

/**
 * Source of the activity on screen, handed to the components that need one (full-screen ads,
 * the consent form). Implementations also implement [ActivityHolder], which callers cast to.
 */
interface ActivityProvider
