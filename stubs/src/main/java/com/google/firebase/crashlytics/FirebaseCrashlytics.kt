// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which no registry
// this build uses serves. Only the members the app calls. It reaches no server: the log lines are
// written to the Android log under the tag "FirebaseCrashlytics".
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    /** Adds [message] to the log that would go with the next crash report. */
    fun log(message: String) {
        Log.i("FirebaseCrashlytics", message)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        /** The app's one Crashlytics instance. */
        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
