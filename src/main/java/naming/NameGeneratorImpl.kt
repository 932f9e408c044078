package naming

/** The activity store (binding 13), under the name the component's provider gives it. */
typealias NameGeneratorImpl = app.activity.ActivityStore
