/*
 * At app startup, creates the ActivityStateManager with the Application and a SupervisorJob scope
 * on Dispatchers.IO.
 */
package com.cyridex.themify.state

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import stateinit.ActivityStateInitialized

class ActivityStateInitializer : Initializer<ActivityStateInitialized> {
	/**
	 * The cast throws ClassCastException unless the context is the Application. With
	 * SupervisorJob, one failed child coroutine does not cancel the others.
	 */
	override fun create(context: Context): ActivityStateInitialized {
		ActivityStateManager(
			application = context as Application,
			scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
		)
		return ActivityStateInitialized
	}

	/**
	 * No dependencies, so App Startup places no ordering constraint on this initializer.
	 */
	override fun dependencies() = mutableListOf<Class<out Initializer<*>>>()
}
