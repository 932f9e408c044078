package app.timer

/**
 * Состояние таймера
 */
data class TimerState(
    val leftTimeInSeconds: TimeInSeconds = TimeInSeconds(0),
    val mode: PlayerStatus = StoppedState.INSTANCE,
    val expireMode: Answer = AnswerNo.INSTANCE,
)
