package iconlog

import analytics2.UserPropertyTracker

/**
 * The content cohort user-property sender (binding 28), one part of the analytics user-property set
 * [app.json.model.AppProperties], which the component builds with the Amplitude user-property
 * sender (binding 26). Its interface declares no property this version of the program sends.
 */
class IconLogImpl(private val sender: UserPropertyTracker) : app.cohort.CohortProperties
