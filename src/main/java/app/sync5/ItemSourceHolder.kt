package app.sync5

import androidx.appcompat.widget.b4_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ItemSourceHolder(
    val ioDispatcher: CoroutineDispatcher,
    val localDataSource: b4_2,
) {
    private val firstSource: Flow<SourceItem> =
        localDataSource.e.map { it.asSourceItem() }

    private val secondSource: Flow<SourceItem> =
        localDataSource.g.map { it.asSourceItem() }

    suspend fun loadValue(key: String): String? =
        withContext(ioDispatcher) {
            // The second flow is read only if the first flow's key differs. The result is null
            // when neither key matches.
            firstSource.first().takeIf { it.key == key }
                ?: secondSource.first().takeIf { it.key == key }
        }?.value
}
