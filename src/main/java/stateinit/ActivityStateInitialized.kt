package stateinit

/**
 * The value ActivityStateInitializer returns once the activity lifecycle callbacks are registered;
 * it carries nothing else.
 */
object ActivityStateInitialized
