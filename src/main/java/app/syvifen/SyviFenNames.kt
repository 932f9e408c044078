package app.syvifen

import app.grid.model.Cell
import app.storage.WidgetFile
import app.theme3.Theme
import download.DownloadQuery
import image.ImageData

// Names the theme zone's download actions and the cell icon updater read the installer's parts by.

/** The theme installer, as the download actions of its zone take it. */
internal typealias MonetizationContent = ThemeInstaller

/** The icon pack of the theme, as the icon download actions read it. */
internal val Theme.icons get() = iconPack

/** The download of an image of the theme, stored under its name. */
internal fun ImageData.toDownloadQuery() = DownloadQuery(url, WidgetFile(name))
