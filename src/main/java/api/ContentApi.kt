package api

/** The content JSON API (binding 96), under the name the component's providers give it. */
typealias ContentApi = app.api.JsonApi
