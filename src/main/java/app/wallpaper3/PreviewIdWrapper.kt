package app.wallpaper3

@JvmInline
value class PreviewId(val value: String)
