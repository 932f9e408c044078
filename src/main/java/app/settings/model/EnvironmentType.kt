package app.settings.model

/** The content environment the debug panel selects; picked by index in this order. */
enum class EnvironmentType {
    PRODUCTION,
    STAGE,
    TEST,
}
