/*
 * Wires activity lifecycle handling when the app starts. On construction it fetches six
 * collaborators from Hilt entry points on the application context: the activity blocker, app state
 * holder, session tracker, lifecycle, consent and toggle. It passes them, along with itself, to
 * one ActivityLifecycleListener registered with the Application. The manager is not stored by its
 * initializer, so the registered listener is what keeps it reachable. It also lends its scope and
 * a logging helper to that listener.
 */
package com.cyridex.themify.state

import android.app.Activity
import android.app.Application
import androidx.lifecycle.LifecycleObserver
import applifecycle.LifecycleComponent
import appstate.AppStateComponent
import appstate.AppStateHolder
import blocker.ActivityBlockerComponent
import com.cyridex.themify.ui.MainActivity
import consent.ConsentComponent
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import lifecyclelistener.ActivityLifecycleListener
import session.SessionComponent
import toggle.ToggleComponent

class ActivityStateManager(
	application: Application,
	val scope: CoroutineScope
) : LifecycleObserver {

	/**
	 * The Hilt entry points can only be read once the application's Hilt component exists, so this
	 * must run after it is created.
	 */
	init {
		val activityBlocker = EntryPointAccessors.fromApplication(
			application.applicationContext,
			ActivityBlockerComponent::class.java
		).activityBlocker

		val appStates: AppStateHolder = EntryPointAccessors.fromApplication(
			application.applicationContext,
			AppStateComponent::class.java
		).appState

		val session = EntryPointAccessors.fromApplication(
			application.applicationContext,
			SessionComponent::class.java
		).sessionTracker

		val lifecycle = EntryPointAccessors.fromApplication(
			application.applicationContext,
			LifecycleComponent::class.java
		).lifecycle

		val toggle = EntryPointAccessors.fromApplication(
			application.applicationContext,
			ToggleComponent::class.java
		).toggle

		val consent = EntryPointAccessors.fromApplication(
			application.applicationContext,
			ConsentComponent::class.java
		).consent

		// Passing this gives the listener access to scope and logLifecycle. Registration lasts for
		// the process, since nothing unregisters it.
		application.registerActivityLifecycleCallbacks(
			ActivityLifecycleListener(
				this,
				activityBlocker,
				appStates,
				lifecycle,
				session,
				consent,
				toggle
			)
		)
	}

	/**
	 * Timber.tag applies only to the next log call on the same thread, so it must come immediately
	 * before the d call.
	 */
	fun logLifecycle(activity: Activity, text: String) {
		val isMainActivity = activity is MainActivity
		timber.log.Timber.tag("LIFECYCLE:")
		timber.log.Timber.d(text)
	}

}
