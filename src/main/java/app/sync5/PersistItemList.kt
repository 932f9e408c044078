/*
 * Hands the given download queries to the theme installer behind the remote data source, which
 * installs theme icons from them.
 */
package app.sync5

import app.icons.ThemeInstaller

class PersistItemList(private val holder: ThemeRepository, private val items: List<download.DownloadQuery>) {
    suspend operator fun invoke() {
        val dataSource =
            holder.themeRemoteDataSource.first as ThemeInstaller
        dataSource.installThemeIcons(items)
    }
}
