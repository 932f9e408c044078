package app.launcher2

import analytics.LauncherEventsTracker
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
import androidx.lifecycle.c0_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.l1_2
import androidx.lifecycle.n1_2
import androidx.lifecycle.o1_2
import androidx.lifecycle.p1_2
import coil.target.GenericViewTarget
import dao.ScreenCellCallable
import dao.ScreenCellDao
import dao.ScreenCellDao_Impl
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
import remote.ThemeContentRemoteDataSource
import repository.ContentRepository
import repository.DebugRepository
import repository.LaunchRepository
import request.ContentRequest
import settings.UpdateValuesTransform
import themes.ThemeContentDataSource
import translations.LocalizationContentRemoteDataSource
import usecase.GetThemeContentByCategoryUseCase
import usecase.GetWallpapersContentByCategoryUseCase
import usecase.PreviewCombineTransform
import wallpapers.WallpaperContentDataSource
import widget.UpdateMixedWidgetUseCase
import widget.UpdateTimeWidgetUseCase

/**
 * Every constructor sets `kind` and fills the three slots with its own types, and each method
 * casts the slots to the types one particular constructor stored. Calling a method on an instance
 * built by another constructor fails with ClassCastException.
 */
class LauncherHolder : r3.k_2, q3.c_2, m6.a0_2, z7.a_2, ThemeContentDataSource, WallpaperContentDataSource,
    LocalizationContentDataSource {

    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 17 starts with empty lists instead of null slots.
        if (kind == 17) {
            primary = Collections.emptyList<Any>()
            secondary = Collections.emptyList<Any>()
        }
    }

    /**
     * Stores the data URI, action and type, which toString renders for kind 16.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 16)

    constructor(parcelable: Parcelable?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        primary = parcelable
        secondary = second
        tertiary = third
    }

    /**
     * Handler() binds to the calling thread's Looper and throws on a thread without one.
     */
    constructor(provider: androidx.lifecycle.a0_2) {
        kind = 7
        primary = c0_2(provider)
        secondary = Handler()
    }

    /**
     * The 0 selects the Int overload, which supplies i4.a_2.b as the creation extras.
     */
    constructor(store: o1_2, factory: l1_2) : this(store, factory, 0)

    constructor(store: o1_2, factory: l1_2, defaultCreationExtras: i4.c_2) {
        kind = 8
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    constructor(owner: p1_2) : this(
        owner.viewModelStore,
        if (owner is androidx.lifecycle.o_2) owner.defaultViewModelProviderFactory else n2.m_2.l(),
        wp.i_2.H(owner)
    )

    constructor(owner: p1_2, factory: l1_2) : this(owner.viewModelStore, factory, wp.i_2.H(owner))

    constructor(screenCellDao: ScreenCellDao, launcherDataStore: LauncherHolder) {
        kind = 21
        primary = screenCellDao
        secondary = launcherDataStore
        val dao = screenCellDao as ScreenCellDao_Impl
        // LEFT JOIN keeps cells without badges, and their SUM is NULL. Grouping by every cell
        // column gives one row per cell, ordered by page, then row, then column.
        val query = z6.n0_2.d(
            0,
            "\n            SELECT cell.id, cell.activity_name, cell.type, cell.label, cell.data, cell.icon_path, cell.span_x, cell.span_y, cell.page, cell.x_grid_position, cell.y_grid_position, cell.is_system, SUM(notification.count) as count\n            \n            FROM screen_cell cell\n            \n            LEFT JOIN notification_badge notification \n            ON cell.id = notification.package_name \n            AND cell.activity_name = notification.entry_path\n            \n            GROUP BY cell.id, cell.activity_name, cell.type, cell.label, cell.data, cell.icon_path, cell.span_x, cell.span_y, cell.page, cell.x_grid_position, cell.y_grid_position, cell.is_system\n            \n            ORDER BY cell.page ASC, cell.y_grid_position ASC, cell.x_grid_position ASC \n        "
        )
        // These are the two tables the query reads.
        val tables = arrayOf("screen_cell", "notification_badge")
        tertiary = RoomQueries.createFlow(dao.database, false, tables, ScreenCellCallable(dao, query, 9))
    }

    constructor(
        updateTimeWidgetUseCase: UpdateTimeWidgetUseCase,
        updateMixedWidgetUseCase: UpdateMixedWidgetUseCase,
        ioDispatcher: i20.c_2
    ) {
        kind = 29
        primary = updateTimeWidgetUseCase
        secondary = updateMixedWidgetUseCase
        tertiary = ioDispatcher
    }

    constructor(launcherPreferences: LauncherPreferences) {
        kind = 22
        primary = launcherPreferences
        secondary = PreferencesFlowMapper(launcherPreferences.dataStore.data, 22)
        tertiary = PreferencesFlowMapper((primary as LauncherPreferences).dataStore.data, 23)
    }

    /**
     * The Int argument is discarded.
     */
    constructor(first: s8.g_2, second: s8.c_2, unused: Int) : this(first, second)

    constructor(
        contentRepository: ContentRepository,
        debugRepository: DebugRepository,
        getThemeContentByCategoryUseCase: GetThemeContentByCategoryUseCase
    ) {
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
        kind = 26
        primary = contentRepository
        secondary = debugRepository
        tertiary = getLiveWallpapersContentByCategoryUseCase
    }

    constructor(
        launchRepository: LaunchRepository,
        launcherEventsTracker: LauncherEventsTracker,
        ioDispatcher: i20.c_2
    ) {
        kind = 28
        primary = launchRepository
        secondary = launcherEventsTracker
        tertiary = ioDispatcher
    }

    constructor(dataStore: v3.i_2) {
        kind = 24
        primary = dataStore
        secondary = DataFlowMapper(dataStore.data, 22)
        tertiary = DataFlowMapper((primary as v3.i_2).data, 23)
    }

    constructor(
        themeContentRemoteDataSource: ThemeContentRemoteDataSource,
        wallpaperContentRemoteDataSource: WallpaperContentRemoteDataSource,
        localizationContentRemoteDataSource: LocalizationContentRemoteDataSource
    ) {
        kind = 23
        primary = themeContentRemoteDataSource
        secondary = wallpaperContentRemoteDataSource
        tertiary = localizationContentRemoteDataSource
    }

    constructor(imageLoader: b8.g_2, systemCallbacks: r8.h_2) {
        kind = 19
        primary = imageLoader
        secondary = systemCallbacks
        tertiary = p10.f_2()
    }

    constructor(database: z6.g0_2) {
        kind = 0
        primary = database
        secondary = WorkTagInsertAdapter(this, database, 6)
        tertiary = WorkTagDeleteStatement(this, database, 0)
    }

    /**
     * The handler always targets the main looper, whatever thread builds this instance.
     */
    constructor(service: ExecutorService) {
        kind = 18
        secondary = Handler(Looper.getMainLooper())
        tertiary = z7.b_2(this, 0)
        primary = x7.p_2(service)
    }

    constructor(first: s2.f_2, second: s2.f_2) {
        kind = 4
        tertiary = first
        secondary = second
    }

    constructor(mimeType: String) {
        kind = 15
        val builder = l4.q_2()
        builder.k = mimeType
        primary = androidx.media3.common.b_2(builder)
    }

    constructor(store: o1_2, factory: l1_2, unused: Int) : this(store, factory, i4.a_2.b)

    constructor(extractorsFactory: n5.q_2) {
        kind = 12
        primary = extractorsFactory
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 2
        tertiary = g.t0_2()
        primary = context
        secondary = locationManager
    }

    constructor(layout: u2.f_2) {
        kind = 5
        primary = ArrayList<u2.e_2>()
        secondary = v2.b_2()
        tertiary = layout
    }

    constructor(processors: Array<m4.d_2>) : this(processors, w4.m0_2(), m4.g_2())

    constructor(
        processors: Array<m4.d_2>,
        silenceSkippingAudioProcessor: w4.m0_2,
        sonicAudioProcessor: m4.g_2
    ) {
        kind = 10
        // The given processors come first, followed by the two fixed ones.
        val chain = arrayOfNulls<m4.d_2>(processors.size + 2)
        primary = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        secondary = silenceSkippingAudioProcessor
        tertiary = sonicAudioProcessor
        // With two given processors the chain has four entries, and indices 2 and 3 hold the fixed
        // ones.
        chain[processors.size] = silenceSkippingAudioProcessor
        chain[processors.size + 1] = sonicAudioProcessor
    }

    constructor(state: g2.s0_2, parent: LauncherHolder?) {
        kind = 3
        primary = state
        secondary = parent
        tertiary = state.value
    }

    constructor(constructorSupplier: f5.g1_2) {
        kind = 13
        primary = constructorSupplier
        secondary = AtomicBoolean(false)
    }

    constructor(first: s8.g_2, second: s8.c_2) {
        kind = 20
        primary = first
        secondary = second
    }

    constructor(extraLines: ArrayDeque<String>, reader: BufferedReader) {
        kind = 11
        secondary = extraLines
        primary = reader
    }

    /**
     * Compares by identity, so a new but equal value still counts as changed. Returns true if this
     * state or any ancestor's state changed since capture, and false if none did. An unchanged
     * state with no parent gives false.
     */
    val isChainComplete: Boolean
        get() {
            if ((primary as o0.f3_2).value === tertiary) {
                val parent = secondary as LauncherHolder?
                if (parent == null || !parent.isChainComplete) {
                    return false
                }
            }
            return true
        }

    fun measureChild(strategy: Int, widget: u2.e_2, measurer: v2.m_2): Boolean {
        // The same measure object is reused for every child, and the strategy is cleared after
        // each call so it does not carry into the next.
        val measure = secondary as v2.b_2
        val behaviours = widget.p0
        measure.a = behaviours[0]
        measure.b = behaviours[1]
        measure.c = widget.r()
        measure.d = widget.l()
        measure.i = false
        measure.j = strategy
        // 3 marks a match-constraint dimension; a resolved ratio (4) is measured as fixed (1).
        val horizontalMatchConstraints = measure.a == 3
        val verticalMatchConstraints = measure.b == 3
        val horizontalUseRatio = horizontalMatchConstraints && widget.W > 0.0f
        val verticalUseRatio = verticalMatchConstraints && widget.W > 0.0f
        val resolvedDefaults = widget.t
        if (horizontalUseRatio && resolvedDefaults[0] == 4) {
            measure.a = 1
        }
        if (verticalUseRatio && resolvedDefaults[1] == 4) {
            measure.b = 1
        }
        measurer.b(widget, measure)
        widget.O(measure.e)
        widget.L(measure.f)
        widget.E = measure.h
        widget.a0_3 = measure.g
        // A baseline only counts when it is positive.
        widget.E = measure.g > 0
        measure.j = 0
        return measure.i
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

    fun options(request: m8.i_2, size: n8.h_2): m8.m_2 {
        val isValidConfig: Boolean
        // The requested config survives only when request.l is empty or request.g is in r8.d_2.a.
        // A hardware config must also pass the hardware check, and anything else falls back to
        // ARGB_8888.
        if (request.l.isEmpty() || yy.x_2.o(r8.d_2.a, request.g)) {
            val requestedConfig = request.g
            isValidConfig = if (requestedConfig == Bitmap.Config.HARDWARE) {
                isConfigValidForHardware(request, requestedConfig)
            } else {
                true
            }
        } else {
            isValidConfig = false
        }
        val config = if (isValidConfig) request.g else Bitmap.Config.ARGB_8888
        // Network caching is disabled unless the callbacks' d flag is set.
        val networkCachePolicy = if ((secondary as r8.h_2).d) request.v else m8.a_2.DISABLED
        val width = size.a
        val undefined = n8.b_2.j
        // The requested scale applies only when both dimensions are defined, otherwise FIT is
        // used.
        val scale = if (width != undefined && size.b != undefined) request.C else n8.g_2.FIT
        // RGB_565 is allowed only when requested, when request.l is empty, and when the config is
        // not ALPHA_8.
        val allowRgb565 = request.r_3 && request.l.isEmpty() && config != Bitmap.Config.ALPHA_8
        return m8.m_2(
            request.a, config, request.h, size, scale, r8.b_2.a(request), allowRgb565, request.s, request.f,
            request.n, request.o, request.D, request.t, request.u, networkCachePolicy
        )
    }

    /**
     * The pending runnable is run directly before the next one is posted, so an earlier event is
     * dispatched before a later one. Posting at the front of the queue puts the new one ahead of
     * work already queued.
     */
    fun postDispatchRunnable(event: androidx.lifecycle.s_2) {
        val previous = tertiary as androidx.lifecycle.g1_2?
        previous?.run()
        val runnable = androidx.lifecycle.g1_2(primary as c0_2, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    fun layoutContainer(layout: u2.f_2, pass: Int, width: Int, height: Int) {
        val minWidth: Int = layout.b0
        val minHeight: Int = layout.c0
        // b0 and c0 are zeroed while the size is set, then restored with negatives stored as 0.
        layout.b0 = 0
        layout.c0 = 0
        layout.O(width)
        layout.L(height)
        layout.b0 = if (minWidth < 0) 0 else minWidth
        layout.c0 = if (minHeight < 0) 0 else minHeight
        val container = tertiary as u2.f_2
        container.t0 = pass
        container.R()
    }

    @Suppress("UNCHECKED_CAST")
    fun collectMatchConstraints(container: u2.f_2) {
        (primary as ArrayList<u2.e_2>).clear()
        val size = container.q0.size
        for (index in 0 until size) {
            val widget = container.q0[index] as u2.e_2
            val behaviours = widget.p0
            if (behaviours[0] == 3 || behaviours[1] == 3) {
                (primary as ArrayList<u2.e_2>).add(widget)
            }
        }
        container.s0.a = true
    }

    suspend fun requestData(limit: Int, oldLimit: Int) {
        try {
            (primary as v3.i_2).a(UpdateValuesTransform(limit, oldLimit, null))
        } catch (e: Exception) {
            d40.a_2.d()
        }
    }

    /**
     * Depends on b() having stored the adjuster and the track output. Sample time is the last
     * timestamp plus the offset, so 1000 and 500 give 1500. Otherwise the adjuster's own c()
     * supplies it.
     */
    override fun a(data: o4.r_2) {
        an.b_2.Z(secondary as o4.w_2)
        val adjuster = secondary as o4.w_2
        val sampleTimeUs: Long = synchronized(adjuster) {
            val lastTimestamp = adjuster.c
            if (lastTimestamp != -9223372036854775807L) lastTimestamp + adjuster.b else adjuster.c()
        }
        val offsetUs: Long = synchronized(adjuster) { adjuster.b }
        // Samples are only written once both timestamps are known.
        if (sampleTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
            val format = primary as androidx.media3.common.b_2
            // When the offset changes, the format is rebuilt with the new offset and sent to the
            // track before any sample that uses it.
            if (offsetUs != format.p) {
                val builder = l4.q_2(format)
                builder.o = offsetUs
                val updated = androidx.media3.common.b_2(builder)
                primary = updated
                (tertiary as n5.z_2).c(updated)
            }
            // The whole readable range is written as one sample, so position 4 and limit 188 give
            // 184 bytes.
            val sampleSize = data.c - data.b
            (tertiary as n5.z_2).e(sampleSize, data)
            (tertiary as n5.z_2).b(sampleTimeUs, 1, sampleSize, 0, null)
        }
    }

    /**
     * Must run before a(), which reads the adjuster and the output this stores.
     */
    override fun b(timestampAdjuster: o4.w_2, extractorOutput: n5.p_2, idGenerator: m6.g0_2) {
        secondary = timestampAdjuster
        idGenerator.a()
        idGenerator.b()
        val output = extractorOutput.track(idGenerator.d, 5)
        tertiary = output
        output.c(primary as androidx.media3.common.b_2)
    }

    override suspend fun loadContent(request: ContentRequest): Any? {
        return (secondary as WallpaperContentDataSource).loadContent(request)
    }

    override fun d(): Any? {
        return null
    }

    override suspend fun loadCategories(): Any? {
        return (secondary as WallpaperContentDataSource).loadCategories()
    }

    override suspend fun loadLocalization(key: String): Any? {
        return (tertiary as LocalizationContentDataSource).loadLocalization(key)
    }

    override fun g(): Uri? {
        return primary as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    override suspend fun loadThemes(): Any? {
        return (primary as ThemeContentDataSource).loadThemes()
    }

    override suspend fun loadItems(): Any? {
        return (secondary as WallpaperContentDataSource).loadItems()
    }

    override fun k() {}

    override suspend fun loadLocalizations(): Any? {
        return (tertiary as LocalizationContentDataSource).loadLocalizations()
    }

    override fun m(): Uri? {
        return tertiary as Uri?
    }

    override suspend fun loadNextContent(request: ContentRequest): Any? {
        return (secondary as WallpaperContentDataSource).loadNextContent(request)
    }

    fun <T : i1_2> get(modelClass: Class<T>): T {
        // Local and anonymous classes have no canonical name, so they cannot form the default key.
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    /**
     * A stored instance of the requested class is reused, after the n1_2 callback if the factory
     * is one. Anything else under the key, including an instance of another class, is replaced,
     * and the replaced instance gets h().
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : i1_2> get(modelClass: Class<T>, key: String): T {
        val store = primary as o1_2
        val existing = store.a[key] as i1_2?
        if (modelClass.isInstance(existing)) {
            val onRequeryFactory = secondary as? n1_2
            onRequeryFactory?.c(existing!!)
            return existing as T
        }
        val extras = i4.f_2(tertiary as i4.c_2)
        extras.b(z30.a_2.B, key)
        val viewModel: i1_2 = try {
            (secondary as l1_2).a(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (secondary as l1_2).b(modelClass)
        }
        val previous = store.a.put(key, viewModel) as i1_2?
        previous?.h()
        return viewModel as T
    }

    fun currentInputPosition(): Long {
        // Gives -1 until initExtractor has supplied an input.
        val input = tertiary as n5.o_2?
        return input?.position ?: -1L
    }

    fun createExtractor(vararg args: Any?): n5.n_2? {
        // Synchronized on the flag, so only one thread tries to load the extension at a time.
        // After a ClassNotFoundException the flag stays set, and later calls skip loading and use
        // the stored constructor.
        val extensionConstructor: Constructor<*>? = synchronized(secondary as AtomicBoolean) {
            if ((secondary as AtomicBoolean).get()) {
                tertiary as Constructor<*>?
            } else {
                try {
                    (primary as f5.g1_2).e()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    tertiary as Constructor<*>?
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        // Returns null when no extension constructor is available. Any other loading failure is
        // rethrown as RuntimeException.
        if (extensionConstructor == null) {
            return null
        }
        return try {
            extensionConstructor.newInstance(*args) as n5.n_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun lastKnownLocation(provider: String): Location? {
        // Returns null when the provider is disabled or the lookup throws, for example
        // SecurityException without location permission.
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
                val row = primary as s2.g_2?
                var text = "[ "
                if (row != null) {
                    // Prints the first nine entries of h.
                    for (i in 0 until 9) {
                        text = text + (primary as s2.g_2).h[i] + " "
                    }
                }
                return text + "] " + (primary as s2.g_2?)
            }

            // Only non-null parts are printed, for example "NavDeepLinkRequest{ uri=x action=y }".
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

    fun tagsForWorkSpecId(id: String?): ArrayList<String?> {
        val query = z6.n0_2.d(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        // Binding SQL NULL makes "work_spec_id = ?" match no row, so a null id yields an empty
        // list.
        if (id == null) {
            query.v(1)
        } else {
            query.q(1, id)
        }
        (primary as z6.g0_2).b()
        val cursor: Cursor = wp.i_2.Z(primary as z6.g0_2, query, false)
        val tags = try {
            val list = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // Null tag values are kept as null entries.
                list.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            list
        } finally {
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
        do {
            val raw = (primary as BufferedReader).readLine()
            tertiary = raw
            // At end of stream the buffer is left null and the method returns false.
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
        dataReader: r4.h_2,
        uri: Uri,
        responseHeaders: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: n5.p_2
    ) {
        val input = n5.j_2(dataReader, position, length)
        tertiary = input
        // Once an extractor is chosen, later calls only swap in the new input and return early, so
        // d(output) is not called again.
        if (secondary as n5.n_2? != null) {
            return
        }
        val extractors = (primary as n5.q_2).a(uri, responseHeaders)
        // A single candidate is used without sniffing, so a stream it cannot read only fails
        // later. An empty list goes through the loop and throws with an empty name list "()".
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    if (extractor.c(input)) {
                        secondary = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // Not enough data for this extractor; the next one is tried.
                } finally {
                    // Each sniff must either pick the extractor or leave the read position where
                    // it started. Resetting the peek position lets the next extractor sniff from
                    // the same bytes.
                    an.b_2.Y(secondary as n5.n_2? != null || input.d == position)
                    input.f = 0
                }
            }
            if (secondary as n5.n_2? == null) {
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                // For two candidates this gives "None of the available extractors (A, B) could
                // read the stream."
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw f5.i1_2(message)
            }
        } else {
            secondary = extractors[0]
        }
        (secondary as n5.n_2).d(output)
    }

    /**
     * Kind 25 gives themes and kind 26 live wallpapers. Every other kind takes the wallpaper
     * branch.
     */
    fun previewFlow(categoryId: String, previewId: String): e9.g_2 {
        when (kind) {
            25 -> return an.b_2.f0(
                (tertiary as GetThemeContentByCategoryUseCase).invoke(categoryId),
                (primary as ContentRepository).observeThemeContentPreview(previewId, categoryId),
                (secondary as DebugRepository).debugSettings,
                PreviewCombineTransform(0, null)
            )

            26 -> return an.b_2.f0(
                (tertiary as GetLiveWallpapersContentByCategoryUseCase).invoke(categoryId),
                (primary as ContentRepository).liveWallpaperPreview(previewId, categoryId),
                (secondary as DebugRepository).debugSettings,
                PreviewCombineTransform(1, null)
            )

            else -> return an.b_2.f0(
                (tertiary as GetWallpapersContentByCategoryUseCase).invoke(categoryId),
                (primary as ContentRepository).observeContentPreviewFor(previewId, categoryId),
                (secondary as DebugRepository).debugSettings,
                PreviewCombineTransform(2, null)
            )
        }
    }

    /**
     * Loads every cell only to test for emptiness, so the result is true when at least one row
     * exists.
     */
    suspend fun hasScreenCells(): Boolean {
        val dao = primary as ScreenCellDao_Impl
        val query = z6.n0_2.d(
            0,
            "\n            SELECT * FROM screen_cell\n            ORDER BY page ASC, \n            y_grid_position ASC, \n            x_grid_position ASC\n        "
        )
        val signal = CancellationSignal()
        val cells = RoomQueries.execute(dao.database, false, signal, ScreenCellCallable(dao, query, 0))
        return !(cells as Collection<*>).isEmpty()
    }

    companion object {

        @JvmField
        var instance: LauncherHolder? = null

        @JvmStatic
        fun errorResult(request: m8.i_2, throwable: Throwable): m8.d_2 {
            var drawable: Drawable?
            if (throwable is m8.l_2) {
                drawable = r8.b_2.b(request, request.K, request.J, request.M.l)
                if (drawable == null) {
                    drawable = r8.b_2.b(request, request.I, request.H, request.M.k)
                }
            } else {
                drawable = r8.b_2.b(request, request.I, request.H, request.M.k)
            }
            return m8.d_2(drawable, request, throwable)
        }

        @JvmStatic
        fun isConfigValidForHardware(request: m8.i_2, config: Bitmap.Config): Boolean {
            if (config != Bitmap.Config.HARDWARE) {
                return true
            }
            if (!request.q) {
                return false
            }
            val target = request.c
            if (target is GenericViewTarget<*>) {
                val view = target.g()
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }
    }
}
