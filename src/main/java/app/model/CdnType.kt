package app.model

/** The CDN region the debug panel selects; picked by index in this order. */
enum class CdnType {
    DEFAULT,
    SERVER,
    WW,
    CHINA,
}
