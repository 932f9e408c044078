package com.cyridex.themify.feature.splash

import app.navigation2.TimerUiModel
import app.timer.TimerState

/** The countdown state as the splash screen shows it: seconds left, play mode and expiry. */
internal fun TimerState.toTimerUiModel(): TimerUiModel =
    TimerUiModel(leftTimeInSeconds.value, mode.toString(), expireMode.toString())
