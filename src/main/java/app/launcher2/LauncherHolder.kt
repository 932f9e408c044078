/*
 * Bundles unrelated helpers behind one class: each constructor records an integer kind and fills
 * the three untyped slots primary, secondary and tertiary, and each method casts those slots to
 * the types its kind expects. The helpers cover ViewModel lookup, lifecycle event posting,
 * constraint layout measuring, media3 extractor selection and a section payload reader, trimmed
 * line reading, Room queries for work tags and screen cells, coil request options, and content
 * data source delegation with preview flow combining. Only toString and previewFlow read kind; all
 * other methods trust the caller to have built the matching kind. A method called on a holder of
 * another kind hits a failing cast and throws ClassCastException.
 */
package app.launcher2

import sender.SenderHolder as LauncherEventsTracker
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.LifecycleRegistry as c0_2
import androidx.lifecycle.ViewModel as i1_2
import androidx.lifecycle.ViewModelProvider.Factory as l1_2
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory as n1_2
import androidx.lifecycle.ViewModelStore as o1_2
import androidx.lifecycle.ViewModelStoreOwner as p1_2
import coil.target.GenericViewTarget
import app.content2.ScreenCellLoader as ScreenCellCallable
import app.content2.CellDao as ScreenCellDao
import app.content2.ThemeDaoImpl as ScreenCellDao_Impl
import data.DataFlowMapper
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Constructor
import java.util.ArrayDeque
import java.util.Collections
import java.util.Queue
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import livewallpaper.GetLiveWallpapersContentByCategoryUseCase
import localization.LocalizationContentDataSource
import mapping.PreferencesFlowMapper
import preferences.LauncherPreferences
import themes.ThemeContentDataSource as ThemeContentRemoteDataSource
import wallpapers.WallpaperContentDataSource as WallpaperContentRemoteDataSource
import repository.ContentRepository
import repository.DebugRepository
import repository.LaunchRepository
import request.ContentRequest
import app.emit.UpdateGridSize
import com.cyridex.themify.core.datastore.LauncherGridPreferences
import androidx.room.CoroutinesRoom as RoomQueries
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.combine
import themes.ThemeContentDataSource
import localization.LocalizationContentDataSource as LocalizationContentRemoteDataSource
import app.wallpaper.flow.CategoryContentsFlow as GetThemeContentByCategoryUseCase
import app.wallpaper.flow.CategoryPagingFlow as GetWallpapersContentByCategoryUseCase
import app.wallpaper.flow.PreviewIndexSuspend as PreviewCombineTransform
import wallpapers.WallpaperContentDataSource
import app.widget2.WidgetRefresher as UpdateMixedWidgetUseCase
import app.widget2.WidgetSyncer as UpdateTimeWidgetUseCase

/**
 * Implements the section payload reader through init and consume, and the three content data
 * source interfaces through overrides that forward to the slots of a kind 23 holder.
 */
class LauncherHolder : androidx.media3.extractor.ts.SectionPayloadReader, ThemeContentDataSource, WallpaperContentDataSource,
    LocalizationContentDataSource {

    /**
     * Selector written by every constructor; the values set here are 0, 2 to 5, 7, 8, 10 to 13 and
     * 15 to 29, and each one fixes what the three slots contain.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First untyped slot; its type depends on kind, for example a RoomDatabase for kind 0 or a
     * ViewModelStore for kind 8.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second untyped slot; several methods also write it later, for example initExtractor stores
     * the chosen extractor here.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Third untyped slot; it often holds mutable per-call state, such as the buffered line for
     * kind 11 or the pending runnable for kind 7.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Only kind 17 gets two empty lists in the first two slots; every other kind passed here
     * leaves all three slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind == 17) {
            primary = Collections.emptyList<Any>()
            secondary = Collections.emptyList<Any>()
        }
    }

    /**
     * Keeps the intent's data URI, action and MIME type as kind 16, the layout that toString
     * prints as a deep link request.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 16)

    /**
     * General form that stores the three values unchanged under the given kind.
     */
    constructor(parcelable: Parcelable?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = parcelable
        secondary = second
        tertiary = third
    }

    /**
     * Kind 7 for postDispatchRunnable: a LifecycleRegistry for the owner and a Handler built with
     * no looper argument, so it is bound to the calling thread's looper.
     */
    constructor(provider: androidx.lifecycle.LifecycleOwner) {
        kind = 7
        primary = c0_2(provider)
        secondary = Handler()
    }

    /**
     * Forwards with a dummy int, and that overload supplies CreationExtras.Empty.
     */
    constructor(store: o1_2, factory: l1_2) : this(store, factory, 0)

    /**
     * Kind 8 layout read by both get overloads: store in primary, factory in secondary, default
     * creation extras in tertiary.
     */
    constructor(store: o1_2, factory: l1_2, defaultCreationExtras: androidx.lifecycle.viewmodel.CreationExtras) {
        kind = 8
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    /**
     * Uses the owner's default factory and extras when it provides them; otherwise it uses
     * NewInstanceFactory with empty extras.
     */
    constructor(owner: p1_2) : this(
        owner.viewModelStore,
        if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else androidx.lifecycle.ViewModelProvider.NewInstanceFactory(),
        if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
    )

    /**
     * Keeps the caller's factory but still takes default extras from the owner when it has them.
     */
    constructor(owner: p1_2, factory: l1_2) : this(owner.viewModelStore, factory, if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty)

    /**
     * Kind 21: builds a Room flow of every screen cell with the sum of its notification badge
     * counts, ordered by page, then row, then column.
     */
    constructor(screenCellDao: ScreenCellDao, launcherDataStore: LauncherHolder) {
        kind = 21
        primary = screenCellDao
        secondary = launcherDataStore
        // Works only with the generated DAO implementation; any other CellDao throws
        // ClassCastException here.
        val dao = screenCellDao as ScreenCellDao_Impl
        val query = RoomSQLiteQuery.acquire(
            argumentCount = 0, query =
            "\n            SELECT cell.id, cell.activity_name, cell.type, cell.label, cell.data, cell.icon_path, cell.span_x, cell.span_y, cell.page, cell.x_grid_position, cell.y_grid_position, cell.is_system, SUM(notification.count) as count\n            \n            FROM screen_cell cell\n            \n            LEFT JOIN notification_badge notification \n            ON cell.id = notification.package_name \n            AND cell.activity_name = notification.entry_path\n            \n            GROUP BY cell.id, cell.activity_name, cell.type, cell.label, cell.data, cell.icon_path, cell.span_x, cell.span_y, cell.page, cell.x_grid_position, cell.y_grid_position, cell.is_system\n            \n            ORDER BY cell.page ASC, cell.y_grid_position ASC, cell.x_grid_position ASC \n        "
        )
        // Both tables are watched, so the flow queries again when either cells or badges change.
        // Under the LEFT JOIN, a cell with no matching badge rows still appears, with a NULL sum.
        val tables = arrayOf("screen_cell", "notification_badge")
        tertiary = RoomQueries.createFlow(dao.database, false, tables, ScreenCellCallable(dao, query, 9))
    }

    constructor(
        updateTimeWidgetUseCase: UpdateTimeWidgetUseCase,
        updateMixedWidgetUseCase: UpdateMixedWidgetUseCase,
        ioDispatcher: CoroutineDispatcher
    ) {
        // Kind 29 just keeps the two widget use cases and the dispatcher; no method shown here
        // reads them.
        kind = 29
        primary = updateTimeWidgetUseCase
        secondary = updateMixedWidgetUseCase
        tertiary = ioDispatcher
    }

    constructor(launcherPreferences: LauncherPreferences) {
        kind = 22
        primary = launcherPreferences
        // Builds two derived flows from the same DataStore data stream, differing only in the
        // selector given to the mapper.
        secondary = PreferencesFlowMapper(launcherPreferences.dataStore.data, 22)
        tertiary = PreferencesFlowMapper((primary as LauncherPreferences).dataStore.data, 23)
    }

    /**
     * Drops the int and keeps the kind 20 layout.
     */
    constructor(first: coil.memory.MemoryCache, second: Any, unused: Int) : this(first, second)

    constructor(
        contentRepository: ContentRepository,
        debugRepository: DebugRepository,
        getThemeContentByCategoryUseCase: GetThemeContentByCategoryUseCase
    ) {
        // Kind 25 is the theme branch of previewFlow.
        kind = 25
        primary = contentRepository
        secondary = debugRepository
        tertiary = getThemeContentByCategoryUseCase
    }

    constructor(
        contentRepository: ContentRepository,
        debugRepository: DebugRepository,
        getWallpapersContentByCategoryUseCase: GetWallpapersContentByCategoryUseCase
    ) {
        // Kind 27 has no case of its own in previewFlow and is served by its else branch, which
        // reads the wallpaper paging use case.
        kind = 27
        primary = contentRepository
        secondary = debugRepository
        tertiary = getWallpapersContentByCategoryUseCase
    }

    constructor(
        contentRepository: ContentRepository,
        debugRepository: DebugRepository,
        getLiveWallpapersContentByCategoryUseCase: GetLiveWallpapersContentByCategoryUseCase
    ) {
        // Kind 26 is the live wallpaper branch of previewFlow.
        kind = 26
        primary = contentRepository
        secondary = debugRepository
        tertiary = getLiveWallpapersContentByCategoryUseCase
    }

    constructor(
        launchRepository: LaunchRepository,
        launcherEventsTracker: LauncherEventsTracker,
        ioDispatcher: CoroutineDispatcher
    ) {
        // Kind 28 layout read by invoke; the dispatcher in tertiary is where that work runs.
        kind = 28
        primary = launchRepository
        secondary = launcherEventsTracker
        tertiary = ioDispatcher
    }

    constructor(dataStore: androidx.datastore.core.DataStore<*>) {
        kind = 24
        primary = dataStore
        // Same pairing as the preferences constructor: two mapped flows over one DataStore stream.
        // requestData later writes through primary.
        secondary = DataFlowMapper(dataStore.data, 22)
        tertiary = DataFlowMapper((primary as androidx.datastore.core.DataStore<*>).data, 23)
    }

    constructor(
        themeContentRemoteDataSource: ThemeContentRemoteDataSource,
        wallpaperContentRemoteDataSource: WallpaperContentRemoteDataSource,
        localizationContentRemoteDataSource: LocalizationContentRemoteDataSource
    ) {
        // Kind 23 delegation: themes come from primary, wallpaper content, categories, items and
        // next pages from secondary, and localizations from tertiary.
        kind = 23
        primary = themeContentRemoteDataSource
        secondary = wallpaperContentRemoteDataSource
        tertiary = localizationContentRemoteDataSource
    }

    constructor(imageLoader: coil.ImageLoader, systemCallbacks: Any) {
        kind = 19
        primary = imageLoader
        secondary = systemCallbacks
        tertiary = null
    }

    /**
     * Kind 0 layout used by tagsForWorkSpecId.
     */
    constructor(database: androidx.room.RoomDatabase) {
        kind = 0
        primary = database
        secondary = null
        tertiary = null
    }

    constructor(service: ExecutorService) {
        kind = 18
        // secondary must be set before the executor below runs, because its lambda reads the slot
        // at call time and posts each task to the main looper.
        secondary = Handler(Looper.getMainLooper())
        tertiary = java.util.concurrent.Executor { (secondary as Handler).post(it) }
        // Tasks handed to primary run one at a time on the given service, while tertiary runs them
        // on the main thread.
        primary = androidx.work.impl.utils.SerialExecutorImpl(service)
    }

    constructor(first: androidx.constraintlayout.core.PriorityGoalRow, second: androidx.constraintlayout.core.PriorityGoalRow) {
        // The first row goes to tertiary and the second to secondary.
        kind = 4
        tertiary = first
        secondary = second
    }

    constructor(mimeType: String) {
        kind = 15
        val builder = androidx.media3.common.Format.Builder()
        builder.setSampleMimeType(mimeType)
        // Kind 15 keeps a Format that carries only the sample MIME type; init publishes it, and
        // consume may replace it with a copy that has a new subsample offset.
        primary = builder.build()
    }

    constructor(store: o1_2, factory: l1_2, unused: Int) : this(store, factory, androidx.lifecycle.viewmodel.CreationExtras.Empty)

    constructor(extractorsFactory: androidx.media3.extractor.ExtractorsFactory) {
        kind = 12
        primary = extractorsFactory
    }

    /**
     * Kind 2: lastKnownLocation reads the LocationManager from secondary. tertiary gets a fresh
     * object.
     */
    constructor(context: Context, locationManager: LocationManager) {
        kind = 2
        tertiary = Any()
        primary = context
        secondary = locationManager
    }

    /**
     * Kind 5 keeps one list and one Measure object, reused by every collectMatchConstraints and
     * measureChild call, plus the container that layoutContainer lays out.
     */
    constructor(layout: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) {
        kind = 5
        primary = ArrayList<androidx.constraintlayout.core.widgets.ConstraintWidget>()
        secondary = androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure()
        tertiary = layout
    }

    constructor(processors: Array<androidx.media3.common.audio.AudioProcessor>) : this(processors, androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor(), androidx.media3.common.audio.SonicAudioProcessor())

    constructor(
        processors: Array<androidx.media3.common.audio.AudioProcessor>,
        silenceSkippingAudioProcessor: androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor,
        sonicAudioProcessor: androidx.media3.common.audio.SonicAudioProcessor
    ) {
        // For two given processors the chain has four entries: p0, p1, the silence skipper and
        // then the sonic processor. The last two are also kept in their own slots.
        kind = 10
        // The given processors come first, followed by the two fixed ones.
        val chain = arrayOfNulls<androidx.media3.common.audio.AudioProcessor>(processors.size + 2)
        primary = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        secondary = silenceSkippingAudioProcessor
        tertiary = sonicAudioProcessor
        chain[processors.size] = silenceSkippingAudioProcessor
        chain[processors.size + 1] = sonicAudioProcessor
    }

    constructor(state: androidx.compose.runtime.State<*>, parent: LauncherHolder?) {
        // tertiary captures the state's value at construction so that isChainComplete can later
        // see whether the value has changed.
        kind = 3
        primary = state
        secondary = parent
        tertiary = state.value
    }

    constructor(constructorSupplier: java.util.concurrent.Callable<Constructor<*>?>) {
        // The flag starts false and is only set once the supplier reports ClassNotFoundException.
        kind = 13
        primary = constructorSupplier
        secondary = AtomicBoolean(false)
    }

    constructor(first: coil.memory.MemoryCache, second: Any) {
        kind = 20
        primary = first
        secondary = second
    }

    constructor(extraLines: ArrayDeque<String>, reader: BufferedReader) {
        // The queued lines are served before anything is read from the reader.
        kind = 11
        secondary = extraLines
        primary = reader
    }

    /**
     * A link counts as complete when its state value is no longer the same object as the one
     * captured at construction. An unchanged link defers to its parent, and an unchanged link with
     * no parent is incomplete. For example, an unchanged child whose parent has changed gives
     * true.
     */
    val isChainComplete: Boolean
        get() {
            if ((primary as androidx.compose.runtime.State<*>).value === tertiary) {
                val parent = secondary as LauncherHolder?
                if (parent == null || !parent.isChainComplete) {
                    return false
                }
            }
            return true
        }

    /**
     * Copies the widget's behaviours and current size into the shared Measure, lets the measurer
     * fill in the results, and writes the measured size and baseline back to the widget. It
     * returns the measurer's request for an extra solver pass, which is cleared to false before
     * the call.
     */
    fun measureChild(strategy: Int, widget: androidx.constraintlayout.core.widgets.ConstraintWidget, measurer: androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measurer): Boolean {
        val measure = secondary as androidx.constraintlayout.core.widgets.analyzer.BasicMeasure.Measure
        val behaviours = widget.mListDimensionBehaviors
        measure.horizontalBehavior = behaviours[0]
        measure.verticalBehavior = behaviours[1]
        measure.horizontalDimension = widget.width
        measure.verticalDimension = widget.height
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        // 3 marks a match-constraint dimension; a resolved ratio (4) is measured as fixed (1).
        val horizontalMatchConstraints = measure.horizontalBehavior == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
        val verticalMatchConstraints = measure.verticalBehavior == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalUseRatio = horizontalMatchConstraints && widget.mDimensionRatio > 0.0f
        val verticalUseRatio = verticalMatchConstraints && widget.mDimensionRatio > 0.0f
        val resolvedDefaults = widget.mResolvedMatchConstraintDefault
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.horizontalBehavior = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.verticalBehavior = androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.FIXED
        }
        // The measurer reads the behaviours, dimensions and strategy set above, and fills in the
        // measured fields read below.
        measurer.measure(widget, measure)
        widget.width = measure.measuredWidth
        widget.height = measure.measuredHeight
        widget.setHasBaseline(measure.measuredHasBaseline)
        widget.setBaselineDistance(measure.measuredBaseline)
        // A baseline only counts when it is positive.
        widget.setHasBaseline(measure.measuredBaseline > 0)
        // Clears the strategy so the shared Measure does not carry it into unrelated measurements.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    @Throws(IOException::class)
    fun nextLine(): String {
        if (!hasNextLine()) {
            throw NoSuchElementException()
        }
        val line = tertiary as String
        tertiary = null
        return line
    }

    /**
     * Turns a coil request and a resolved size into decode options; only the bitmap config, scale
     * and two flags are computed, and the remaining fields are copied from the request.
     */
    fun options(request: coil.request.ImageRequest, size: coil.size.Size): coil.request.Options {
        val isValidConfig: Boolean
        // The requested config survives only if there are no transformations or it is ARGB_8888 or
        // RGBA_F16, and a HARDWARE request must also pass the hardware check. For example, RGB_565
        // with one transformation becomes ARGB_8888.
        if (request.transformations.isEmpty() || request.bitmapConfig in setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)) {
            val requestedConfig = request.bitmapConfig
            isValidConfig = if (requestedConfig == Bitmap.Config.HARDWARE) {
                isConfigValidForHardware(request, requestedConfig)
            } else {
                true
            }
        } else {
            isValidConfig = false
        }
        val config = if (isValidConfig) request.bitmapConfig else Bitmap.Config.ARGB_8888
        val networkCachePolicy = request.networkCachePolicy
        val width = size.width
        val undefined = coil.size.Dimension.Undefined
        // The request's scale applies only when both width and height are defined; if either is
        // undefined, FIT is used.
        val scale = if (width != undefined && size.height != undefined) request.scale else coil.size.Scale.FIT
        // RGB_565 is allowed only when the request permits it, has no transformations and the
        // chosen config is not ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        return coil.request.Options(
            request.context, config, request.colorSpace, size, scale, request.precision != coil.size.Precision.EXACT, allowRgb565, request.premultipliedAlpha, request.diskCacheKey,
            request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, networkCachePolicy
        )
    }

    /**
     * Posts a lifecycle event at the front of the Handler queue. Any runnable still pending from
     * the previous call is run synchronously first, so events reach the registry in order.
     */
    fun postDispatchRunnable(event: androidx.lifecycle.Lifecycle.Event) {
        val previous = tertiary as Runnable?
        previous?.run()
        // Each runnable handles its event at most once, so the queued copy of a runnable already
        // run by the next call does nothing. For example, ON_START then ON_RESUME in quick
        // succession runs ON_START inline before ON_RESUME is posted.
        val executed = AtomicBoolean(false)
        val runnable = Runnable { if (executed.compareAndSet(false, true)) (primary as c0_2).handleLifecycleEvent(event) }
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    /**
     * Sets the size on the given layout and runs the requested pass on the container held in
     * tertiary.
     */
    fun layoutContainer(layout: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth: Int = layout.minWidth
        val minHeight: Int = layout.minHeight
        // Minimums are zeroed while width and height are set and restored afterwards, with
        // negative saved values clamped to 0.
        layout.minWidth = 0
        layout.minHeight = 0
        layout.width = width
        layout.height = height
        layout.minWidth = if (minWidth < 0) 0 else minWidth
        layout.minHeight = if (minHeight < 0) 0 else minHeight
        val container = tertiary as androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
        container.setPass(pass)
        container.layout()
    }

    /**
     * Rebuilds the shared list in primary with every child that has a match-constraint behaviour
     * in either direction, then invalidates the container's dependency graph.
     */
    @Suppress("UNCHECKED_CAST")
    fun collectMatchConstraints(container: androidx.constraintlayout.core.widgets.ConstraintWidgetContainer) {
        (primary as ArrayList<androidx.constraintlayout.core.widgets.ConstraintWidget>).clear()
        val size = container.mChildren.size
        for (index in 0 until size) {
            val widget = container.mChildren[index] as androidx.constraintlayout.core.widgets.ConstraintWidget
            val behaviours = widget.mListDimensionBehaviors
            if (behaviours[0] == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || behaviours[1] == androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                (primary as ArrayList<androidx.constraintlayout.core.widgets.ConstraintWidget>).add(widget)
            }
        }
        container.invalidateGraph()
    }

    /**
     * Rewrites the stored grid preferences through UpdateGridSize. Any exception is logged at
     * debug level and swallowed, so the caller cannot tell a failed update from a successful one.
     */
    suspend fun requestData(limit: Int, oldLimit: Int) {
        try {
            (primary as androidx.datastore.core.DataStore<Any?>).updateData { UpdateGridSize(it as LauncherGridPreferences, limit, oldLimit).update() }
        } catch (e: Exception) {
            timber.log.Timber.d(e)
        }
    }

    /**
     * Writes the whole remaining buffer as a single sample stamped with the adjuster's last
     * adjusted time. init must run first, because it supplies the adjuster and the track output.
     */
    override fun consume(data: androidx.media3.common.util.ParsableByteArray) {
        androidx.media3.common.util.Assertions.checkStateNotNull(secondary as androidx.media3.common.util.TimestampAdjuster)
        val adjuster = secondary as androidx.media3.common.util.TimestampAdjuster
        // Both timestamps are read under the adjuster's own lock, one at a time.
        val sampleTimeUs: Long = synchronized(adjuster) {
            adjuster.lastAdjustedTimestampUs
        }
        val offsetUs: Long = synchronized(adjuster) { adjuster.timestampOffsetUs }
        // Samples are only written once both timestamps are known.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as androidx.media3.common.Format
            // When the offset changes, the format is rebuilt and republished before the sample, so
            // the track output receives the new offset first.
            if (offsetUs != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.setSubsampleOffsetUs(offsetUs)
                val updated = builder.build()
                primary = updated
                (tertiary as androidx.media3.extractor.TrackOutput).format(updated)
            }
            val sampleSize = data.bytesLeft()
            (tertiary as androidx.media3.extractor.TrackOutput).sampleData(data, sampleSize)
            (tertiary as androidx.media3.extractor.TrackOutput).sampleMetadata(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * Keeps the adjuster and a new track created with the generator's fresh id, then publishes the
     * Format held in primary as the track's first format.
     */
    override fun init(timestampAdjuster: androidx.media3.common.util.TimestampAdjuster, extractorOutput: androidx.media3.extractor.ExtractorOutput, idGenerator: androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator) {
        secondary = timestampAdjuster
        idGenerator.generateNewId()
        idGenerator.trackId
        val output = extractorOutput.track(idGenerator.trackId, 5)
        tertiary = output
        output.format(primary as androidx.media3.common.Format)
    }

    override suspend fun loadContent(request: ContentRequest): Any? {
        // This override and the next three wallpaper calls all go to the data source in secondary.
        return (secondary as WallpaperContentDataSource).loadContent(request)
    }

    /**
     * Always returns null.
     */
    fun d(): Any? {
        return null
    }

    override suspend fun loadCategories(): Any? {
        return (secondary as WallpaperContentDataSource).loadCategories()
    }

    override suspend fun loadLocalization(key: String): Any? {
        // Localization lookups go to the data source in tertiary.
        return (tertiary as LocalizationContentDataSource).loadLocalization(key)
    }

    /**
     * For kind 16 this returns the intent's data URI.
     */
    fun g(): Uri? {
        return primary as Uri?
    }

    /**
     * Returns the second slot as a ClipDescription, which throws ClassCastException if it holds
     * another type.
     */
    fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override suspend fun loadThemes(): Any? {
        return (primary as ThemeContentDataSource).loadThemes()
    }

    override suspend fun loadItems(): Any? {
        return (secondary as WallpaperContentDataSource).loadItems()
    }

    /**
     * Does nothing.
     */
    fun k() {}

    override suspend fun loadLocalizations(): Any? {
        return (tertiary as LocalizationContentDataSource).loadLocalizations()
    }

    /**
     * Returns the third slot as a Uri.
     */
    fun m(): Uri? {
        return tertiary as Uri?
    }

    override suspend fun loadNextContent(request: ContentRequest): Any? {
        return (secondary as WallpaperContentDataSource).loadNextContent(request)
    }

    /**
     * Uses the class's canonical name under the default key prefix as the store key. Local and
     * anonymous classes have no canonical name, so they are rejected.
     */
    fun <T : i1_2> get(modelClass: Class<T>): T {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : i1_2> get(modelClass: Class<T>, key: String): T {
        val store = primary as o1_2
        val existing = store.get(key)
        if (modelClass.isInstance(existing)) {
            val onRequeryFactory = secondary as? n1_2
            onRequeryFactory?.onRequery(existing!!)
            return existing as T
        }
        // Copies the default extras and adds the key, so the factory can see which key it is
        // creating for.
        val extras = androidx.lifecycle.viewmodel.MutableCreationExtras(tertiary as androidx.lifecycle.viewmodel.CreationExtras)
        extras[androidx.lifecycle.ViewModelProvider.VIEW_MODEL_KEY] = key
        val viewModel: i1_2 = try {
            (secondary as l1_2).create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (secondary as l1_2).create(modelClass)
        }
        // put clears the replaced instance.
        store.put(key, viewModel)
        return viewModel as T
    }

    /**
     * Returns -1 until initExtractor has stored an input.
     */
    fun currentInputPosition(): Long {
        val input = tertiary as androidx.media3.extractor.ExtractorInput?
        return input?.position ?: -1L
    }

    /**
     * Finds the extension constructor lazily and uses it to build an extractor from args. It
     * returns null when no constructor is available.
     */
    fun createExtractor(vararg args: Any?): androidx.media3.extractor.Extractor? {
        // The flag object also serves as the lock, so supplier calls never run concurrently.
        val extensionConstructor: Constructor<*>? = synchronized(secondary as AtomicBoolean) {
            if ((secondary as AtomicBoolean).get()) {
                tertiary as Constructor<*>?
            } else {
                try {
                    (primary as java.util.concurrent.Callable<Constructor<*>?>).call()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    tertiary as Constructor<*>?
                } catch (e: Exception) {
                    // Other supplier failures are wrapped in a RuntimeException rather than
                    // treated as a missing extension.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (extensionConstructor == null) {
            return null
        }
        return try {
            extensionConstructor.newInstance(*args) as androidx.media3.extractor.Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Returns null when the provider is disabled or when the lookup throws, for example a
     * SecurityException; the failure is only logged at debug level.
     */
    fun lastKnownLocation(provider: String): Location? {
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    override fun toString(): String {
        when (kind) {
            4 -> {
                val row = primary as androidx.constraintlayout.core.SolverVariable?
                var text = "[ "
                if (row != null) {
                    for (i in 0 until 9) {
                        text = text + (primary as androidx.constraintlayout.core.SolverVariable).strength + " "
                    }
                }
                return text + "] " + (primary as androidx.constraintlayout.core.SolverVariable?)
            }

            // Prints only the parts that are non-null, for example NavDeepLinkRequest{ action=VIEW
            // } for an intent that has only an action.
            16 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                if (primary as Uri? != null) {
                    builder.append(" uri=")
                    builder.append(primary.toString())
                }
                if (secondary as String? != null) {
                    builder.append(" action=")
                    builder.append(secondary as String?)
                }
                if (tertiary as String? != null) {
                    builder.append(" mimetype=")
                    builder.append(tertiary as String?)
                }
                return builder.append(" }").toString()
            }

            else -> return super.toString()
        }
    }

    /**
     * Returns the distinct tags stored for one work spec id. A null id is bound as NULL, and since
     * the comparison uses =, it matches no rows and gives an empty list.
     */
    fun tagsForWorkSpecId(id: String?): ArrayList<String?> {
        val query = RoomSQLiteQuery.acquire("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?", 1)
        if (id == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, id)
        }
        (primary as androidx.room.RoomDatabase).assertNotSuspendingTransaction()
        val cursor: Cursor = androidx.room.util.query(primary as androidx.room.RoomDatabase, query, false, null)
        val tags = try {
            // cursor.count only sizes the list up front; null column values are kept as null
            // entries.
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
            // The cursor is closed and the query released even when reading fails.
            cursor.close()
            query.release()
        }
        return tags
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    fun hasNextLine(): Boolean {
        if (tertiary as String? != null) {
            return true
        }
        val extraLines = secondary as Queue<String>
        if (!extraLines.isEmpty()) {
            val line = extraLines.poll()!!
            tertiary = line
            return true
        }
        // Blank lines are skipped.
        var line: String
        // Each line read is trimmed of characters up to and including space, and blank results are
        // skipped. For example, reading "  " and then " abc " leaves "abc" buffered.
        do {
            val raw = (primary as BufferedReader).readLine()
            tertiary = raw
            // At end of stream tertiary is left null and false is returned.
            if (raw == null) {
                return false
            }
            line = raw.trim { it <= ' ' }
            tertiary = line
        } while (line.isEmpty())
        return true
    }

    @Throws(IOException::class)
    fun initExtractor(
        dataReader: androidx.media3.common.DataReader,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: androidx.media3.extractor.ExtractorOutput
    ) {
        val input = androidx.media3.extractor.DefaultExtractorInput(dataReader, position, length)
        tertiary = input
        if (secondary as androidx.media3.extractor.Extractor? != null) {
            return
        }
        // A single candidate is used without sniffing. With several, the first one whose sniff
        // succeeds wins, and an EOFException counts as a no.
        val extractors = (primary as androidx.media3.extractor.ExtractorsFactory).createExtractors(uri, responseHeaders)
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.sniff(input)) {
                        secondary = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // Not enough data for this extractor; the next one is tried.
                } finally {
                    // A failed sniff must not have consumed input, and the peek position is reset
                    // before the next candidate or before reading.
                    androidx.media3.common.util.Assertions.checkState(secondary as androidx.media3.extractor.Extractor? != null || input.position == position)
                    input.resetPeekPosition()
                }
            }
            // If no candidate matched, including the case of an empty factory list, the error
            // names them all, for example "None of the available extractors (A, B) could read the
            // stream.".
            if (secondary as androidx.media3.extractor.Extractor? == null) {
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw androidx.media3.exoplayer.source.UnrecognizedInputFormatException(message, uri)
            }
        } else {
            secondary = extractors[0]
        }
        (secondary as androidx.media3.extractor.Extractor).init(output)
    }

    /**
     * Combines the category content, the preview state and the debug settings into one flow;
     * combine emits once all three have emitted, then again on every later emission from any of
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    fun previewFlow(categoryId: String, previewId: String): kotlinx.coroutines.flow.Flow<*> {
        when (kind) {
            // Kind 25 reads themes, kind 26 reads live wallpapers, and every other kind, such as
            // 27, takes the wallpaper paging branch.
            25 -> return combine(
                (tertiary as GetThemeContentByCategoryUseCase).loadCategoryFlow(categoryId),
                (primary as ContentRepository).observeThemeContentPreview(previewId, categoryId),
                (secondary as DebugRepository).debugSettings,
                PreviewCombineTransform(0) as suspend (Any?, Any?, Any?) -> Any
            )

            26 -> return combine(
                (tertiary as GetLiveWallpapersContentByCategoryUseCase).observeCategoryContent(categoryId),
                (primary as ContentRepository).observeContentPreview(previewId, categoryId),
                (secondary as DebugRepository).debugSettings,
                PreviewCombineTransform(1) as suspend (Any?, Any?, Any?) -> Any
            )

            else -> return combine(
                (tertiary as GetWallpapersContentByCategoryUseCase).loadCategoryPaged(categoryId),
                (primary as ContentRepository).observeContentPreviewFor(previewId, categoryId),
                (secondary as DebugRepository).debugSettings,
                PreviewCombineTransform(2) as suspend (Any?, Any?, Any?) -> Any
            )
        }
    }

    /**
     * Kind 28 (the use case that reports a tapped application): on the dispatcher in the third
     * slot, the launch check and the excluded applications' event run side by side.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(packageName: String) {
        // The caller suspends until the whole block has finished on the dispatcher in tertiary.
        kotlinx.coroutines.withContext(
            tertiary as CoroutineDispatcher,
            app.launch.tracking.LoadPackagesAction(this, packageName, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
        )
    }

    /**
     * Runs the full screen cell query once through Room with a new cancellation signal and reports
     * whether it returned at least one row.
     */
    suspend fun hasScreenCells(): Boolean {
        val dao = primary as ScreenCellDao_Impl
        val query = RoomSQLiteQuery.acquire(
            argumentCount = 0, query =
            "\n            SELECT * FROM screen_cell\n            ORDER BY page ASC, \n            y_grid_position ASC, \n            x_grid_position ASC\n        "
        )
        val signal = CancellationSignal()
        val cells = RoomQueries.execute(dao.database, false, signal, ScreenCellCallable(dao, query, 0))
        // The callable's result is treated as a collection; an empty one gives false.
        return !(cells as Collection<*>).isEmpty()
    }

    companion object {

        /**
         * Shared static reference; no code in this class assigns it.
         */
        @JvmField
        var instance: LauncherHolder? = null

        /**
         * For null request data, coil's fallback drawable is preferred and the error drawable is
         * used when there is no fallback; every other failure uses the error drawable. For
         * example, a request with only an error drawable shows it in both cases.
         */
        @JvmStatic
        fun errorResult(request: coil.request.ImageRequest, throwable: Throwable): coil.request.ErrorResult {
            var drawable: Drawable?
            if (throwable is coil.request.NullRequestDataException) {
                drawable = request.fallback
                if (drawable == null) {
                    drawable = request.error
                }
            } else {
                drawable = request.error
            }
            return coil.request.ErrorResult(drawable, request, throwable)
        }

        @JvmStatic
        fun isConfigValidForHardware(request: coil.request.ImageRequest, config: Bitmap.Config): Boolean {
            if (config != Bitmap.Config.HARDWARE) {
                return true
            }
            if (!request.allowHardware) {
                return false
            }
            val target = request.target
            if (target is GenericViewTarget<*>) {
                val view = target.view
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }
    }
}
