package themelog

import analytics2.UserPropertyTracker

/**
 * The content user-property sender (binding 27), one part of the analytics user-property set
 * [app.json.model.AppProperties], which the component builds with the Amplitude user-property
 * sender (binding 26). Its interface declares no property this version of the program sends.
 */
class ThemeLogImpl(private val sender: UserPropertyTracker) : app.content.ContentProperties
