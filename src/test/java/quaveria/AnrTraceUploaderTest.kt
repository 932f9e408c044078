/*
 * Runs AnrTraceUploader with a real AnrStorageClient under Robolectric and inspects where the
 * upload lands. The expected folder comes from the client's storage reference path, under
 * java.io.tmpdir/firebase-storage. That folder is cleared first, so only this run's file is
 * counted. Dispatchers.Unconfined starts the client's coroutines on the calling thread.
 */
package quaveria

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.time.TimeFormatter
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * An ANR's main-thread stack trace is written to a local file, uploaded under the app version's
 * folder with the formatted time as its name, and the local copy is removed.
 */
@RunWith(RobolectricTestRunner::class)
class AnrTraceUploaderTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun uploadsTheStackTraceUnderTheVersionFolder() = runBlocking {
        val timeManager = TimeFormatter(context)
        val client = AnrStorageClient(CoroutineScope(Dispatchers.Unconfined), context, timeManager)
        val trace = arrayOf(StackTraceElement("app.Main", "onCreate", "Main.kt", 12), StackTraceElement("app.Main", "run", "Main.kt", 3))
        val expectedPath = client.storageReference.child("1.28.3_289").path
        val versionDir = File(System.getProperty("java.io.tmpdir"), "firebase-storage" + expectedPath)
        versionDir.deleteRecursively()

        AnrTraceUploader(client, trace).upload()

        val uploaded = versionDir.listFiles().orEmpty().toList()
        assertEquals(1, uploaded.size)
        assertTrue(uploaded[0].name.endsWith(".txt"))
        // Frames are joined with newlines, each in StackTraceElement's standard form, as in
        // app.Main.onCreate(Main.kt:12).
        assertEquals("app.Main.onCreate(Main.kt:12)\napp.Main.run(Main.kt:3)", uploaded[0].readText())
        // The local anr_stack_trace folder must be empty after the upload, so the local copy is
        // gone.
        assertTrue(context.filesDir.resolve("anr_stack_trace").listFiles().orEmpty().isEmpty())
    }
}
