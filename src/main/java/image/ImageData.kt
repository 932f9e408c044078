/*
 * Holds an image's name and URL, and prints both with labelled wrappers in toString.
 */
package image

data class ImageData(
    val name: String,
    val url: String
) {

    override fun toString(): String {
        return "Image(name=ImageName(value=$name), url=ImageUrl(value=$url))"
    }
}
