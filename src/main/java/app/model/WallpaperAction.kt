package app.model

/**
 * The content environment whose CDN folder the meta is read from; [value] is the folder name.
 * The debug panel picks them by index in this order.
 */
enum class WallpaperAction(val value: String) {
    RELEASE("release"),
    DEV("dev"),
    TEST("test"),
    CONTENT("content"),
    CONTENT_TEST("content_test"),
}
