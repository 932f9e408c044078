/*
 * Wraps the application state repository in one publicly readable property.
 */
package app.jobs

import repository.ApplicationStateRepository

internal class ApplicationStateHolder(
    val applicationStateRepository: ApplicationStateRepository,
)
