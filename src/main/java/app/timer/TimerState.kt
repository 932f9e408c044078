package app.timer

/**
 * Состояние таймера
 */
data class TimerState(
    val leftTimeInSeconds: TimeInSeconds = TimeInSeconds(0),
    val mode: PlayerStatus = PlayerStatus.StoppedState,
    val expireMode: Answer = AnswerNo.INSTANCE,
)
