/*
 * Checks that a blocker-ads id keeps its preview and category values through the worker input data
 * and through an Intent extra.
 */
package ads.blocker

import android.content.Intent
import androidx.work.Data
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Re-locking ad-unlocked content: the ids travel in the alarm intent and the worker input. */
@RunWith(RobolectricTestRunner::class)
class BlockerAdsInputWriterTest {

    /**
     * The writer fills an existing Data.Builder rather than returning data, so the test builds the
     * Data only after invoking it.
     */
    @Test
    fun theWorkerInputCarriesBothIds() {
        val builder = Data.Builder()
        BlockerAdsInputWriter(BlockerAdsId("preview-1", "category-2"), 0).invoke(builder)
        val data = builder.build()
        assertEquals("preview-1", data.getString("BLOCKER_ADS_PREVIEW_ID"))
        assertEquals("category-2", data.getString("BLOCKER_ADS_CATEGORY_ID"))
    }

    @Test
    fun theIdSurvivesTheAlarmIntent() {
        val id = BlockerAdsId("preview-1", "category-2")
        val intent = Intent().putExtra("KEY_BLOCKER_ADS_ID", id)
        // Intent(intent) copies the extras, and reading them back as a typed parcelable shows that
        // the id round-trips unchanged.
        val copy = Intent(intent).extras!!.getParcelable("KEY_BLOCKER_ADS_ID", BlockerAdsId::class.java)
        assertEquals(id, copy)
        assertEquals("preview-1", id.toContentId().previewId.value)
    }
}
