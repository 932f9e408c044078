package app.consent

/**
 * Which consent an analytics event needs before it may be sent: [ForAll] events go out for every
 * user, [ForLimited] events only with full analytics consent.
 */
interface ConsentDestination
