package naming

/** The activity store (binding 13), under the name the component's provider casts it to. */
typealias NameGenerator = app.activity.ActivityStore
