package com.cyridex.themify.feature.launcher

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main, one per process) posts its run to the
 * main looper once and then only queues work until that run comes. Robolectric empties the main
 * looper after each test, so a run that an earlier test left posted is lost and the dispatcher
 * waits for ever: no LaunchedEffect starts and nothing recomposes in the later tests. This posts
 * its run (and its frame) again before a test starts a Compose screen.
 */
internal fun resumeComposeMainDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    Handler(Looper.getMainLooper()).post(callback as Runnable)
    dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
}
