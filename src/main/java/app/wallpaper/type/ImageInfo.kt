package app.wallpaper.type

/**
 * Equality and hashing come from the data class; only toString is written by hand.
 */
data class Image(val name: ImageName, val url: ImageUrl){
    override fun toString(): String {
        return "Image(name=${name}, url=${url})"
    }
}
