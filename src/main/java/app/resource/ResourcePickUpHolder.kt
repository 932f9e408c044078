package app.resource

import app.resources.ResourceProvider

/**
 * Wraps a ResourceProvider so it can be passed where ResourcePickUp is expected.
 */
class ResourcePickUpHolder(val resourcePickUp: ResourceProvider) : ResourcePickUp
