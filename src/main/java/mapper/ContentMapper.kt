package mapper

/** The safe API caller (binding 101), under the name the component's providers give it. */
typealias ContentMapper = app.network.errors.ApiCallWrapper
