package storage

/** The activity provider (binding 12), under the name the component's providers cast it to. */
typealias StorageManager = app.activity.CurrentActivityProvider
