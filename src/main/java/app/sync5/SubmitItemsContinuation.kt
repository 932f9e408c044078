/*
 * Hands the download queries to the theme remote data source's first element, cast to
 * ThemeInstaller, which installs them as widget backgrounds.
 */
package app.sync5

import app.icons.ThemeInstaller
import kotlinx.coroutines.CoroutineScope

class SubmitItemsContinuation(
    val repository: ThemeRepository,
    val items: List<download.DownloadQuery>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (repository.themeRemoteDataSource.first as ThemeInstaller).installWidgetBackgrounds(items)
    }
}
