package app.storage

/** Name of a file the app stores (icons, wallpapers, widget images...). */
interface StorageName {
    fun getFileName(): String
}
