/*
 * Chooses what a widget loader returns: it looks the name up locally first, then through the
 * repository's other load call. A found storage path goes to presenter.refresh; if neither finds
 * one, the presenter's current value is used. Every branch returns through toLoadResult.
 */
package app.widget.loader

import app.config.LauncherConfig
import app.result.toLoadResult
import app.storage.StorageCheckNo
import app.storage.StorageCheckYes
import app.storage.StorageName
import app.sync5.ImageRepository
import app.theme2.WidgetPresenter

suspend fun loadWidget(
    config: LauncherConfig,
    name: StorageName
): Any? {
    // The casts here and below throw if the config holds another repository or presenter type.
    val repository = config.repository as ImageRepository

    return when (val result = repository.loadFromLocal(name)) {
        is StorageCheckYes -> {
            val presenter = config.presenter as WidgetPresenter

            toLoadResult(presenter.refresh(result.storagePath))
        }
        StorageCheckNo -> {
            // Nothing stored locally: try the second source before using the presenter's current value
            when (val result = repository.load(name)) {
                is StorageCheckYes -> {
                    val presenter = config.presenter as WidgetPresenter

                    toLoadResult(presenter.refresh(result.storagePath))
                }
                StorageCheckNo -> {
                    toLoadResult((config.presenter as WidgetPresenter).value)
                }
            }
        }
    }
}
