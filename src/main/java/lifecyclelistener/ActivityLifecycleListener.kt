package lifecyclelistener

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.activity.ActivityStore
import app.consent2.ConsentSource
import app.lifecycle.ActivityLifecycleManager
import app.lifecycle.AdsLifecycleController
import app.toggle.ConsentFlowHolder
import app.toggle.ToDisableState
import app.toggle.ToEnableState
import appstate.AppStateHolder
import com.cyridex.themify.state.ActivityStateManager
import kotlinx.coroutines.launch
import lifecycle.BackgroundState
import lifecycle.CreatedState
import lifecycle.DestroyedState
import lifecycle.ForegroundState
import lifecycle.LifecycleState
import lifecycle.PausedState
import lifecycle.ResumedState
import lifecycle.StartedState

/**
 * The activity callbacks of the process, registered by [manager]: each activity's lifecycle state
 * goes to the activities' lifecycle tracker ([session]) and to the ads' start-up state
 * ([lifecycle]); the resumed activity goes to the activity store ([activityBlocker]) that the
 * ads, consent form, billing and review read; the app is in the foreground ([appStates]) while
 * one of its activities is started; the keep-screen-on switch ([toggle]) is requested while an
 * activity is resumed. Each resumed activity has the consent source ([consent]) request the consent
 * information (the request needs that activity, which it reads from the store).
 */
class ActivityLifecycleListener(
    private val manager: ActivityStateManager,
    private val activityBlocker: ActivityStore,
    private val appStates: AppStateHolder,
    private val lifecycle: AdsLifecycleController,
    private val session: ActivityLifecycleManager,
    private val consent: ConsentSource,
    private val toggle: ConsentFlowHolder,
) : Application.ActivityLifecycleCallbacks {

    /** The activities started and not stopped yet. */
    private var started = 0

    private fun moveTo(activity: Activity, state: LifecycleState, text: String) {
        manager.logLifecycle(activity, text)
        session.updateState(state)
        manager.scope.launch { lifecycle.onLifecycleStateChanged(state) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        moveTo(activity, CreatedState.INSTANCE, "created")
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        appStates.state.value = ForegroundState.INSTANCE
        moveTo(activity, StartedState.INSTANCE, "started")
    }

    override fun onActivityResumed(activity: Activity) {
        activityBlocker.update(activity)
        manager.scope.launch { consent.load() }
        toggle.state.value = ToEnableState.instance
        moveTo(activity, ResumedState.INSTANCE, "resumed")
    }

    override fun onActivityPaused(activity: Activity) {
        toggle.state.value = ToDisableState.instance
        moveTo(activity, PausedState.INSTANCE, "paused")
    }

    override fun onActivityStopped(activity: Activity) {
        started--
        if (started <= 0) {
            started = 0
            appStates.state.value = BackgroundState.INSTANCE
        }
        manager.logLifecycle(activity, "stopped")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        activityBlocker.clear(activity)
        moveTo(activity, DestroyedState.INSTANCE, "destroyed")
    }
}
