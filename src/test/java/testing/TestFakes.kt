package testing

import amplitude.AmplitudeHolder
import analytics.AnalyticsHolder
import analytics5.AnalyticsTracker
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.abtest.AnalyticsLevel
import app.abtest.ContentHintCohort
import app.abtest.HintCallback
import app.analytics.amplitude.AmplitudeTracker
import app.analytics2.BaseEvent
import app.analytics3.AnalyticsShareSink
import app.analytics3.AnalyticsShareType
import app.emit.PreferencesSerializer
import app.flow.UserPreferences
import app.listener2.Listener
import app.sync5.AnalyticsLocalDataSource
import app.sync5.EventRepository
import app.sync5.LaunchDataRepository
import app.sync5.LaunchLocalDataSource
import app.sync5.ReviewLocalDataSource
import com.cyridex.themify.core.datastore.ReviewApplicationPreferences
import com.cyridex.themify.core.worker.DelegatingWorker
import java.io.File
import java.lang.reflect.Proxy
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emptyFlow
import preferences.AppPreferences

/*
 * The tests' shared fakes: interface answers, worker parameters, and the launch and analytics
 * repositories the program builds, over preference files in a test's own folder.
 */

/** A [type] that answers the members named in [byName], hashCode and toString; any other member answers [otherwise]. */
fun <T> proxyOf(type: Class<T>, byName: Map<String, Any?>, otherwise: (String) -> Any?): T =
    type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, _ ->
            when (method.name) {
                in byName -> byName[method.name]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> type.simpleName
                else -> otherwise(method.name)
            }
        },
    )

/** A [T] that answers the members named in [answers]; any other call fails (the job does not reach it). */
inline fun <reified T> answering(vararg answers: Pair<String, Any?>): T =
    proxyOf(T::class.java, answers.toMap()) { error("${T::class.java.simpleName}.$it is not part of this job") }

/** A [T] that answers the members named in [answers] and null (nothing) for every other one. */
inline fun <reified T> answeringOrNull(vararg answers: Pair<String, Any?>): T = proxyOf(T::class.java, answers.toMap()) { null }

/** A [T] whose members answer from [answers] by name; flows are empty, booleans false, the rest Unit. */
inline fun <reified T : Any> defaulting(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        val arguments = args ?: emptyArray()
        byName[method.name]?.invoke(arguments) ?: when {
            method.name == "equals" -> proxy === arguments[0]
            method.name == "hashCode" -> System.identityHashCode(proxy)
            method.name == "toString" -> T::class.java.simpleName
            method.returnType == SharedFlow::class.java -> MutableSharedFlow<Any>()
            Flow::class.java.isAssignableFrom(method.returnType) -> emptyFlow<Any>()
            method.returnType == java.lang.Boolean.TYPE -> false
            else -> Unit
        }
    } as T
}

/** A dependency the job never reaches, made without running its constructor. */
inline fun <reified T> unreached(): T {
    val field = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }
    return (field.get(null) as sun.misc.Unsafe).allocateInstance(T::class.java) as T
}

/** What WorkManager hands a worker it runs: [input], and no progress or foreground updates. */
fun workerParameters(input: Data = Data.EMPTY): WorkerParameters {
    val executor = Executors.newSingleThreadExecutor()
    return WorkerParameters(
        UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
        Dispatchers.Unconfined, WorkManagerTaskExecutor(executor),
        object : WorkerFactory() {
            override fun createWorker(c: Context, name: String, p: WorkerParameters) = null
        },
        ProgressUpdater { _, _, _ -> error("no progress") },
        ForegroundUpdater { _, _, _ -> error("no foreground") },
    )
}

/**
 * The app's WorkManager. The start-up of the JVM's first application has initialized it, and it runs
 * the work enqueued (through that application's component); where none has, it is initialized here
 * to record the work enqueued and run none of it.
 */
fun recordingWorkManager(context: Context): WorkManager {
    if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setExecutor { }.build())
    return WorkManager.getInstance(context)
}

/** The stored form of the enqueued work [id] (read off the main thread, as Room asks). */
fun enqueuedWorkSpec(context: Context, id: UUID): WorkSpec {
    val reader = Executors.newSingleThreadExecutor()
    try {
        return reader.submit<WorkSpec> {
            WorkManagerImpl.getInstance(context).workDatabase.workSpecDao().getWorkSpec(id.toString())
        }.get()!!
    } finally {
        reader.shutdown()
    }
}

/** The input of the DelegatingWorker work enqueued for [worker] that [matches] (the one such work). */
fun delegatedWorkInput(context: Context, worker: Class<*>, matches: (Data) -> Boolean = { true }): Data =
    recordingWorkManager(context).getWorkInfosByTag(DelegatingWorker::class.java.name).get()
        .map { enqueuedWorkSpec(context, it.id).input }
        .single { it.getString("RouterWorkerDelegateClassName") == worker.name && matches(it) }

private fun ioScope() = CoroutineScope(Dispatchers.IO + SupervisorJob())

/** The launch facts (first launch, launch day, sessions, review flag) stored in [folder]. */
fun launchDataRepository(folder: File): LaunchDataRepository {
    val scope = ioScope()
    val appStore = PreferenceDataStoreFactory.create(scope = scope) { File(folder, "app.preferences_pb") }
    @Suppress("UNCHECKED_CAST")
    val reviewStore = DataStoreFactory.create(PreferencesSerializer(2), scope = scope) {
        File(folder, "review.pb")
    } as DataStore<ReviewApplicationPreferences>
    return LaunchDataRepository(
        LaunchLocalDataSource(AppPreferences(appStore), ReviewLocalDataSource(reviewStore)),
        Dispatchers.Unconfined,
    )
}

/** User properties that are set nowhere. */
object NoUserProperties : HintCallback {
    override fun setHint(assignment: ContentHintCohort) = Unit
    override fun setKey(value: String) = Unit
    override fun setAnalyticsLevel(value: AnalyticsLevel) = Unit
}

/**
 * The analytics repository with its state stored in [folder]: every event its trackers send goes
 * to [events], every analytics share to [shares], user properties to [properties]; Firebase's own
 * log is dropped.
 */
fun eventRepository(
    folder: File,
    events: MutableList<BaseEvent> = mutableListOf(),
    shares: MutableList<AnalyticsShareType> = mutableListOf(),
    properties: HintCallback = NoUserProperties,
): EventRepository {
    val store = PreferenceDataStoreFactory.create(scope = ioScope()) { File(folder, "user.preferences_pb") }
    val listener = Listener { events += it }
    return EventRepository(
        AnalyticsLocalDataSource(UserPreferences(store)),
        AmplitudeTracker(listener),
        AmplitudeHolder(listener),
        AnalyticsHolder(listener),
        purchase.BannerEventSender(listener, listener),
        app.analytics.AmplitudeHolder(listener),
        properties,
        object : AnalyticsShareSink {
            override fun share(analyticsShareType: AnalyticsShareType) {
                shares += analyticsShareType
            }
        },
        object : AnalyticsTracker {
            override fun logEvent(name: String, params: Bundle) = Unit
        },
        Dispatchers.Unconfined,
        app.events3.AdEventBus(ApplicationProvider.getApplicationContext()),
    )
}

/**
 * Cancels WorkManager's own run of the start-up's unique work [name], which the test JVM's first
 * application enqueues (its initializers run only there, see README), so that it does not cross the
 * test's run.
 */
fun cancelStartupWork(context: Context, name: String) {
    if (WorkManager.isInitialized()) WorkManager.getInstance(context).cancelUniqueWork(name).result.get()
}

/**
 * Runs the work [request] (one a start-up initializer enqueues) as WorkManager does: DelegatingWorker
 * builds the worker its input names through the app component's factory.
 */
fun runDelegatedWork(context: Context, request: androidx.work.WorkRequest): androidx.work.ListenableWorker.Result =
    kotlinx.coroutines.runBlocking { DelegatingWorker(context, workerParameters(request.workSpec.input)).doWork() }
