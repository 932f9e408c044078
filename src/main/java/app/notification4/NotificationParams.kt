/*
 * A single class plays many unrelated roles: each constructor stores one wrapped object in
 * delegate and a fixed kind, and each method casts delegate to the type it needs. A method
 * therefore works only on an instance built with the matching object; any other delegate makes its
 * cast throw ClassCastException. The Bundle-backed methods form one chain: getStringValue resolves
 * a key; getJsonArray, getIntegerValue, getBoolean and getEventTime parse its text;
 * getVibrateTimings, getLightSettings and the localization methods build on those. The DAO-backed
 * methods pair a prepared SQL statement with a callable and either return an observable result or
 * run it once, while other methods forward to billing, ad, side-sheet and crash-reporting objects.
 */
package app.notification4

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.Task
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.components.ComponentDiscoveryService
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.util.Arrays
import java.util.MissingFormatArgumentException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeoutException
import app.adcache.AdCache
import app.adloading.AdLoadContext
import app.ads.AdLoadListener
import app.ads.AdRequest
import app.appopen.AppOpenAdWrapper
import app.cdn.CdnFetchBlock
import app.cdn.CdnNetworkRemoteDataSource
import app.cdn.CdnNetworkRemoteDataSourceImpl
import app.content.ContentDataSource
import app.content2.ContentDao
import app.content2.ContentInsertTransaction
import app.content2.ContentPageTransaction
import app.content2.PremiumStatusDao
import app.content2.SingleRowReader
import app.content2.WallpaperQueryCallable
import app.content2.WidgetDataCallable
import app.content2.WidgetOnScreenDataDao
import app.analytics.queue.MappingFlow
import app.grid.model.CellId
import app.interstitial.InterstitialAdWrapper
import app.loader.LoadValueBlock
import app.mapper.MetaMapper
import app.model.LoadedValue
import app.ads7.Position
import app.remote.RemoteDataSource
import repository.CellRepository
import app.repository.WidgetRepository
import app.repositoryimpl.WidgetRepositoryImpl
import app.rewarded.RewardedAdCallbacks
import app.rewarded.RewardedAdWrapper
import app.widgetdata.WidgetDataType
import org.json.JSONArray
import org.json.JSONException

/**
 * Multi-purpose delegate: [kind] selects the role and [delegate] holds the wrapped object.
 */
class NotificationParams(@JvmField var delegate: Any?, @JvmField var kind: Int) :
    ContentDataSource, RemoteDataSource, ActivityResultCallback<Any?>, o3.y_2, su.a_2, AdLoadListener,
    OnUserEarnedRewardListener {

    /**
     * Each secondary constructor fixes the kind for its argument type; here a side-sheet behavior
     * becomes kind 16, which the sheet offset methods expect.
     */
    constructor(behavior: SideSheetBehavior<*>) : this(behavior, 16)

    constructor(ioDispatcher: i20.c_2) : this(ioDispatcher, 7)

    constructor(source: Any?) : this(null, 12)

    constructor(premiumStatusDao: PremiumStatusDao) : this(premiumStatusDao, 4)

    constructor(dao: ContentDao) : this(dao, 5)

    constructor(cdnNetworkRemoteDataSource: CdnNetworkRemoteDataSource) : this(cdnNetworkRemoteDataSource, 6)

    constructor(json: r20.b_2) : this(json, 3)

    constructor(source: s8.g_2) : this(source, 1)

    constructor(cellRepository: CellRepository) : this(cellRepository, 8)

    constructor(widgetRepository: WidgetRepository) : this(widgetRepository, 9)

    constructor(metaMapper: MetaMapper) : this(metaMapper, 25)

    /**
     * Every kind except 24 starts with a fresh empty ConcurrentLinkedQueue as delegate; kind 24
     * starts with a null delegate.
     */
    constructor(kind: Int) : this(if (kind != 24) ConcurrentLinkedQueue<Any>() else null, kind)

    /**
     * @param data Key-value pairs of the message payload; copied.
     */
    constructor(data: Bundle?) : this(
        Bundle(
            data ?: throw NullPointerException("data")
        ), 23
    )

    /**
     * The no-argument form stores the class object ComponentDiscoveryService::class.java itself,
     * not an instance, with kind 18.
     */
    constructor() : this(ComponentDiscoveryService::class.java, 18)

    companion object {
        private const val TAG = "NotificationParams"

        // This short prefix is also removed from field names before they appear in log messages.
        private const val GCM_NOTIFICATION_PREFIX = "gcm.n."
        // The long form is only tried as a fallback key: "gcm.n.title" maps to
        // "gcm.notification.title".
        private const val GCM_NOTIFICATION_PREFIX_PLACEHOLDER = "gcm.notification."

        /**
         * Returns whether the "e" flag is set to "1" under either notification prefix.
         */
        @JvmStatic
        fun isNotificationFlagSet(data: Bundle): Boolean {
            // The second lookup reads "gcm.notification.e". Only the exact string "1" counts, so a
            // value of "true" under either key returns false.
            return "1" == data.getString("gcm.n.e") || "1" == data.getString(
                "gcm.n.e".replace(GCM_NOTIFICATION_PREFIX, GCM_NOTIFICATION_PREFIX_PLACEHOLDER)
            )
        }

        /**
         * Strip the "gcm.n." prefix from a key.
         */
        @JvmStatic
        fun stripGcmPrefix(field: String) = if (field.startsWith(GCM_NOTIFICATION_PREFIX)) {
            // "gcm.n.body" becomes "body", while "gcm.notification.body" is returned unchanged
            // because only the short prefix is checked.
            field.substring(GCM_NOTIFICATION_PREFIX.length)
        } else {
            field
        }
    }

    /**
     * The delegate must be the PremiumStatusDao from the kind 4 constructor. The query has no
     * bound arguments, and each call gets a fresh CancellationSignal.
     */
    suspend fun getPremiumStatus(): Any? {
        val dao = delegate as PremiumStatusDao
        val statement = z6.n0_2.d(0, "\n        SELECT * FROM premium_status\n    ")
        val signal = CancellationSignal()
        val reader = SingleRowReader(dao, statement, 0)
        return w7.f_2.s(dao.database, false, signal, reader)
    }

    // Falls back to the "gcm.notification." key only when the "gcm.n." key is absent.
    fun getStringValue(field: String): String? {
        // The delegate must be a Bundle, as set by the kind 23 constructor, which stores a copy of
        // the payload.
        val bundle = delegate as Bundle
        var key = field
        // Only keys with the short prefix can fall back. For example, if "gcm.n.title" is absent
        // but "gcm.notification.title" is present, the long key is read.
        if (!bundle.containsKey(key) && key.startsWith(GCM_NOTIFICATION_PREFIX)) {
            val fallbackKey = if (!key.startsWith(GCM_NOTIFICATION_PREFIX)) {
                key
            } else {
                key.replace(GCM_NOTIFICATION_PREFIX, GCM_NOTIFICATION_PREFIX_PLACEHOLDER)
            }
            if ((delegate as Bundle).containsKey(fallbackKey)) {
                key = fallbackKey
            }
        }
        // When neither key exists, the short key stays selected and Bundle.getString returns null.
        return bundle.getString(key)
    }

    /**
     * Returns the vibrate pattern, or null if it is missing or has fewer than two entries.
     */
    fun getVibrateTimings(): LongArray? {
        // A missing, empty or unparsable string has already been logged or skipped by
        // getJsonArray, so this returns null silently.
        val vibrateTimings = getJsonArray("gcm.n.vibrate_timings")
            // Return null if the user didn't specify vibrate timings or it was malformed
            ?: return null

        try {
            // A single-entry array is rejected through the same JSONException path as malformed
            // input, so the warning is logged and null is returned.
            if (vibrateTimings.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val len = vibrateTimings.length()
            val vibrateTimingsArray = LongArray(len)

            // This should be at least 2
            for (index in 0 until len) {
                // optLong returns 0 for an entry it cannot convert, so ["x", 200] yields [0, 200]
                // instead of failing.
                vibrateTimingsArray[index] = vibrateTimings.optLong(index)
            }
            return vibrateTimingsArray
        } catch (e: JSONException) {
            Log.w(
                TAG,
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            )
            return null
        } catch (e: NumberFormatException) {
            Log.w(
                TAG,
                "User defined vibrateTimings is invalid: $vibrateTimings. Skipping setting vibrateTimings."
            )
            return null
        }
    }

    /**
     * The delegate must be a WidgetRepositoryImpl, so a WidgetRepository of another implementation
     * passed to the kind 9 constructor fails here.
     */
    fun observeWidgetData(cellId: CellId, named: WidgetDataType): MappingFlow {
        val uniqueId: String? = cellId.uniqueId
        val widgetId: String? = cellId.widgetId
        val repository = delegate as WidgetRepositoryImpl
        val type: String? = named.name
        val localSource = repository.localSource
        val dao = localSource.c as WidgetOnScreenDataDao
        // The three placeholders are filled in order with uniqueId, widgetId and the enum name of
        // the data type. Each null value takes a separate call on the statement instead of being
        // bound as text.
        val statement = z6.n0_2.d(
            3,
            "\n            SELECT * FROM widget_on_screen_data\n            WHERE unique_id = ?\n            AND widget_id = ?\n            AND type = ?\n        "
        )
        if (uniqueId == null) {
            statement.v(1)
        } else {
            statement.q(1, uniqueId)
        }
        if (widgetId == null) {
            statement.v(2)
        } else {
            statement.q(2, widgetId)
        }
        if (type == null) {
            statement.v(3)
        } else {
            statement.q(3, type)
        }
        // This table name is passed alongside the callable to the helper that produces the flow.
        val tables = arrayOf("widget_on_screen_data")
        val callable = WidgetDataCallable(dao, statement, 1)
        val flow = w7.f_2.q(dao.database, false, tables, callable)
        // The raw flow is wrapped in a MappingFlow in mode 2 together with the repository.
        return MappingFlow(2, flow, repository)
    }

    suspend fun loadValue(key: String): Any? {
        // Runs a LoadValueBlock for the key through the object held in delegate and unwraps its
        // value. A null LoadedValue yields null.
        val dispatcher = delegate as c20.c0_2
        val result = zl.j_2.L0(dispatcher, LoadValueBlock(key, null)) as LoadedValue?
        return result?.value
    }

    fun onUncaughtException(settingsProvider: wc.a_2, thread: Thread, e: Throwable) {
        val controller = delegate as uu.o_2
        // Locking on the controller makes concurrent crashes from different threads take turns
        // through this block.
        synchronized(controller) {
            val message = "Handling uncaught exception \"" + e + "\" from thread " + thread.name
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null)
            }
            // The timestamp is taken before the work is submitted, so it records when the
            // exception was handled.
            val currentTimeMillis = System.currentTimeMillis()
            val task: Task<*> = controller.e.z(uu.l_2(controller, currentTimeMillis, e, thread, settingsProvider))
            // Failures from the submitted task are only logged: a TimeoutException gets its own
            // message and any other Exception a generic one. The method therefore returns
            // normally.
            try {
                uu.c0_2.a(task)
            } catch (e1: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e1: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e1)
            }
        }
    }

    // Keeps only analytics ("google.c.a.") keys and "from".
    fun getFilteredExtras(): Bundle {
        // Keys are removed from a copy while the stored bundle's key set is iterated, so the
        // payload itself is left intact. For example, {"google.c.a.e", "from", "gcm.n.title"}
        // keeps the first two keys.
        val filteredExtras = Bundle(delegate as Bundle)
        val iterator = (delegate as Bundle).keySet().iterator()
        while (iterator.hasNext()) {
            val key = iterator.next()
            if (!key.startsWith("google.c.a.") && key != "from") {
                filteredExtras.remove(key)
            }
        }
        return filteredExtras
    }

    fun setProductList(list: List<*>?) {
        // A null list and an empty list both throw IllegalArgumentException before any product is
        // read.
        if (list == null || list.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<Any?>()
        for (product in list as List<kr.d0_2>) {
            // Each product's b value is collected unless it equals "play_pass_subs". For example,
            // [subs, play_pass_subs, subs] gives one distinct value and passes, while [subs,
            // inapp] gives two and throws.
            if ("play_pass_subs" != product.b) {
                productTypes.add(product.b)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }
        // On success the converted list replaces whatever delegate held before, so methods that
        // cast delegate to its earlier type stop working on this instance.
        delegate = zzai.zzj(list)
    }

    override fun onActivityResult(result: Any?) {
        // The delegate must be the ProxyBillingActivityV2 that launched the flow.
        val activity = delegate as ProxyBillingActivityV2
        val activityResult = result as ActivityResult
        val data = activityResult.data
        // The billing response code is read from the result intent; a null intent is still passed
        // to this call.
        val responseCode = zzb.zze(data, "ProxyBillingActivityV2").a
        val receiver = activity.d
        // If the activity's d is non-null, it receives the response code and the intent extras;
        // nothing is sent when d is null.
        receiver?.send(responseCode, data?.extras)
        val resultCode = activityResult.resultCode
        // A resultCode other than -1 (Activity.RESULT_OK) or any nonzero response code is logged.
        // Either way the result has already been forwarded.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                String.format(
                    "External offer dialog finished with resultCode: %s and billing's responseCode: %s",
                    Integer.valueOf(resultCode), Integer.valueOf(responseCode)
                )
            )
        }
        // The activity finishes in every case, including after the log line.
        activity.finish()
    }

    override suspend fun fetchItems(list: ArrayList<*>) {
        val dao = delegate as ContentDao
        // Same insert transaction as saveAll, but in mode 1 instead of 0, run on the DAO's
        // database.
        val transaction = ContentInsertTransaction(dao, list, 1)
        ip.a_2.G1(dao.database, transaction)
    }

    override fun observeItems(): f20.h_2<*> {
        val dao = delegate as ContentDao
        // Categories come ordered by position. All three tables are listed so the result is
        // observed across previews, localizations and categories.
        val statement = z6.n0_2.d(0, "\n        SELECT * FROM content_category\n        ORDER BY position\n         ")
        val tables = arrayOf("content_preview", "localization_content", "content_category")
        val callable = WallpaperQueryCallable(dao, statement, 5)
        return w7.f_2.q(dao.database, true, tables, callable)
    }

    override fun d(view: View): Boolean {
        val dismissBehavior = delegate as SwipeDismissBehavior<*>
        // If the behavior's r check passes for the view, the view is moved a full width sideways
        // and made fully transparent, and true is returned. Otherwise nothing changes.
        if (dismissBehavior.r(view)) {
            val animatorMap = n3.b1_2.a
            val rtl = n3.m0_2.d(view) == 1
            val direction = dismissBehavior.d
            // Dismiss towards the start edge for the matching direction and layout direction.
            val towardsStart = (direction == 0 && rtl) || (direction == 1 && !rtl)
            val width = view.width
            view.offsetLeftAndRight(if (towardsStart) -width else width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    /**
     * An IOException from the writing overload is discarded, and whatever text was written before
     * it is returned.
     */
    fun toJson(value: Any?): String {
        val writer = StringWriter()
        try {
            toJson(value, writer)
        } catch (e: IOException) {
        }
        return writer.toString()
    }

    override suspend fun fetchAd(categoryName: String, previewId: String): Any? {
        return (delegate as ContentDao).fetchAd(categoryName, previewId)
    }

    override suspend fun fetchAdPage(categoryName: String, previewId: String, offset: Int, limit: Int) {
        val dao = delegate as ContentDao
        // Paging arguments go into one transaction that runs on the DAO's database.
        val transaction = ContentPageTransaction(dao, categoryName, previewId, offset, limit)
        ip.a_2.G1(dao.database, transaction)
    }

    override suspend fun refresh(): Any? {
        // The delegate must be CdnNetworkRemoteDataSourceImpl; the fetch block runs through that
        // source's requestRunner and its result is returned.
        val dataSource = delegate as CdnNetworkRemoteDataSourceImpl
        val block = CdnFetchBlock(dataSource, null)
        return dataSource.requestRunner.run(block)
    }

    /**
     * Forwards the bundle to the delegate's a method with the fixed strings "clx" and "_ae".
     */
    override fun i(bundle: Bundle) {
        (delegate as gu.c_2).a("clx", "_ae", bundle)
    }

    @Throws(IOException::class)
    fun toJson(value: Any?, writer: Writer) {
        val gson = delegate as hv.d_2
        // The JSON writer is built over the caller's writer using four settings copied from the
        // delegate.
        val jsonWriter = hv.e_2(writer, gson.a, gson.b, gson.c, gson.d)
        jsonWriter.h(value)
        jsonWriter.j()
        // Flushing the underlying writer makes everything written by the JSON writer visible to
        // the caller before returning.
        jsonWriter.b.flush()
    }

    /**
     * Decodes a JSON array of integers into positions.
     */
    fun getIntegerList(wrapper: String): ArrayList<Position> {
        // The delegate must be the object from the kind 3 constructor.
        val json = delegate as r20.b_2
        val values = json.a(q20.d_2(q20.l0_2.a, 0), wrapper) as Iterable<*>
        // Capacity is preset to the size when the decoded values form a Collection, and to 10
        // otherwise.
        val integerList = ArrayList<Position>(if (values is Collection<*>) values.size else 10)
        for (number in values as Iterable<Number>) {
            // toInt truncates each number, so a decoded 2.7 becomes Position(2).
            integerList.add(Position(number.toInt()))
        }
        return integerList
    }

    fun getBoolean(field: String): Boolean {
        val value = getStringValue(field)
        // Both "1" and any case of "true" give true; a missing key gives null, which parseBoolean
        // treats as false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    override fun observeAd(categoryName: String, previewId: String): f20.h_2<*> {
        val dao = delegate as ContentDao
        val statement = z6.n0_2.d(
            2,
            "\n            SELECT * FROM content_preview\n            WHERE id = ?\n            AND category = ?\n        "
        )
        // Placeholder 1 (id) is filled from previewId and placeholder 2 (category) from
        // categoryName, the reverse of the parameter order.
        if (previewId == null) {
            statement.v(1)
        } else {
            statement.q(1, previewId)
        }
        if (categoryName == null) {
            statement.v(2)
        } else {
            statement.q(2, categoryName)
        }
        val tables = arrayOf("content_preview")
        val callable = WallpaperQueryCallable(dao, statement, 2)
        return w7.f_2.q(dao.database, false, tables, callable)
    }

    fun getSheetOffsetGap(): Int {
        // The difference is floored at zero. For example, an inner offset of 300 and an l of 200
        // give 100, while 120 and 200 give 0.
        return Math.max(0, getSheetInnerOffset() - (delegate as SideSheetBehavior<*>).l)
    }

    fun getSheetInnerOffset(): Int {
        return (delegate as SideSheetBehavior<*>).m
    }

    override fun onAdLoaded() {
        // Each branch stores the loaded ad in the cache's ads under the request id. Kind 26
        // expects an interstitial, 27 a rewarded ad and any other kind an app-open ad, and the
        // cast fails if the held ad is of a different type.
        when (kind) {
            26 -> {
                val loadContext = delegate as AdLoadContext
                (loadContext.cache as AdCache).ads.put(
                    (loadContext.request as AdRequest).id,
                    loadContext.ad as InterstitialAdWrapper
                )
            }
            27 -> {
                val loadContext = delegate as AdLoadContext
                (loadContext.cache as AdCache).ads.put(
                    (loadContext.request as AdRequest).id,
                    loadContext.ad as RewardedAdWrapper
                )
            }
            else -> {
                val loadContext = delegate as AdLoadContext
                (loadContext.cache as AdCache).ads.put(
                    (loadContext.request as AdRequest).id,
                    loadContext.ad as AppOpenAdWrapper
                )
            }
        }
    }

    /**
     * The RewardItem is ignored; only the callbacks' listener is told that a reward was earned.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (delegate as RewardedAdCallbacks).listener.onUserEarnedReward()
    }

    override suspend fun saveAll(list: ArrayList<*>) {
        val dao = delegate as ContentDao
        // Runs the insert transaction in mode 0 on the DAO's database; fetchItems uses mode 1.
        val transaction = ContentInsertTransaction(dao, list, 0)
        ip.a_2.G1(dao.database, transaction)
    }

    fun getIntegerValue(field: String): Int? {
        // A missing or empty value returns null without logging. For example, "12" gives 12, while
        // "1.5" logs a warning naming the stripped field and returns null.
        val value = getStringValue(field)
        if (!TextUtils.isEmpty(value)) {
            try {
                return value?.toInt()
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG,
                    "Couldn't parse value of ${stripGcmPrefix(field)}($value) into an int"
                )
                return null
            }
        }
        return null
    }

    override fun observeById(categoryName: String): f20.h_2<*> {
        val dao = delegate as ContentDao
        // Observes one category by name over the same three tables as observeItems. A null name
        // takes a separate call instead of being bound as text.
        val statement = z6.n0_2.d(1, "\n            SELECT * FROM content_category\n            WHERE name = ?\n        ")
        if (categoryName == null) {
            statement.v(1)
        } else {
            statement.q(1, categoryName)
        }
        val tables = arrayOf("content_preview", "localization_content", "content_category")
        val callable = WallpaperQueryCallable(dao, statement, 1)
        return w7.f_2.q(dao.database, true, tables, callable)
    }

    override suspend fun getCategories(): Any? {
        val dao = delegate as ContentDao
        val statement = z6.n0_2.d(0, "\n        SELECT * FROM content_category\n        ORDER BY position\n         ")
        val signal = CancellationSignal()
        val callable = WallpaperQueryCallable(dao, statement, 0)
        // Runs the same ordered category query as observeItems once, with a fresh
        // CancellationSignal, instead of observing it.
        return w7.f_2.s(dao.database, true, signal, callable)
    }

    /**
     * Parses a JSON array stored as a string in the payload.
     *
     * Returns null if no such field exists or the field is malformed.
     */
    fun getJsonArray(field: String): JSONArray? {
        // An empty or missing string returns null silently; only text that is present but
        // unparsable is logged.
        val jsonArrayString = getStringValue(field)

        if (!TextUtils.isEmpty(jsonArrayString)) {
            try {
                return JSONArray(jsonArrayString)
            } catch (e: JSONException) {
                Log.w(
                    TAG,
                    "Malformed JSON for key " + stripGcmPrefix(field)
                            + ": " + jsonArrayString + ", falling back to default"
                )
                return null
            }
        }
        return null
    }

    /**
     * Returns the light settings as [color, on, off], or null if they are missing or invalid.
     * The color must not be -16777216.
     */
    fun getLightSettings(): IntArray? {
        val lightSettings = getJsonArray("gcm.n.light_settings")
            ?: return null

        // The result is filled only after every check passes, so a failure never returns a partly
        // filled array.
        val lightSettingsArray = IntArray(3)
        try {
            if (lightSettings.length() != lightSettingsArray.size) {
                throw JSONException("lightSettings don't have all three fields")
            }
            // parseColor throws IllegalArgumentException for an unknown color string, which the
            // second catch turns into null. For example, ["#FF0000", 100, 200] yields [-65536,
            // 100, 200].
            val color = Color.parseColor(lightSettings.optString(0))
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettingsArray[0] = color
            // optInt gives 0 for a non-numeric entry instead of failing.
            lightSettingsArray[1] = lightSettings.optInt(1) // on duration
            lightSettingsArray[2] = lightSettings.optInt(2) // off duration
        } catch (e: JSONException) {
            Log.w(
                TAG,
                "LightSettings is invalid: $lightSettings. Skipping setting LightSettings"
            )
            return null
        } catch (e: IllegalArgumentException) {
            Log.w(
                TAG,
                "LightSettings is invalid: "
                        + lightSettings
                        + ". "
                        + e.message
                        + ". Skipping setting LightSettings"
            )
            return null
        }
        return lightSettingsArray
    }

    fun getLinkUri(): Uri? {
        // The Android-specific link wins; "gcm.n.link" is read only when it is missing or empty.
        val linkUri = getStringValue("gcm.n.link_android")
        if (!TextUtils.isEmpty(linkUri)) {
            return Uri.parse(linkUri)
        }

        val uri = getStringValue("gcm.n.link")
        return if (!TextUtils.isEmpty(uri)) Uri.parse(uri) else null
    }

    /**
     * Returns an array of localization args from fieldPrefix_loc_args. This may return null if
     * fieldPrefix_loc_args does not exist, or not an array.
     */
    fun getLocalizationArgs(fieldPrefix: String): Array<out Any>? {
        // For a prefix of "gcm.n.body", the key read is "gcm.n.body_loc_args". optString turns
        // each element into text, so ["a", 1] becomes ["a", "1"].
        return getJsonArray("${fieldPrefix}_loc_args")?.run {
            Array<String>(length()) { index ->
                this.optString(index)
            }
        }
    }

    /**
     * Returns the resource name of the localization key for the field identified by fieldPrefix.
     */
    fun getLocalizationKey(fieldPrefix: String): String? {
        // For example, a prefix of "gcm.n.title" reads "gcm.n.title_loc_key", with the usual
        // long-prefix fallback.
        val resourceName = getStringValue("${fieldPrefix}_loc_key")
        return resourceName ?: null
    }

    /**
     * @param resources The resources object from your application's context.
     * @param packageName Package in which the localization key resource is looked up.
     * @param fieldPrefix Key of the field.
     * @return A localized value of the field, or null.
     */
    fun getLocalizedString(
        resources: Resources, packageName: String,
        fieldPrefix: String
    ): String? {
        // Check for a direct field override and return it if present.
        val text = getStringValue(fieldPrefix)
        // Precedence is: literal text in the payload, then a string resource named by the _loc_key
        // field, then null.
        if (!TextUtils.isEmpty(text)) {
            return text
        }

        // Check for a resource key in the payload.
        val resourceName = getLocalizationKey(fieldPrefix)
        if (!TextUtils.isEmpty(resourceName)) {
            val resourceId = resources.getIdentifier(resourceName, "string", packageName)
            // getIdentifier returns 0 when no string resource of that name exists in the package,
            // which leads to the warning and a null result.
            if (resourceId == 0) {
                Log.w(
                    TAG,
                    stripGcmPrefix("${fieldPrefix}_loc_key") + " resource not found: " + fieldPrefix + " Default value will be used."
                )
            } else {
                // Check for text args and return them if present.
                val args = getLocalizationArgs(fieldPrefix)
                if (args == null) {
                    return resources.getString(resourceId)
                } else {
                    try {
                        // If the resource has more format specifiers than supplied args,
                        // MissingFormatArgumentException is logged and execution falls through to
                        // return null.
                        return resources.getString(resourceId, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            TAG,
                            "Missing format argument for " + stripGcmPrefix(fieldPrefix) + ": "
                                    + Arrays.toString(args) + " Default value will be used.", e
                        )
                    }
                }
            }
        }

        return null
    }

    /**
     * Returns the event time.
     *
     * @return [Long] parsed from the payload, or null if missing or malformed.
     */
    fun getEventTime(): Long? {
        // Same pattern as getIntegerValue but for a Long. For example, "12345" gives 12345, and
        // "12.5" logs a warning and returns null.
        val eventTimeString = getStringValue("gcm.n.event_time")
        if (!TextUtils.isEmpty(eventTimeString)) {
            try {
                return eventTimeString?.toLong()
            } catch (e: NumberFormatException) {
                Log.w(
                    TAG,
                    "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + eventTimeString + ") into a long"
                )
                return null
            }
        }
        return null
    }
}
