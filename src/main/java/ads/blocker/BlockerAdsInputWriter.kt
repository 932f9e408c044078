/*
 * Writes a BlockerAdsId into a WorkManager Data.Builder under the two keys that blockAdsByTimeout
 * and setBlockAdsReadiness read back. As a one-argument function, it can be passed wherever a
 * Data.Builder block is expected.
 */
package ads.blocker

import androidx.work.Data
import com.cyridex.themify.core.alarm.managers.ads.model.BlockerAdsId
import kotlin.jvm.internal.Lambda

class BlockerAdsInputWriter(private val blockerAdsId: BlockerAdsId, private val kind: Int) : Lambda<Unit>(1), Function1<Data.Builder, Unit> {

    override fun invoke(inputData: Data.Builder) {
        when (kind) {
            0 -> writeInputData(inputData)
            else -> writeInputData(inputData)
        }
    }

    private fun writeInputData(inputData: Data.Builder) {
        // Both branches write the same keys and values, so every kind value produces identical
        // input data.
        when (kind) {
            0 -> {
                inputData.putString("BLOCKER_ADS_PREVIEW_ID", blockerAdsId.previewId)
                inputData.putString("BLOCKER_ADS_CATEGORY_ID", blockerAdsId.categoryId)
            }
            else -> {
                inputData.putString("BLOCKER_ADS_PREVIEW_ID", blockerAdsId.previewId)
                inputData.putString("BLOCKER_ADS_CATEGORY_ID", blockerAdsId.categoryId)
            }
        }
    }
}
