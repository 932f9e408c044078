package app.fragment

import app.sync5.EventRepository
import app.sync5.PostPushOpen
import com.cyridex.themify.ui.MainViewModel
import kotlinx.coroutines.withContext

suspend fun MainViewModel.updateValueSuspend(value: String) {
    // This cast throws ClassCastException unless analyticsRepository is an EventRepository.
    val repository = analyticsRepository as EventRepository

    // The update runs on the repository's own coroutine context.
    withContext(repository.dispatcher) { PostPushOpen(repository, value)() }
}
