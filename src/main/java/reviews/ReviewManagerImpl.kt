package reviews

/** The application context holder the work enqueuers read (binding 209), under the name the component's provider builds it by. */
typealias ReviewManagerImpl = app.context.AppContextHolder
