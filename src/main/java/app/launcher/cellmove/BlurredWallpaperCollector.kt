package app.launcher.cellmove

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.graphics.BitmapHolder
import app.storage.StorageCheckYes
import app.storage.WallpaperFile
import app.sync5.WallpaperContentRepository
import com.cyridex.themify.feature.launcher.ui.launcher.screen.LauncherScreenViewModel
import com.hoko.blur.processor.BlurBuilder
import com.hoko.blur.processor.BlurProcessor
import com.hoko.blur.util.BitmapUtil
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import repository.FileRepository

/**
 * Keeps the launcher screen's blurred wallpaper (the cell menu's background) in step with the
 * applied wallpaper: the job of the decompiled [LauncherStateCollector] pipeline, which stays out of
 * the build. The stored wallpaper file is decoded and blurred as the decompiled collector does
 * (mode 2, radius 10, sample factor 1, in place); no stored file gives null.
 */
internal class BlurredWallpaperCollector(private val model: LauncherScreenViewModel) {

    suspend operator fun invoke() {
        // The use case's slots: context, file repository, wallpapers repository, dispatcher.
        val useCase = model.getBlurredWallpaperBitmapUseCase
        val context = useCase.first as Context
        val fileRepository = useCase.second as FileRepository
        (useCase.third as WallpaperContentRepository).contentFlow
            .distinctUntilChanged()
            .map { wallpaper ->
                val stored = fileRepository.loadFromLocal(WallpaperFile(wallpaper.value.substringAfterLast("/")))
                (stored as? StorageCheckYes)?.let { blur(context, it.storagePath.path) }
            }
            .flowOn(useCase.fourth as CoroutineDispatcher)
            .collect { model.wallpaperBitmap.value = BitmapHolder(it) }
    }

    private fun blur(context: Context, path: String): Bitmap? {
        // Decoded mutable, since the processor blurs the bitmap in place.
        val options = BitmapFactory.Options().apply { inMutable = true }
        val bitmap = File(path).takeIf { it.isFile }?.inputStream()?.use { BitmapFactory.decodeStream(it, null, options) }
            ?: return null
        val builder = BlurBuilder(context.applicationContext)
        builder.mode = 2
        builder.radius = 10
        builder.sampleFactor = 1.0f
        builder.forceCopy = false
        val processor = BlurProcessor(builder)
        val scaled = BitmapUtil.scaleBitmap(bitmap, processor.sampleFactor)
        processor.blur(scaled)
        return BitmapUtil.scaleBitmap(scaled, 1.0f / processor.sampleFactor)
    }
}
