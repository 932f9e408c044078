/*
 * Pairs a video URL with the fixed name video.mov. Equality and hashing use both fields, as a data
 * class would.
 */
package app.wallpaper.type

class VideoInfo(url: String){
    val name: VideoName = VideoName("video.mov")
    val url: VideoUrl = VideoUrl(url)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoInfo) return false

        if (name != other.name) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes with multiplier 31, so a name hash n and a url hash u give 31*n
        // + u, which wraps around on Int overflow.
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "Video(name=${name}, url=${url})"
    }
}
