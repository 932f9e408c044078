package remote

import app.ads.state.Content
import app.lang.ThemeListLoader
import app.lang.ThemeRepository
import app.result.Result

/** The theme catalog on the CDN (Themes.json), read through [cdnRemoteDataSource]. */
class ThemeContentRemoteDataSource(private val cdnRemoteDataSource: ThemeRepository) {

    /** The theme categories with their previews; a failed request or an unreadable file is an Error. */
    suspend fun loadThemes(): Result<List<Content>> =
        cdnRemoteDataSource.safeApiCaller.call { ThemeListLoader(cdnRemoteDataSource).load() }
}
