package app.model

/**
 * Server the debug build talks to. [value] is the text stored in the debug settings.
 */
enum class BuildMode(val value: String) {
    PRODUCTION("prod"),
    STAGE("stage"),
}
