/*
 * One-method callback invoked with a ConsentFormError; what it shows is left to implementations.
 */
package app.consent3;

import consent.ConsentFormError;

public interface ConsentCallback {
    void show(ConsentFormError err);
}
