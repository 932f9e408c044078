package app.wallpaper.flow

import repository.ContentRepository

/*
* Загружает детали темы (mode 0) или обоев по двум идентификаторам
* и возвращает их содержимое. */
class ContentLoader(
    private val contentRepository: ContentRepository,
    private val mode: Int
) {

    /**
     * Mode 0 loads a theme; any other value loads a wallpaper. Only the premium part is returned.
     */
    suspend operator fun invoke(thumb: String, video: String) = when (mode) {
        0 -> contentRepository.fetchThemeDetail(thumb, video).premium
        else -> contentRepository.fetchWallpaperDetail(thumb, video).premium
    }
}
