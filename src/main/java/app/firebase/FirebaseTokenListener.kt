package app.firebase

/** The merged use-case holder (listeners.FirebaseTokenListener) under the name the widget code imports. */
typealias FirebaseTokenListener = listeners.FirebaseTokenListener
