package consent

import app.consent2.ConsentSource

/**
 * Application-level entry point that gives ActivityStateManager the consent source. The
 * application component implements it.
 */
interface ConsentComponent {
    val consent: ConsentSource
}
