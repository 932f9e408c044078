package api

/** The localization API (binding 103), under the name the component's providers give it. */
typealias CategoryApi = app.api.LocalizationApi
