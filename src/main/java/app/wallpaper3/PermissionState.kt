package app.wallpaper3

/** The permission a live wallpaper screen asks the user for. */
@JvmInline
value class PermissionState(val value: String)

/** The answer of a permission check. */
enum class PermissionGranted {
    YES,
    NO,
}
