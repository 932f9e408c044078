package app.grid

/** Where an application cell is in its press animation: idle, scaling down, scaling back up. */
enum class ApplicationPressPhase {
    Idle,
    ScaleDown,
    ScaleUp,
}
