package remote

import app.ads.state.Content
import app.lang.LoadStringsJob
import app.lang.ThemeCollectionLoader
import app.lang.ThemeRepository
import app.result.Result

/** The wallpaper catalogs on the CDN (Still.json and Live.json), read through [cdnRemoteDataSource]. */
class WallpaperContentRemoteDataSource(private val cdnRemoteDataSource: ThemeRepository) {

    /** The still wallpaper categories with their previews; a failed request is an Error. */
    suspend fun loadState(): Result<List<Content>> =
        cdnRemoteDataSource.safeApiCaller.call { ThemeCollectionLoader(cdnRemoteDataSource).load() }

    /** The live wallpaper categories with their previews and videos; a failed request is an Error. */
    suspend fun loadList(): Result<List<Content>> =
        cdnRemoteDataSource.safeApiCaller.call {
            @Suppress("UNCHECKED_CAST")
            LoadStringsJob(cdnRemoteDataSource).loadStrings() as List<Content>
        }
}
