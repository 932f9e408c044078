package consentlog

/** What the consent log (binding 38) is read as: a receiver of the user's analytics share. */
typealias ConsentLog = app.analytics3.AnalyticsShareSink
