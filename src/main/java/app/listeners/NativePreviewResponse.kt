package app.listeners

/** Whether the system live wallpaper preview could be opened. */
enum class NativePreviewResponse {
    SUCCESS,
    ERROR,
}
