package app.launcher2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.util.SparseArray
import android.widget.TextView
import androidx.lifecycle.l0_2
import androidx.media3.extractor.metadata.emsg.EventMessage
import androidx.work.c0_2
import cdn.CdnRemoteDataSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import content.ContentCombiner
import content.ContentStateSource
import download.DownloadDataSource
import flow.MappedFlow
import grid.GridController
import item.GridItem
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import launch.LaunchStateCombiner
import n5.z_2
import app.ui.compose3.h0_2
import repository.BillingRepository as BillingStateRepository
import repository.CellRepository
import repository.DebugRepository
import repository.LaunchRepository
import settings.SaveValueBlock
import app.sync5.BillingRepository
import app.sync5.CellRepositoryImpl
import app.sync5.CombinedContentRepository
import app.sync5.DebugSettingsRepository
import app.sync5.LaunchDataRepository
import transform.ContentTransform
import usecase.ContentUseCase
import yt.p0_2
import z6.f0_2
import z6.g0_2
import z6.n0_2

/** Holds two values whose meaning depends on [type]. */
class DataHolder : j5.r_2<Any?>, c0_2, Continuation<Any?, Any?> {
    /**
     * type decides what first and second hold. Methods cast them without checking type, so calling
     * one on the wrong kind throws.
     */
    @JvmField
    val type: Int

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(type: Int, first: Any?, second: Any?) {
        this.type = type
        this.first = first
        this.second = second
    }

    constructor(context: Context) {
        type = 13
        first = context
        second = dn.b_2.T(-2, null, 6)
    }

    /**
     * The parameter order is second, first, type. That is the reverse of the first constructor, so
     * swapped arguments land in the other slots.
     */
    constructor(second: Any?, first: Any?, type: Int) {
        this.type = type
        this.second = second
        this.first = first
    }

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
     * variant is ignored. It only separates this overload from the type 17 one, which has the same
     * parameter types.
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

    constructor(dataStore: v3.i_2<*>) {
        type = 15
        first = dataStore
        val data = dataStore.data
        second = MappedFlow(data, 26)
    }

    constructor(builder: f0_2, className: String) {
        type = 29
        second = builder
        first = className
    }

    /**
     * Type 11 keeps an identity-based set, so entries compare by reference, not equals(). Every
     * other type wraps the database instead.
     */
    constructor(database: g0_2, type: Int) {
        this.type = type
        if (type != 11) {
            first = database
            second = w7.b_2(this, database, 1)
        } else {
            first = database
            second = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
        }
    }

    constructor(formats: List<*>) {
        type = 10
        first = formats
        // One slot per format, filled at the same index by createTracks.
        second = arrayOfNulls<z_2>(formats.size)
    }

    constructor(textView: TextView) {
        type = 1
        first = textView
    }

    /**
     * Type 22 leaves both fields null. Any type not listed gets a list and a 64-element float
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
                // The stream writes into the buffer held in first, and encode reads the bytes back
                // from there.
                second = DataOutputStream(first as ByteArrayOutputStream)
            }
            12 -> {
                first = l0_2()
                second = y7.j_2()
                // This must run after first and second are set, because setState casts both.
                setState(c0_2.D0)
            }
            22 -> {
            }
            else -> {
                first = ArrayList<Any?>()
                second = FloatArray(64)
            }
        }
    }

    constructor(source: mv.c_2) {
        type = 27
        second = a0.a0_2.q()
        first = source
    }

    constructor(flags: l4.p_2, array: SparseArray<*>) {
        type = 6
        first = flags
        val mapped = SparseArray<v4.b_2>(flags.b())
        for (i in 0 until flags.b()) {
            val key = flags.a(i)
            // Every key listed in flags must be present in array. A missing key gives null, and
            // the cast throws.
            val value = array.get(key) as v4.b_2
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
    fun build(): fv.c_2 {
        // second is copied, so later withProperty calls don't alter a built result. A null map
        // becomes an empty one.
        return fv.c_2(first as String,
            if (second as Map<*, *>? == null) Collections.emptyMap() else Collections.unmodifiableMap(HashMap(second as Map<Class<*>, Any>)))
    }

    fun contains(flag: Int): Boolean {
        return (first as l4.p_2).a.get(flag)
    }

    fun createMarker() {
        try {
            val fileStore = second as zu.b_2
            val name = first as String
            File(fileStore.b as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + (first as String), e)
        }
    }

    @Throws(IOException::class)
    override fun d(uri: Uri, input: r4.j_2): Any? {
        val manifest = (first as j5.r_2<*>).d(uri, input) as e5.a_2
        val keys = second as List<Any?>?
        return if (keys != null && !keys.isEmpty()) manifest.copy(second as List<Any?>) as e5.a_2 else manifest
    }

    fun createTracks(output: n5.p_2, idGenerator: m6.g0_2) {
        for (i in (second as Array<z_2?>).indices) {
            idGenerator.a()
            idGenerator.b()
            val trackOutput = output.track(idGenerator.d, 3)
            val format = (first as List<*>)[i] as androidx.media3.common.b_2
            val mimeType = format.l
            // Only CEA-608 and CEA-708 caption formats pass. Anything else fails here, with the
            // MIME type in the message.
            an.b_2.U("application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: " + mimeType)
            var id = format.a
            // A format without an id takes the generator's current one.
            if (id == null) {
                idGenerator.b()
                id = idGenerator.e
            }
            val builder = l4.q_2()
            builder.a = id
            builder.k = mimeType
            builder.d = format.d
            builder.c = format.c
            builder.C = format.D
            builder.m = format.n
            trackOutput.c(androidx.media3.common.b_2(builder))
            (second as Array<z_2?>)[i] = trackOutput
        }
    }

    fun encode(message: EventMessage): ByteArray {
        (first as ByteArrayOutputStream).reset()
        try {
            val output = second as DataOutputStream
            // The layout is a, NUL, b, NUL, then c and d as 8-byte big-endian longs, then e.
            // writeBytes keeps only the low byte of each char. Example: a = "x", b = null and an
            // empty e give 1+1+0+1+8+8 = 19 bytes.
            output.writeBytes(message.a)
            output.writeByte(0)
            val value = message.b
            // A null b is written as an empty string, so its NUL terminator is always present.
            val text = value ?: ""
            val valueOutput = second as DataOutputStream
            valueOutput.writeBytes(text)
            valueOutput.writeByte(0)
            (second as DataOutputStream).writeLong(message.c)
            (second as DataOutputStream).writeLong(message.d)
            (second as DataOutputStream).write(message.e)
            (second as DataOutputStream).flush()
            return (first as ByteArrayOutputStream).toByteArray()
        } catch (e: IOException) {
            // ByteArrayOutputStream writes don't throw, but the stream API declares IOException,
            // so it is rethrown unchecked here.
            throw RuntimeException(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun function(name: String, block: (q00.o_2) -> Unit) {
        val signatures = (second as f0_2).a as MutableMap<String, q00.j_2>
        val builder = q00.o_2(this, name)
        block.invoke(builder)
        val internalName = builder.d.b as String
        val parameters = builder.b as ArrayList<Pair<*, *>>
        val parameterTypes = parameters.map { it.first as String }
        val returnType = builder.c.a as String
        val methodName = builder.a
        // This builds name(params)return. A return type longer than one char is wrapped as L...;
        // and a one-char type is kept. Example: "foo" returning "java/lang/String" gives
        // "foo(...)Ljava/lang/String;".
        val descriptor = StringBuilder().append(methodName).append('(')
            .append(parameterTypes.joinToString("", transform = r00.g0_2.b))
            .append(')').append(if (returnType.length > 1) h0_2.h("L", returnType, ';') else returnType).toString()
        val signature = internalName + "." + descriptor
        val returnQualifiers = builder.c.b as q00.q_2
        val parameterQualifiers = parameters.map { it.second as q00.q_2 }
        // A repeated signature replaces the earlier entry.
        signatures.put(signature, q00.j_2(returnQualifiers, parameterQualifiers))
    }

    fun getLongValue(key: String?): Long? {
        val statement = n0_2.d(1, "SELECT long_value FROM Preference where `key`=?")
        statement.q(1, key)
        (first as g0_2).b()
        val cursor = wp.i_2.Z(first as g0_2, statement, false)
        try {
            // Returns null when no row matches or when long_value is NULL.
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            // Runs even if the read throws.
            cursor.close()
            statement.release()
        }
    }

    fun insertPreference(preference: Preference) {
        (first as g0_2).b()
        (first as g0_2).c()
        // l() sits in finally, so it runs even when i() throws. q() is skipped in that case.
        try {
            (second as z6.k_2).i(preference)
            (first as g0_2).q()
        } finally {
            (first as g0_2).l()
        }
    }

    fun flow(): f20.h_2 {
        // Only type 18 is handled specially. Every other type is read as launch and billing
        // repositories, and the casts throw if the fields hold anything else.
        when (type) {
            18 -> {
                val useCase = second as ContentUseCase
                return an.b_2.x0(
                    an.b_2.f0(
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
                return an.b_2.f0(launchState, launchRepository.launchSettings, purchaseState, combiner)
            }
        }
    }

    suspend fun addItem(item: GridItem) {
        val controller = second as GridController
        val screen = item.screen
        val spanX = item.spanX
        val spanY = item.spanY
        val cellX = item.cellX
        val cellY = item.cellY
        controller.setOccupied(cellX, cellY, spanX, spanY, controller.gridFor(screen), false)
        // One cell per spanned unit: a 2x3 item gives 6 cells. Each is a 1x1 vacant position on
        // the item's screen, and all are inserted in one call.
        val count = item.spanX * item.spanY
        val cells = ArrayList<Any?>()
        for (i in 0 until count) {
            val gridController = second as GridController
            val cellScreen = item.screen
            val position = gridController.findVacantCell(cellScreen, 1, 1).position
            cells.add(kotlin.jvm.internal.p_2.r(cellScreen, position.x, position.y))
        }
        (first as CellRepositoryImpl).insertCells(cells)
    }

    fun setState(state: ip.a_2) {
        (first as l0_2).g(state)
        if (state is androidx.work.b0_2) {
            (second as y7.j_2).h(state)
        } else if (state is androidx.work.z_2) {
            (second as y7.j_2).i(state.c)
        }
    }

    fun onError(error: Exception, isProvisioningError: Boolean) {
        second = null
        // The set is copied before clearing, so the loop still reaches every session after first
        // is emptied.
        val sessions = p0_2.r(first as Set<*>)
        (first as MutableSet<*>).clear()
        val iterator = sessions.listIterator(0)
        while (iterator.hasNext()) {
            val session = iterator.next() as z4.d_2
            session.k(if (isProvisioningError) 1 else 3, error)
        }
    }

    fun onResult(result: k3.f_2) {
        val status = result.b
        // In both branches the callback runs through the handler, never directly from here. Status
        // 0 passes result.a, and any other status passes the status itself.
        if (status == 0) {
            val callback = first as k.q_2
            (second as Handler).post(k3.a_2(this, callback, result.a, 0))
        } else {
            val callback = first as k.q_2
            (second as Handler).post(b.d_2(this, callback, status, 5))
        }
    }

    fun markDone(event: w7.c_2) {
        (first as AtomicBoolean).set(true)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun saveValue(value: String) {
        try {
            val dataStore = first as v3.i_2<Any?>
            dataStore.a(SaveValueBlock(value, null))
        } catch (e: IOException) {
            e.printStackTrace()
            d40.a_2.d()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun withProperty(property: iv.a_2) {
        // The map is created on first use. The key is fixed, so a later call replaces the earlier
        // property.
        if (second as Map<*, *>? == null) {
            second = HashMap<Class<*>, Any>()
        }
        (second as MutableMap<Class<*>, Any>).put(iv.e_2::class.java, property)
    }

    @Throws(Exception::class)
    override fun then(task: Task<Any?>): Any? {
        // The task's result is not read. The callable's value becomes this continuation's result.
        return (first as Callable<*>).call()
    }

    companion object {
        @JvmStatic
        fun directorySize(file: File): Long {
            // listFiles returns null for a non-directory or on an I/O error, giving 0.
            val files = file.listFiles()
            var total = 0L
            if (files != null) {
                for (child in files) {
                    val size: Long
                    if (child != null && child.isDirectory) {
                        // Subdirectories are summed recursively.
                        size = directorySize(child)
                    } else {
                        // Entries that are neither a directory nor a regular file add nothing.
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
                val byteStrings = arrayOfNulls<i30.k_2>(names.size)
                val buffer = i30.h_2()
                for (i in names.indices) {
                    val name = names[i]
                    val replacements = er.a_2.e
                    // 34 is the double quote.
                    buffer.R(34)
                    val length = name.length
                    var last = 0
                    for (index in 0 until length) {
                        val ch = name[index]
                        val replacement: String
                        // ASCII chars are escaped only when the table has an entry. U+2028 and
                        // U+2029 are always escaped, since JavaScript treats them as line
                        // terminators.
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
                        // Unescaped runs are copied in one call rather than char by char.
                        if (last < index) {
                            buffer.X(last, index, name)
                        }
                        buffer.Y(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.X(last, length, name)
                    }
                    buffer.R(34)
                    // Drops the opening quote written above.
                    buffer.readByte()
                    byteStrings[i] = buffer.readByteString()
                }
                // The array is copied so later changes to the caller's array don't reach the
                // holder.
                val namesCopy = names.clone()
                @Suppress("UNCHECKED_CAST")
                return DataHolder(20, namesCopy, e30.g_2.h(*(byteStrings as Array<i30.k_2>)))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
