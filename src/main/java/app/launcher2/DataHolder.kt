/*
 * Packs an integer type tag with two untyped slots, first and second, and reuses one class for
 * many unrelated jobs: Room preference queries, a WorkManager operation state, media3 caption
 * tracks and manifest filtering, event message encoding, flow combining and a JSON-escaped name
 * table. Each constructor fixes the tag and fills the slots with the objects one job needs. Each
 * instance method then casts the slots back to those types, so calling a method on a holder built
 * for another job fails with a ClassCastException. After construction only flow() reads the tag;
 * the other methods rely on the caller to match them.
 */
package app.launcher2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.work.Operation
import androidx.work.impl.model.Preference
import androidx.room.RoomSQLiteQuery
import app.grid.model.emptyCell
import cdn.CdnRemoteDataSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import content.ContentCombiner
import content.ContentStateSource
import download.DownloadDataSource
import flow.MappedFlow
import app.grid3.GridPageAllocator as GridController
import app.grid.model.Cell as GridItem
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import launch.LaunchStateCombiner
import androidx.media3.extractor.TrackOutput
import repository.BillingRepository as BillingStateRepository
import repository.CellRepository
import repository.DebugRepository
import repository.LaunchRepository
import settings.SaveValueBlock
import repository.BillingRepository
import app.sync5.CellRepositoryImpl
import app.sync5.CombinedContentRepository
import app.sync5.DebugSettingsRepository
import app.sync5.LaunchDataRepository
import transform.ContentTransform
import usecase.ContentUseCase
import com.google.common.collect.ImmutableList
import androidx.room.RoomDatabase

/** Holds two values whose meaning depends on [type]. */
class DataHolder : androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<Any>, Continuation<Any?, Any?> {
    /**
     * Set by every constructor and never changed; the (database, type) and (type) constructors
     * also use it to choose what goes into the slots.
     */
    @JvmField
    val type: Int

    /**
     * Primary slot; its runtime type depends on which constructor ran, for example a RoomDatabase,
     * a ByteArrayOutputStream or a FlagSet.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary slot, often derived from first, such as a DataOutputStream over the first stream
     * or a DAO over the database; withProperty and onError replace it after construction.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores the tag and both slots exactly as given; the companion's of uses it with tag 20.
     */
    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    constructor(context: Context) {
        type = 13
        first = context
        second = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.BUFFERED)
    }

    /**
     * Gives the same result as the generic constructor, but callers pass second before first.
     */
    constructor(second: Any?, first: Any?, type: Int) {
        this.type = type
        this.second = second
        this.first = first
    }

    /**
     * Tags 14, 16, 17 and 19 only store their two dependencies in order, first then second.
     */
    constructor(downloadDataSource: DownloadDataSource, cdnRemoteDataSource: CdnRemoteDataSource) {
        type = 14
        first = downloadDataSource
        second = cdnRemoteDataSource
    }

    constructor(cellRepository: CellRepository, gridController: GridController) {
        type = 16
        first = cellRepository
        second = gridController
    }

    constructor(debugRepository: DebugRepository, getThemeContentByCategoryUseCase: ContentUseCase) {
        type = 17
        first = debugRepository
        second = getThemeContentByCategoryUseCase
    }

    /**
     * Uses tag 18, the case flow() combines with debug settings; variant only sets this overload
     * apart from the tag 17 one and is not stored.
     */
    constructor(debugRepository: DebugRepository, getLiveWallpapersContentUseCase: ContentUseCase, variant: Int) {
        type = 18
        first = debugRepository
        second = getLiveWallpapersContentUseCase
    }

    constructor(launchRepository: LaunchRepository, billingRepository: BillingStateRepository) {
        type = 19
        first = launchRepository
        second = billingRepository
    }

    /**
     * Keeps the DataStore that saveValue updates and wraps its data flow in a MappedFlow.
     */
    constructor(dataStore: androidx.datastore.core.DataStore<*>) {
        type = 15
        first = dataStore
        val data = dataStore.data
        second = MappedFlow(data, 26)
    }

    /**
     * Here second is the signature map that function() fills, and first is the internal class name
     * placed before each signature.
     */
    constructor(builder: MutableMap<String, Any?>, className: String) {
        type = 29
        second = builder
        first = className
    }

    /**
     * Tag 11 pairs the database with a set that compares its elements by identity (===), not
     * equals; any other tag pairs it with the PreferenceDao_Impl that insertPreference writes
     * through.
     */
    constructor(database: RoomDatabase, type: Int) {
        this.type = type
        if (type != 11) {
            first = database
            second = androidx.work.impl.model.PreferenceDao_Impl(database)
        } else {
            first = database
            second = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }
    }

    /**
     * Second starts as one null TrackOutput slot per format; createTracks fills slot i from format
     * i, so both keep the same size.
     */
    constructor(formats: List<*>) {
        type = 10
        first = formats
        second = arrayOfNulls<TrackOutput>(formats.size)
    }

    constructor(textView: TextView) {
        type = 1
        first = textView
    }

    /**
     * Fills the slots by tag: 5 gets a map and a list, 9 the stream pair for encode, 12 a LiveData
     * and future for setState, 22 leaves both null, and any other tag gets a list and a 64-float
     * array.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            5 -> {
                first = HashMap<Any?, Any?>()
                second = ArrayList<Any?>()
            }
            9 -> {
                first = ByteArrayOutputStream(512)
                // The DataOutputStream writes into the same ByteArrayOutputStream held in first,
                // which is how encode reads back its bytes.
                second = DataOutputStream(first as ByteArrayOutputStream)
            }
            12 -> {
                first = MutableLiveData<Operation.State>()
                second = androidx.work.impl.utils.futures.SettableFuture.create<Operation.State.SUCCESS>()
                // Publishes IN_PROGRESS at once; because it is neither SUCCESS nor FAILURE, the
                // future stays unset until a later setState.
                setState(Operation.IN_PROGRESS)
            }
            22 -> {
            }
            else -> {
                first = ArrayList<Any?>()
                second = FloatArray(64)
            }
        }
    }

    constructor(source: Any) {
        type = 27
        second = null
        first = source
    }

    constructor(flags: androidx.media3.common.FlagSet, array: SparseArray<*>) {
        type = 6
        first = flags
        // Copies only entries whose keys are set in flags, in flag order; if array has no entry
        // for a key, get returns null and the cast to the non-null EventTime throws.
        val mapped = SparseArray<androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime>(flags.size())
        for (i in 0 until flags.size()) {
            val key = flags.get(i)
            val value = array.get(key) as androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime
            mapped.append(key, value)
        }
        second = mapped
    }

    constructor(text: String) {
        type = 26
        second = null
        first = text
    }

    constructor() {
        type = 7
        first = HashSet<Any?>()
    }

    constructor(uri: Uri) {
        type = 4
        first = uri
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): Pair<String, Map<Class<*>, Any>> {
        return Pair(first as String,
            if (second as Map<*, *>? == null) Collections.emptyMap() else Collections.unmodifiableMap(HashMap(second as Map<Class<*>, Any>)))
    }

    /**
     * Delegates to the FlagSet that the tag 6 constructor stores in first.
     */
    fun contains(flag: Int): Boolean {
        return (first as androidx.media3.common.FlagSet).contains(flag)
    }

    /**
     * Creates an empty file named by first inside the directory in second; createNewFile returns
     * false without error if the file exists, and an IOException is only logged, not rethrown.
     */
    fun createMarker() {
        try {
            val fileStore = second as File
            val name = first as String
            File(fileStore, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (first as String), e)
        }
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, input: java.io.InputStream): Any {
        val manifest = (first as androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<*>).parse(uri, input) as androidx.media3.exoplayer.offline.FilterableManifest<*>
        val keys = second as List<androidx.media3.common.StreamKey>?
        return if (keys != null && !keys.isEmpty()) manifest.copy(second as List<androidx.media3.common.StreamKey>) as androidx.media3.exoplayer.offline.FilterableManifest<*> else manifest
    }

    /**
     * For each caption format, opens a track with a freshly generated id and gives it a format
     * that copies only the id, MIME type, selection flags, language, accessibility channel and
     * initialization data, then stores the output in second at the same index.
     */
    fun createTracks(output: androidx.media3.extractor.ExtractorOutput, idGenerator: androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator) {
        for (i in (second as Array<TrackOutput?>).indices) {
            // trackId and formatId are read only after generateNewId, so each format gets the id
            // generated for it.
            idGenerator.generateNewId()
            idGenerator.trackId
            val trackOutput = output.track(idGenerator.trackId, 3)
            val format = (first as List<*>)[i] as androidx.media3.common.Format
            val mimeType = format.sampleMimeType
            // Only CEA-608 and CEA-708 MIME types pass; any other type throws
            // IllegalArgumentException after its track is opened but before its format is set.
            androidx.media3.common.util.Assertions.checkArgument("application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: " + mimeType)
            var id = format.id
            // A format with no id of its own takes the generator's format id instead.
            if (id == null) {
                idGenerator.trackId
                id = idGenerator.formatId
            }
            val builder = androidx.media3.common.Format.Builder()
            builder.setId(id)
            builder.setSampleMimeType(mimeType)
            builder.setSelectionFlags(format.selectionFlags)
            builder.setLanguage(format.language)
            builder.setAccessibilityChannel(format.accessibilityChannel)
            builder.setInitializationData(format.initializationData)
            trackOutput.format(builder.build())
            (second as Array<TrackOutput?>)[i] = trackOutput
        }
    }

    /**
     * Writes the scheme id URI and value, each followed by a zero byte, then duration and id as
     * 8-byte big-endian longs, then the raw message data; for scheme "a" with a null value the
     * bytes begin 61 00 00. The shared buffer is reset first so each result holds only this
     * message.
     */
    fun encode(message: EventMessage): ByteArray {
        (first as ByteArrayOutputStream).reset()
        try {
            val output = second as DataOutputStream
            // writeBytes keeps only the low eight bits of each char.
            output.writeBytes(message.schemeIdUri)
            output.writeByte(0)
            val value = message.value
            // A null value is written as an empty string, so its zero terminator is still written.
            val text = value ?: ""
            val valueOutput = second as DataOutputStream
            valueOutput.writeBytes(text)
            valueOutput.writeByte(0)
            (second as DataOutputStream).writeLong(message.durationMs)
            (second as DataOutputStream).writeLong(message.id)
            (second as DataOutputStream).write(message.messageData)
            (second as DataOutputStream).flush()
            return (first as ByteArrayOutputStream).toByteArray()
        } catch (e: IOException) {
            // DataOutputStream declares IOException even over an in-memory stream, so it is
            // rethrown unchecked.
            throw RuntimeException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun function(name: String, block: (MutableMap<String, Any?>) -> Unit) {
        val signatures = second as MutableMap<String, Any?>
        val builder = mutableMapOf<String, Any?>("name" to name, "parameters" to ArrayList<Pair<*, *>>())
        block.invoke(builder)
        val internalName = first as String
        val parameters = builder["parameters"] as ArrayList<Pair<*, *>>
        val parameterTypes = parameters.map { it.first as String }
        val returnType = (builder["returns"] as Pair<*, *>?)?.first as String? ?: "V"
        val methodName = builder["name"]
        val descriptor = StringBuilder().append(methodName).append('(')
            .append(parameterTypes.joinToString("") { if (it.length > 1) "L$it;" else it })
            .append(')').append(if (returnType.length > 1) "L$returnType;" else returnType).toString()
        val signature = internalName + "." + descriptor
        val returnQualifiers = (builder["returns"] as Pair<*, *>?)?.second
        val parameterQualifiers = parameters.map { it.second }
        // A later call with the same signature replaces the earlier qualifiers.
        signatures.put(signature, Pair(returnQualifiers, parameterQualifiers))
    }

    /**
     * Returns the stored long for key, or null when no row matches or the column is NULL; a null
     * key is bound as SQL NULL, which never matches under =, so it also returns null.
     */
    fun getLongValue(key: String?): Long? {
        val statement = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        if (key == null) statement.bindNull(1) else statement.bindString(1, key)
        (first as RoomDatabase).assertNotSuspendingTransaction()
        val cursor = androidx.room.util.query(first as RoomDatabase, statement, false, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // The finally block closes the cursor and returns the statement to Room's pool even
            // when reading throws.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Runs the DAO insert in one transaction; endTransaction in finally commits only if
     * setTransactionSuccessful was reached, otherwise the insert rolls back.
     */
    fun insertPreference(preference: Preference) {
        (first as RoomDatabase).assertNotSuspendingTransaction()
        (first as RoomDatabase).beginTransaction()
        try {
            (second as androidx.work.impl.model.PreferenceDao_Impl).insertPreference(preference)
            (first as RoomDatabase).setTransactionSuccessful()
        } finally {
            (first as RoomDatabase).endTransaction()
        }
    }

    /**
     * Tag 18 nests two combines: content, purchase state and content-source state merge through
     * ContentCombiner, and that result merges with the debug settings through ContentTransform.
     * Any other tag merges launch state, launch settings and purchase state, with first and second
     * stored as the tag 19 constructor leaves them. combine emits nothing until every source has
     * emitted once.
     */
    fun flow(): kotlinx.coroutines.flow.Flow<*> {
        when (type) {
            18 -> {
                val useCase = second as ContentUseCase
                return kotlinx.coroutines.flow.combine(
                    kotlinx.coroutines.flow.combine(
                        (useCase.contentRepository as CombinedContentRepository).observeContent(),
                        (useCase.billingRepository as BillingRepository).purchaseState,
                        (useCase.contentSource as ContentStateSource).observe(),
                        ContentCombiner(useCase, null, 4)
                    ),
                    (first as DebugSettingsRepository).settings,
                    ContentTransform(4, null)
                )
            }
            else -> {
                val launchRepository = first as LaunchDataRepository
                val launchState = launchRepository.launchState
                val purchaseState = (second as BillingRepository).purchaseState
                val combiner = LaunchStateCombiner(null)
                return kotlinx.coroutines.flow.combine(launchState, launchRepository.launchSettings, purchaseState, combiner)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setState(state: Operation.State) {
        (first as MutableLiveData<Operation.State>).postValue(state)
        if (state is Operation.State.SUCCESS) {
            (second as androidx.work.impl.utils.futures.SettableFuture<Operation.State.SUCCESS>).set(state)
        } else if (state is Operation.State.FAILURE) {
            (second as androidx.work.impl.utils.futures.SettableFuture<Operation.State.SUCCESS>).setException(state.throwable)
        }
    }

    /**
     * Clears second, then copies the session set and empties it before notifying each session, so
     * the loop never walks the set it just cleared, and sessions added during a callback stay in
     * the set for a later call.
     */
    fun onError(error: Exception, isProvisioningError: Boolean) {
        second = null
        val sessions = ImmutableList.copyOf(first as Set<*>)
        (first as MutableSet<*>).clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            // media3 keeps the sessions' provisioning callback package-private; a session is
            // reached through its public DrmSession interface.
            val session = iterator.next() as androidx.media3.exoplayer.drm.DrmSession
            // Its class is package-private too, so the callback is looked up on the session itself.
            session.javaClass.getDeclaredMethod("onProvisionError", Exception::class.java, Boolean::class.javaPrimitiveType)
                .apply { isAccessible = true }
                .invoke(session, error, isProvisioningError)
        }
    }

    /**
     * A status of 0 delivers the typeface, and any other status is passed on as the failure
     * reason; both callbacks run on the handler's thread, and at status 0 a null typeface makes !!
     * throw inside the posted task.
     */
    fun onResult(result: Pair<android.graphics.Typeface?, Int>) {
        val status = result.second
        if (status == 0) {
            val callback = first as androidx.core.provider.FontsContractCompat.FontRequestCallback
            (second as Handler).post { callback.onTypefaceRetrieved(result.first!!) }
        } else {
            val callback = first as androidx.core.provider.FontsContractCompat.FontRequestCallback
            (second as Handler).post { callback.onTypefaceRequestFailed(status) }
        }
    }

    /**
     * Sets the AtomicBoolean in first to true; repeated calls leave it true.
     */
    fun markDone(event: Any) {
        (first as AtomicBoolean).set(true)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun saveValue(value: String) {
        try {
            val dataStore = first as androidx.datastore.core.DataStore<Any?>
            dataStore.updateData(SaveValueBlock(value, null))
        } catch (e: IOException) {
            e.printStackTrace()
            timber.log.Timber.d(null as String?)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun withProperty(property: Annotation) {
        if (second as Map<*, *>? == null) {
            second = HashMap<Class<*>, Any>()
        }
        (second as MutableMap<Class<*>, Any>).put(property.annotationClass.java, property)
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        return (first as Callable<*>).call()
    }

    companion object {
        @JvmStatic
        fun directorySize(file: File): Long {
            val files = file.listFiles()
            var total = 0L
            if (files != null) {
                for (child in files) {
                    val size: Long
                    if (child != null && child.isDirectory) {
                        size = directorySize(child)
                    } else {
                        if (child == null || !child.isFile) {
                            continue
                        }
                        size = child.length()
                    }
                    total += size
                }
            }
            return total
        }

        // Encodes each name as an escaped JSON string, without its opening quote.
        @JvmStatic
        fun of(vararg names: String): DataHolder {
            try {
                val byteStrings = arrayOfNulls<okio.ByteString>(names.size)
                val buffer = okio.Buffer()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = arrayOfNulls<String>(128).also { t -> for (c in 0..0x1f) t[c] = String.format("\\u%04x", c); t['"'.code] = "\\\""; t['\\'.code] = "\\\\"; t['\t'.code] = "\\t"; t['\b'.code] = "\\b"; t['\n'.code] = "\\n"; t['\r'.code] = "\\r"; t['\u000c'.code] = "\\f" }
                    buffer.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = name[index]
                        val replacement: String
                        // Non-ASCII chars pass through unchanged, except U+2028 and U+2029, which
                        // are escaped.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Each run of unescaped chars since the last escape is copied in one
                        // write.
                        if (last < index) {
                            buffer.writeUtf8(name, last, index)
                        }
                        buffer.writeUtf8(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.writeUtf8(name, last, length)
                    }
                    buffer.writeByte(34)
                    // For example, the name a"b produces the bytes a\"b followed by a closing
                    // quote.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString()
                }
                val namesCopy = names.clone()
                @Suppress("UNCHECKED_CAST")
                return DataHolder(20, namesCopy, okio.Options.of(*(byteStrings as Array<okio.ByteString>)))
            } catch (e: IOException) {
                // Any IOException from the buffer work is rethrown unchecked as an AssertionError.
                throw AssertionError(e)
            }
        }
    }
}
