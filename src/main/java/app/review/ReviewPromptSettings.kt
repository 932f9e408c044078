/*
 * Persists four remote-configurable settings in a Preferences DataStore: two booleans and two
 * longs. Each sits next to an integer saved type that records the RemoteConfigSavedType it was
 * written with. Read-side flows map the stored preferences to values with fallback defaults, and a
 * combined flow pairs every value with its saved type. Each suspend setter first reads the stored
 * saved type for its key, then decides from the stored and incoming types whether to overwrite. It
 * calls RemoteConfigSync.sync() first when a DEFAULT entry is replaced by a REMOTE one. Value and
 * saved type are always written together in one edit.
 */
package app.review

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.ads2.RemoteConfigSavedType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import logging.LoggerHolder
import logging.RemoteConfigSync
import garrenex.ui.AppLogger

/**
 * Implements Store by binding each interface member to one fixed value key and its saved-type key.
 * Check the key used in each body before changing a caller, since the member name alone does not
 * tell which setting it touches.
 */
class ReviewPromptSettings(private val dataStore: DataStore<Preferences>) : Store {

    /**
     * A missing key reads as false. DataStore emits again after every edit, so each mapped flow
     * here re-emits even when only an unrelated key changed.
     */
    val showReviewRequestFlow: Flow<Boolean> = dataStore.data.map {
        it[showReviewRequest] ?: false
    }
    val showReviewRequestMainScreenFlow: Flow<Boolean> = dataStore.data.map {
        it[showReviewRequestMainScreen] ?: false
    }
    /**
     * A missing premium icon value reads as 0L.
     */
    val premiumContentIconFlow: Flow<Long> = dataStore.data.map {
        it[premiumContentIcon] ?: 0L
    }
    /**
     * Unlike the other long, a missing rewarded value reads as 1L, so consumers see 1 before any
     * write.
     */
    val premiumContentIconForRewardedFlow: Flow<Long> = dataStore.data.map {
        it[premiumContentIconForRewarded] ?: 1L
    }

    // Each value paired with the saved type stored for it
    val combinedSavedTypeFlow: Flow<List<Triple<String, Any, Int>>> =
        combine(
            combine(
                showReviewRequestFlow,
                dataStore.data.map { it[savedTypeShowReviewRequest] ?: 0 }
            ) { value, savedType -> Triple("show_review_request", value, savedType) },
            combine(
                showReviewRequestMainScreenFlow,
                dataStore.data.map { it[savedTypeShowReviewRequestMainScreen] ?: 0 }
            ) { value, savedType -> Triple("show_review_request_main_screen", value, savedType) },
            combine(
                premiumContentIconFlow,
                dataStore.data.map { it[savedTypePremiumContentIcon] ?: 0 }
            ) { value, savedType -> Triple("premium_content_icon", value, savedType) },
            combine(
                premiumContentIconForRewardedFlow,
                dataStore.data.map { it[savedTypePremiumContentIconForRewarded] ?: 0 }
            ) { value, savedType -> Triple("premium_content_icon_for_rewarded", value, savedType) }
        ) { showReview, showReviewMainScreen, premiumIcon, premiumIconForRewarded ->
            listOf(showReview, showReviewMainScreen, premiumIcon, premiumIconForRewarded)
        }


    /**
     * Exposes the premium content icon value (default 0L), the key that insertItem writes.
     */
    override fun flagsFlow(): Flow<Long> {
        return premiumContentIconFlow
    }

    /**
     * Exposes the rewarded premium icon value (default 1L), the key that removeItem writes.
     */
    override fun valuesFlow(): Flow<Long> {
        return premiumContentIconForRewardedFlow
    }

    /**
     * Values and saved types in each triple follow later edits.
     * Nothing is emitted until all four values and all four types have been read.
     */
    override fun stateFlow(): Flow<List<Triple<String, Any, Int>>> {
        // The list order is show review request, main screen request, premium icon, rewarded icon.
        // Every mapped source re-emits on each edit, so consumers may receive the same list
        // content several times.
        return combinedSavedTypeFlow
    }

    /**
     * Takes one snapshot of the show-review-request flag (false when unset) and stops collecting;
     * it only reads.
     */
    override suspend fun clear(): Boolean {
        return dataStore.data.map {
            it[showReviewRequest] ?: false
        }.first()
    }

    /**
     * Writes the show-review-request flag. Outcome by stored type, then incoming type: REMOTE then
     * REMOTE overwrites; DEFAULT then REMOTE syncs and overwrites; DEFAULT then DEFAULT overwrites
     * with saved type 0. Any other pair, such as REMOTE then DEFAULT, leaves both keys untouched,
     * so a remote value is not replaced by a default one.
     */
    override suspend fun setFlag(
        value: Boolean,
        savedType: RemoteConfigSavedType
    ) {
        AppLogger.log("==== START [ShowReviewRequest]====")
        // An unset saved type reads as 0 and so maps to the first RemoteConfigSavedType constant.
        val flow = dataStore.data.map { it[savedTypeShowReviewRequest] ?: 0 }
        val current = flow.first()
        // An ordinal stored outside the enum's range makes this indexing throw before anything is
        // written.
        val newSavedTypeForShowReviewRequest = RemoteConfigSavedType.values()[current]
        AppLogger.log(
            "saved type -> " + newSavedTypeForShowReviewRequest.name + ", new type -> " + savedType
        )
        // The REMOTE-to-REMOTE pair skips this block and falls through to the overwrite at the end
        // of the method.
        if (
            !(newSavedTypeForShowReviewRequest == RemoteConfigSavedType.REMOTE &&
                    savedType == RemoteConfigSavedType.REMOTE)
        ) {
            if (
                newSavedTypeForShowReviewRequest == RemoteConfigSavedType.DEFAULT &&
                savedType == RemoteConfigSavedType.REMOTE
            ) {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.instance.tag("REMOTE_CONFIG:")
                // Runs before the edit, so if it throws, the new value and type are not stored.
                RemoteConfigSync.sync()
                // Value and saved type go in one edit transaction, so readers never see one
                // updated without the other.
                dataStore.edit {
                    it[showReviewRequest] = value
                    it[savedTypeShowReviewRequest] = savedType.ordinal
                }
                AppLogger.log("==== END [ShowReviewRequest]====")
                return
            } else if (
                newSavedTypeForShowReviewRequest == RemoteConfigSavedType.DEFAULT &&
                savedType == RemoteConfigSavedType.DEFAULT
            ) {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                dataStore.edit {
                    it[showReviewRequest] = value
                    // Writes the literal 0 as saved type rather than savedType.ordinal; later
                    // reads map 0 to the first enum constant.
                    it[savedTypeShowReviewRequest] = 0
                }
                AppLogger.log("==== END [ShowReviewRequest]====")
                return
            }
            // Reached for every pair not handled above, for example stored REMOTE with incoming
            // DEFAULT; nothing is written.
            AppLogger.log("doesn't require updating...")
            AppLogger.log("==== END [ShowReviewRequest]====")
            return
        }
        AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
        AppLogger.log("start updating")
        // Replaces a remote value with the newer remote one and keeps the REMOTE ordinal as its
        // saved type.
        dataStore.edit {
            it[showReviewRequest] = value
            it[savedTypeShowReviewRequest] = savedType.ordinal
        }
        AppLogger.log("==== END [ShowReviewRequest]====")
    }

    /**
     * Applies the same decision table as setFlag to the main-screen review flag and its saved
     * type.
     */
    override suspend fun replaceFlag(
        value: Boolean,
        savedType: RemoteConfigSavedType
    ) {
        AppLogger.log("==== START [ShowReviewRequestMainScreen]====")
        val flow = dataStore.data.map { it[savedTypeShowReviewRequestMainScreen] ?: 0 }
        val current = flow.first()
        val newSavedTypeForShowReviewRequestMainScreen = RemoteConfigSavedType.values()[current]
        AppLogger.log(
            "saved type -> " + newSavedTypeForShowReviewRequestMainScreen.name + ", new type -> " + savedType
        )
        if (
            !(newSavedTypeForShowReviewRequestMainScreen == RemoteConfigSavedType.REMOTE &&
                    savedType == RemoteConfigSavedType.REMOTE)
        ) {
            if (
                newSavedTypeForShowReviewRequestMainScreen == RemoteConfigSavedType.DEFAULT &&
                savedType == RemoteConfigSavedType.REMOTE
            ) {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.instance.tag("REMOTE_CONFIG:")
                RemoteConfigSync.sync()
                dataStore.edit {
                    it[showReviewRequestMainScreen] = value
                    it[savedTypeShowReviewRequestMainScreen] = savedType.ordinal
                }
                AppLogger.log("==== END [ShowReviewRequestMainScreen]====")
                return
            } else if (
                newSavedTypeForShowReviewRequestMainScreen == RemoteConfigSavedType.DEFAULT &&
                savedType == RemoteConfigSavedType.DEFAULT
            ) {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                dataStore.edit {
                    it[showReviewRequestMainScreen] = value
                    it[savedTypeShowReviewRequestMainScreen] = 0
                }
                AppLogger.log("==== END [ShowReviewRequestMainScreen]====")
                return
            }
            AppLogger.log("doesn't require updating...")
            AppLogger.log("==== END [ShowReviewRequestMainScreen]====")
            return
        }
        AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
        AppLogger.log("start updating")
        dataStore.edit {
            it[showReviewRequestMainScreen] = value
            it[savedTypeShowReviewRequestMainScreen] = savedType.ordinal
        }
        AppLogger.log("==== END [ShowReviewRequestMainScreen]====")
    }

    /**
     * Applies the same decision table as setFlag to the rewarded premium icon. This is the only
     * writer of that key here, so it feeds valuesFlow and the fourth triple of stateFlow.
     */
    override suspend fun removeItem(
        value: Long,
        savedType: RemoteConfigSavedType
    ) {
        AppLogger.log("==== START [PremiumContentIconForRewarded]====")
        val flow = dataStore.data.map { it[savedTypePremiumContentIconForRewarded] ?: 0 }
        val current = flow.first()
        val newSavedTypeForPremiumContentIconForRewarded = RemoteConfigSavedType.values()[current]
        AppLogger.log(
            "saved type -> " + newSavedTypeForPremiumContentIconForRewarded.name + ", new type -> " + savedType
        )
        if (
            !(newSavedTypeForPremiumContentIconForRewarded == RemoteConfigSavedType.REMOTE &&
                    savedType == RemoteConfigSavedType.REMOTE)
        ) {
            if (
                newSavedTypeForPremiumContentIconForRewarded == RemoteConfigSavedType.DEFAULT &&
                savedType == RemoteConfigSavedType.REMOTE
            ) {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.instance.tag("REMOTE_CONFIG:")
                RemoteConfigSync.sync()
                dataStore.edit {
                    it[premiumContentIconForRewarded] = value
                    it[savedTypePremiumContentIconForRewarded] = savedType.ordinal
                }
                AppLogger.log("==== END [PremiumContentIconForRewarded]====")
                return
            } else if (
                newSavedTypeForPremiumContentIconForRewarded == RemoteConfigSavedType.DEFAULT &&
                savedType == RemoteConfigSavedType.DEFAULT
            ) {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                dataStore.edit {
                    it[premiumContentIconForRewarded] = value
                    it[savedTypePremiumContentIconForRewarded] = 0
                }
                AppLogger.log("==== END [PremiumContentIconForRewarded]====")
                return
            }
            AppLogger.log("doesn't require updating...")
            AppLogger.log("==== END [PremiumContentIconForRewarded]====")
            return
        }
        AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
        AppLogger.log("start updating")
        dataStore.edit {
            it[premiumContentIconForRewarded] = value
            it[savedTypePremiumContentIconForRewarded] = savedType.ordinal
        }
        AppLogger.log("==== END [PremiumContentIconForRewarded]====")
    }

    /**
     * Applies the same decision table to the premium content icon. The stored long feeds flagsFlow
     * and the third triple of stateFlow.
     */
    override suspend fun insertItem(
        value: Long,
        savedType: RemoteConfigSavedType
    ) {
        AppLogger.log("==== START [PremiumContentIconType]====")
        val flow = dataStore.data.map { it[savedTypePremiumContentIcon] ?: 0 }
        val current = flow.first()
        val newSavedTypeForPremiumContentIcon = RemoteConfigSavedType.values()[current]
        AppLogger.log(
            "saved type -> " + newSavedTypeForPremiumContentIcon.name + ", new type -> " + savedType
        )
        if (
            !(newSavedTypeForPremiumContentIcon == RemoteConfigSavedType.REMOTE &&
                    savedType == RemoteConfigSavedType.REMOTE)
        ) {
            if (
                newSavedTypeForPremiumContentIcon == RemoteConfigSavedType.DEFAULT &&
                savedType == RemoteConfigSavedType.REMOTE
            ) {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.REMOTE")
                LoggerHolder.instance.tag("REMOTE_CONFIG:")
                RemoteConfigSync.sync()
                dataStore.edit {
                    it[premiumContentIcon] = value
                    it[savedTypePremiumContentIcon] = savedType.ordinal
                }
                AppLogger.log("==== END [PremiumContentIconType]====")
                return
            } else if (
                newSavedTypeForPremiumContentIcon == RemoteConfigSavedType.DEFAULT &&
                savedType == RemoteConfigSavedType.DEFAULT
            ) {
                AppLogger.log("savedType == RemoteConfigSavedType.DEFAULT && newSavedType == RemoteConfigSavedType.DEFAULT")
                AppLogger.log("start updating")
                dataStore.edit {
                    it[premiumContentIcon] = value
                    it[savedTypePremiumContentIcon] = 0
                }
                AppLogger.log("==== END [PremiumContentIconType]====")
                return
            }
            AppLogger.log("doesn't require updating...")
            AppLogger.log("==== END [PremiumContentIconType]====")
            return
        }
        AppLogger.log("savedType == RemoteConfigSavedType.REMOTE && newSavedType == RemoteConfigSavedType.REMOTE")
        AppLogger.log("start updating")
        dataStore.edit {
            it[premiumContentIcon] = value
            it[savedTypePremiumContentIcon] = savedType.ordinal
        }
        AppLogger.log("==== END [PremiumContentIconType]====")
    }

    /**
     * Streams the main-screen review flag, false when unset.
     */
    override fun itemsFlow(): Flow<Boolean> {
        return showReviewRequestMainScreenFlow
    }

    /**
     * Streams the show-review-request flag, the key that setFlag writes.
     */
    override fun countFlow(): Flow<Boolean> {
        return showReviewRequestFlow
    }

    /**
     * Takes one snapshot of the main-screen review flag, the key that replaceFlag writes. It
     * suspends until DataStore delivers its first value.
     */
    override suspend fun loadAll(): Boolean {
        return dataStore.data.map {
            it[showReviewRequestMainScreen] ?: false
        }.first()
    }

    /**
     * Key names identify entries in the stored preferences, so renaming one strands values already
     * saved under the old name.
     */
    companion object {
        /**
         * Integer keys hold RemoteConfigSavedType ordinals that are read back by indexing
         * values(). Reordering or removing enum constants changes what stored numbers mean.
         */
        val savedTypeShowReviewRequest = intPreferencesKey("SAVED_TYPE_SHOW_REVIEW_REQUEST")
        val savedTypeShowReviewRequestMainScreen = intPreferencesKey("SAVED_TYPE_SHOW_REVIEW_REQUEST_MAIN_SCREEN")
        val savedTypePremiumContentIcon = intPreferencesKey("SAVED_TYPE_PREMIUM_CONTENT_ICON")
        val savedTypePremiumContentIconForRewarded = intPreferencesKey("SAVED_TYPE_PREMIUM_CONTENT_ICON_FOR_REWARDED")
        /**
         * Value keys, each paired with one saved-type key above and written only together with it.
         */
        val showReviewRequest = booleanPreferencesKey("SHOW_REVIEW_REQUEST")
        val showReviewRequestMainScreen = booleanPreferencesKey("SHOW_REVIEW_REQUEST_MAIN_SCREEN")
        val premiumContentIcon = longPreferencesKey("PREMIUM_CONTENT_ICON")
        val premiumContentIconForRewarded = longPreferencesKey("PREMIUM_CONTENT_ICON_FOR_REWARDED")
    }
}
