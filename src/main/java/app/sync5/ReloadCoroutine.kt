/*
 * Clears the cell repository's primary local source, cast to ThemeDaoImpl, when invoked.
 */
package app.sync5

import app.content2.ThemeDaoImpl

class ReloadCoroutine(
    private val repository: CellRepositoryImpl
) {
    suspend fun invoke() {
        (repository.localDataSource.primary as ThemeDaoImpl).clear()
    }
}
