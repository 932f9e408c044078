package app.ads7

/** The outcome of a rewarded ad request, under the name the flow mappers use. */
typealias SplashStateRetry = LoadingStatus
