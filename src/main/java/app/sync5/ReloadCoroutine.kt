package app.sync5

class ReloadCoroutine(
    private val repository: CellRepositoryImpl
) {
    /**
     * Clears the primary local store. No reload is triggered by this call.
     */
    suspend fun invoke() {
        repository.localDataSource.primary.clear()
    }
}
