package app.settings.model

/** The server the debug panel selects. */
enum class ServerType {
    PRODUCTION,
}
