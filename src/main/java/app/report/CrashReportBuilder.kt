package app.report

import android.content.Context
import app.launcher2.DataHolder
import app.sync5.WallpaperContentRepository
import assets.AssetsPicker
import repository.FileRepository
import reports.Frame
import reports.Report
import reports.Signal
import sources.ReportOrigin
import sources.ReportSource
import dravonia.FileStoreProvider

// Five shared slots; each constructor fills them and each build method reads them with its own meaning.
class CrashReportBuilder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    @JvmField
    var fourth: Any? = null

    @JvmField
    var fifth: Any? = null

    /**
     * Each slot keeps the position of its argument, and buildReport reads the slots back in that
     * same order.
     */
    constructor(
        origin: ReportOrigin?,
        second: ReportSource?,
        third: ReportSource?,
        fourth: ReportSource?,
        fifth: ReportSource?,
    ) {
        first = origin
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        context: Context,
        fileRepository: FileRepository,
        wallpapersRepository: WallpaperContentRepository,
        ioDispatcher: i20.c_2,
        defaultDispatcher: i20.d_2,
    ) {
        first = context
        second = fileRepository
        third = wallpapersRepository
        fourth = ioDispatcher
        fifth = defaultDispatcher
    }

    constructor(
        cacheFileManager: DataHolder,
        themeStorageManager: FileStoreProvider,
        assetsPickUp: AssetsPicker,
        json: r20.b_2,
    ) {
        first = cacheFileManager
        second = themeStorageManager
        third = assetsPickUp
        fourth = json
        // This cast throws ClassCastException if the channel has another type, and construction
        // stops before fifth is assigned.
        val channel = cacheFileManager.channel as e20.k_2
        fifth = f20.d_2(channel, false)
    }

    constructor(
        components: l00.a_2,
        typeParameterResolver: l00.g_2,
        delegateForDefaultTypeQualifiers: xy.k_2,
    ) {
        first = components
        second = typeParameterResolver
        third = delegateForDefaultTypeQualifiers
        // The same delegate fills both third and fourth, so either slot returns it.
        fourth = delegateForDefaultTypeQualifiers
        // This passes this while construction is still running: first through fourth are already
        // set, but fifth stays null until this call returns.
        fifth = w7.o_2(this, typeParameterResolver)
    }

    /**
     * A null slot stays null. A slot filled by a constructor of another shape throws
     * ClassCastException here.
     */
    fun buildReport(): Report {
        return Report(
            first as String?,
            second as String?,
            third as String?,
            fourth as Signal?,
            fifth as Frame?
        )
    }

    /**
     * Only signal (fourth) and binaries (fifth) are required. All missing names are gathered
     * before failing, so when both are null the message is "Missing required properties: signal
     * binaries".
     */
    @Suppress("UNCHECKED_CAST")
    fun buildSignalBinaries(): wu.m0_2 {
        var missing = ""
        if (fourth == null) {
            missing += " signal"
        }
        if (fifth == null) {
            missing += " binaries"
        }
        if (!missing.isEmpty()) {
            error("Missing required properties:$missing")
        }
        return wu.m0_2(
            first as List<Nothing>?,
            second as wu.n1_2?,
            third as wu.f1_2?,
            fourth as wu.o1_2?,
            fifth as List<Nothing>?
        )
    }

    /**
     * Requires type, frames and overflowCount. The second and fourth slots may stay null.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildFrame(): wu.o0_2 {
        var missing = ""
        if (first == null) {
            missing += " type"
        }
        if (third == null) {
            missing += " frames"
        }
        if (fifth == null) {
            missing += " overflowCount"
        }
        if (!missing.isEmpty()) {
            error("Missing required properties:$missing")
        }
        return wu.o0_2(
            first as String?,
            second as String?,
            third as List<Nothing>?,
            fourth as wu.n1_2?,
            fifth as Int?
        )
    }

    /**
     * Requires pc, symbol, offset and importance. Only the third slot may be null.
     */
    fun buildSymbol(): wu.r0_2 {
        var missing = ""
        if (first == null) {
            missing += " pc"
        }
        if (second == null) {
            missing += " symbol"
        }
        if (fourth == null) {
            missing += " offset"
        }
        if (fifth == null) {
            missing += " importance"
        }
        if (!missing.isEmpty()) {
            error("Missing required properties:$missing")
        }
        return wu.r0_2(
            first as Long?,
            second as String?,
            third as String?,
            fourth as Long?,
            fifth as Int?
        )
    }

    /**
     * This works only after the components constructor. With any other constructor, the cast of
     * first throws.
     */
    fun getDeclarations(): a00.d0_2 {
        return (first as l00.a_2).o
    }

    fun getCoreContext(): o10.t_2 {
        return (first as l00.a_2).a
    }
}
