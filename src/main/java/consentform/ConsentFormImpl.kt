package consentform

/** The UMP consent manager (binding 126), under the name the component's provider builds it by. */
typealias ConsentFormImpl = app.consent3.ConsentManager
