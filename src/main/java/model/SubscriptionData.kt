package model

/** The page's inject data: its subscription and in-app products. */
typealias SubscriptionData = app.webview.InjectData
