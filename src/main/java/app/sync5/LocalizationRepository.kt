package app.sync5

import app.collect.ItemsProcessor
import datasource.LocalizationDataSource
import localization.LocalizationContentRepository
import data.settings.SettingsSource
import retry.OnceGuard

class LocalizationRepository(
    localizationLocalDataSource: LocalizationDataSource,
    localizationRemoteDataSource: LocalizationDataSource,
    val localizationMetaStorage: OnceGuard,
    ioDispatcher: kotlinx.coroutines.CoroutineDispatcher
) : LocalizationContentRepository {
    /**
     * Both sources arrive as LocalizationDataSource but are stored under different property types,
     * each assignable from it.
     */
    val localizationLocalDataSource: ItemsProcessor = localizationLocalDataSource
    val localizationRemoteDataSource: SettingsSource = localizationRemoteDataSource
    val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher = ioDispatcher
}
