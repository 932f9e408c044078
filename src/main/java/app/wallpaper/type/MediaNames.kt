package app.wallpaper.type

/** The file name of a live wallpaper video. */
@JvmInline
value class VideoName(val value: String)

/** The address of a live wallpaper video. */
@JvmInline
value class VideoUrl(val value: String)
