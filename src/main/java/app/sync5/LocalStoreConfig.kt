/*
 * Exposes the LauncherHolder's secondary and tertiary members as itemsFlow and countFlow, and
 * keeps the given dispatcher.
 */
package app.sync5

import app.launcher2.LauncherHolder
import kotlinx.coroutines.CoroutineDispatcher

class LocalStoreConfig(
    val localDataStore: LauncherHolder,
    val ioDispatcher: CoroutineDispatcher
) {

    val itemsFlow = localDataStore.secondary

    val countFlow = localDataStore.tertiary
}
