package app.syvifen

import app.billing.session.Icon
import app.grid.model.Cell
import app.grid.model.CellType
import app.storage.FileStoragePath
import image.ImageData

// Names the theme's cell icon updater reads the icons and cells by.

/** A universal icon of the theme's icon pack: the image drawn under an application's icon. */
typealias CellIcon = ImageData

/** The application package a matched icon is drawn for (its id). */
internal val Icon.packageName: String
    get() = id

/** The cell types that show an application's icon: the applications on the desktop and in the dock. */
internal val Cell.Companion.FAVORITE_ITEM_TYPE: Set<CellType>
    get() = dockTypes

/** [cell] showing the icon stored at [path] (the file path the file repository drew it to). */
internal fun Cell.Companion.setValue(cell: Cell, path: Any): Cell =
    cell.copy(iconPath = (path as FileStoragePath).path)
