package time

/**
 * The time provider (binding 160), under the name the component's readers cast it to. An interface
 * rather than an alias so that the Java view-model factory can name it too; TimeFormatter implements it.
 */
interface TimeManager : app.time.TimeProvider
