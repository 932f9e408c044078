package analytics

/** The Amplitude user properties (binding 24), under the name the component's provider casts them to. */
typealias AnalyticsLogs = app.json.model.AppProperties
