/*
 * Holds an image's name and URL, printed as Image(name=…, url=…).
 */
package app.wallpaper.type

data class ImageInfo(val name: String, val url: String){
    override fun toString(): String {
        return "Image(name=${name}, url=${url})"
    }
}
