package screenawake

/**
 * The keep-screen-on setting of the application: [Enabled], [Disabled] or [Unknown] (not known
 * yet).
 */
interface ApplicationSettings
