package app.resource

import app.resources.ResourceProvider

/**
 * The monetization banner's UI mapper (binding 212), built over the resource provider (binding 197);
 * the monetization banner view model maps its state through it.
 */
class MonetizationUiMapper(val resourceProvider: ResourceProvider)
