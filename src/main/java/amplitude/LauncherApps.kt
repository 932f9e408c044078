package amplitude

import app.screen.DensityQualifier

/** The applications whose start from the launcher is reported by name ("app_names"). */
object GalleryApp : DensityQualifier("gallery")

object BrowserApp : DensityQualifier("browser")

object SettingsApp : DensityQualifier("settings")

object WidgetApp : DensityQualifier("widget")
