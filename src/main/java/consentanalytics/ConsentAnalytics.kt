package consentanalytics

/** The AppsFlyer starter (binding 128), under the name the component's provider builds it by. */
typealias ConsentAnalytics = app.attribution.AppsFlyerCreator
