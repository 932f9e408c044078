package api

/** The CMS meta API (binding 177), under the name the component's providers give it. */
typealias AssistantApi = app.api.MetaApi
