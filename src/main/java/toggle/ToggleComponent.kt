package toggle

import app.toggle.ConsentFlowHolder

/**
 * Application-level entry point that gives ActivityStateManager the keep-screen-on toggle, which
 * the activity callbacks move. The application component implements it.
 */
interface ToggleComponent {
    val toggle: ConsentFlowHolder
}
