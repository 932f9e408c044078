package app.pickup

import androidx.annotation.StringRes
import resources.ResourcePickUp

/**
 * Holds the resource reader that the GDPR view model builds its consent text with (the component
 * creates it over the resource provider).
 */
class PickUpHolder(val pickUp: ResourcePickUp)

/** The string resource [resId] in the reader's current configuration. */
fun ResourcePickUp.loadString(@StringRes resId: Int): String = getString(resId)
