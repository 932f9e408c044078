package firebaselog

/** The Firebase Analytics holder the user-property senders use (binding 36), under the name the component's providers give it. */
typealias FirebaseEventLogger = analytics4.FirebaseAnalyticsHolder
