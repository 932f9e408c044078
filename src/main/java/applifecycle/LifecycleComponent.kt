package applifecycle

import app.lifecycle.AdsLifecycleController

/**
 * Application-level entry point that gives ActivityStateManager the controller that turns the
 * activity lifecycle into the start mode (cold or warm) the app-open ads read. The application
 * component implements it.
 */
interface LifecycleComponent {
    val lifecycle: AdsLifecycleController
}
