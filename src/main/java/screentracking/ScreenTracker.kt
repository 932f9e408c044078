package screentracking

/** The Firebase Analytics event logger (binding 158), under the name the component's provider builds it by. */
typealias ScreenTracker = analytics5.FirebaseAnalyticsTracker
