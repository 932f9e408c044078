package app.context2

/**
 * The context holder (binding 85) under the name the notification coordinator and the component
 * give it; the class is context.ContextHolder, which the Java callers and the settings use case
 * name.
 */
typealias ContextHolder = context.ContextHolder
