/*
 * Suspends until the provider's allCategories flow emits, then returns that first value.
 */
package app.sync5

import kotlinx.coroutines.flow.first

suspend fun CombinedContentRepository.CollectFlowContinuation(): Any? =
    contentLocalDataSource.provider.allCategories.first()
