package imagefiles

/** The notification access state source (binding 78), under the name the component's provider builds it by. */
typealias ImageFilesImpl = app.context3.ContextStateSource
