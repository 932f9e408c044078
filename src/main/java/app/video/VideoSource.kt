package app.video

/**
 * As a data class, equality and hashing compare both name and url.
 */
data class VideoSource(val name: String, val url: String) {

    // Name and url are rendered in their wrapped form.
    override fun toString(): String =
        "Video(name=VideoName(value=$name), url=VideoUrl(value=$url))"
}
