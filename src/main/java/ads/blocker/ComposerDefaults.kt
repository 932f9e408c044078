package ads.blocker

import androidx.work.WorkManager
import app.grid.model.CellType
import content.PremiumStatus

/**
 * Room type converters of the content and launcher tables: enums are stored by name. The DAO
 * code holds an instance and calls the conversions statically; DAOs of different versions call
 * the premium conversions by different names, which all do the same.
 *
 * BlockAdsReadinessInitializer's result is an instance too: it carries the app's [workManager], which
 * the block-ads workers run on.
 */
class ComposerDefaults @JvmOverloads constructor(val workManager: WorkManager? = null) {

    companion object {

        /** The result of an initializer that carries nothing (the ANR watcher's). */
        @JvmField
        val INITIALIZED = ComposerDefaults()

        @JvmStatic
        fun toCellType(value: String): CellType = CellType.valueOf(value)

        @JvmStatic
        fun premiumToString(status: PremiumStatus): String = status.name

        @JvmStatic
        fun premiumStatusToString(status: PremiumStatus): String = status.name

        @JvmStatic
        fun toPremiumStatus(value: String): PremiumStatus = PremiumStatus.valueOf(value)

        @JvmStatic
        fun premiumFromString(value: String): PremiumStatus = PremiumStatus.valueOf(value)

        @JvmStatic
        fun parsePremiumStatus(value: String): PremiumStatus = PremiumStatus.valueOf(value)
    }
}
