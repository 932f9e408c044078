/*
 * Exposes a ResourceProvider as a ResourcePickUp by delegating every interface member to it.
 */
package app.resource

import app.resources.ResourceProvider
import resources.ResourcePickUp

class ResourcePickUpHolder(val resourcePickUp: ResourceProvider) : ResourcePickUp by resourcePickUp
