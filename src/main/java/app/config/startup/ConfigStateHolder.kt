package app.config.startup

import app.repository.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ConfigStateHolder хранит иконки премиум-контента, вычисляемые из удалённой конфигурации.
 */
class ConfigStateHolder(
    private val remoteConfigRepository: RemoteConfigRepository,
    ioScope: CoroutineScope
) : CmpProgress {

    // Both flows start from DefaultIcon until the remote config values arrive.
    private val _state = MutableStateFlow<Icon>(DefaultIcon.INSTANCE)
    /** The icon that marks premium content (`premium_content_icon`). */
    override val state: StateFlow<Icon> = _state.asStateFlow()

    private val _events = MutableStateFlow<Icon>(DefaultIcon.INSTANCE)
    /** The icon that marks content unlocked by rewarded ads (`premium_content_icon_for_rewarded`). */
    override val events: StateFlow<Icon> = _events.asStateFlow()

    init {
        ioScope.launch {
            remoteConfigRepository.exampleStateFlow.map { it.toPremiumIcon() }.collect { _state.value = it }
        }
        ioScope.launch {
            remoteConfigRepository.exampleContentStateFlow.map { it.toPremiumIcon() }.collect { _events.value = it }
        }
    }
}
