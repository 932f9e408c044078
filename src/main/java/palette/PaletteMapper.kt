package palette

import app.resources.ResourceProvider

/**
 * The rewarded premium banner's UI mapper (binding 214), built over the resource provider (binding
 * 197); the premium rewarded view model maps its state through it.
 */
class PaletteMapper(val resourceProvider: ResourceProvider)
