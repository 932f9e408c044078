package toggle

import app.toggle.ConsentFlowHolder

/**
 * Application-level entry point that gives ActivityStateManager the keep-screen-on toggle
 * (ToEnableState while the main activity is in front). The application component implements it.
 */
interface ToggleComponent {
    val toggle: ConsentFlowHolder
}
