package naming

/** The activity provider (binding 12), under the name the component's provider builds it by. */
typealias NameProvider = app.activity.CurrentActivityProvider
