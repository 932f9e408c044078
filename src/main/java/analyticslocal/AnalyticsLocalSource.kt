package analyticslocal

/** The analytics repository's local data source, under the name the component's provider builds it by. */
typealias AnalyticsLocalSource = app.sync5.AnalyticsLocalDataSource
