package app.logging

/** Levels of [Logger2], lowest first; NONE is above every level, so it enables none. */
enum class LogLevel {
    DEBUG,
    NONE,
}
