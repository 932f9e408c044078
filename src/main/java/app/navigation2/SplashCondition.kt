package app.navigation2

/** What ends the splash wait: [ByProgress] (the progress animation) or [ByMarkers]. */
abstract class SplashCondition
