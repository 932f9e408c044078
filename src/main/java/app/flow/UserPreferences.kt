/*
 * Declares preference keys for six revenue-threshold flags, cohort assignment and a retention
 * timestamp, and wraps the six revenue flags as IndexedFlow values. Each IndexedFlow reads the
 * same dataStore.data stream with its own key, so every flag view draws on one store. The string
 * names are what PreferenceKeys builds each key from, so changing one changes which stored entry
 * that key refers to.
 */
package app.flow

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.review.IndexedFlow
import prefs.PreferenceKeys

public class UserPreferences(
  val dataStore: DataStore<Preferences>,
) {

  /**
   * All six flows pass false plus an index; the indices run 17 to 22 in the same order as the
   * thresholds 025, 050, 075, 1, 2, 5.
   */
  public val revenue025: IndexedFlow<Boolean> = IndexedFlow(dataStore.data, sendRevenue025Key, false, 17)
  public val revenue050: IndexedFlow<Boolean> = IndexedFlow(dataStore.data, sendRevenue050Key, false, 18)
  public val revenue075: IndexedFlow<Boolean> = IndexedFlow(dataStore.data, sendRevenue075Key, false, 19)
  public val revenue1: IndexedFlow<Boolean> = IndexedFlow(dataStore.data, sendRevenue1Key, false, 20)
  public val revenue2: IndexedFlow<Boolean> = IndexedFlow(dataStore.data, sendRevenue2Key, false, 21)
  public val revenue5: IndexedFlow<Boolean> = IndexedFlow(dataStore.data, sendRevenue5Key, false, 22)

  public companion object {
    // Keys live in the public companion, so other code can read or write these entries without a
    // UserPreferences instance.
    public val sendRevenue025Key: androidx.datastore.preferences.core.Preferences.Key<Boolean> = PreferenceKeys.booleanKey("IS_SEND_AD_IMPRESSION_REVENUE_025")
    public val sendRevenue050Key: androidx.datastore.preferences.core.Preferences.Key<Boolean> = PreferenceKeys.booleanKey("IS_SEND_AD_IMPRESSION_REVENUE_050")
    public val sendRevenue075Key: androidx.datastore.preferences.core.Preferences.Key<Boolean> = PreferenceKeys.booleanKey("IS_SEND_AD_IMPRESSION_REVENUE_075")
    public val sendRevenue1Key: androidx.datastore.preferences.core.Preferences.Key<Boolean> = PreferenceKeys.booleanKey("IS_SEND_AD_IMPRESSION_REVENUE_1")
    public val sendRevenue2Key: androidx.datastore.preferences.core.Preferences.Key<Boolean> = PreferenceKeys.booleanKey("IS_SEND_AD_IMPRESSION_REVENUE_2")
    public val sendRevenue5Key: androidx.datastore.preferences.core.Preferences.Key<Boolean> = PreferenceKeys.booleanKey("IS_SEND_AD_IMPRESSION_REVENUE_5")

    // Only the revenue keys get IndexedFlow wrappers here; this key, the cohort type and the
    // retention timestamp are declared but not wrapped in this class.
    public val userDistributeToCohortKey: androidx.datastore.preferences.core.Preferences.Key<Boolean> = PreferenceKeys.booleanKey("IS_USER_DISTRIBUTE_TO_COHORT")

    // String-typed, unlike the Boolean flags above.
    public val userCohortTypeKey: androidx.datastore.preferences.core.Preferences.Key<String> = PreferenceKeys.stringKey("USER_COHORT_TYPE")

    // Long-typed, so the timestamp is read and written as a Long.
    public val lastUserRetentionTimestampKey: androidx.datastore.preferences.core.Preferences.Key<Long> = PreferenceKeys.longKey("LAST_USER_RETENTION_TIMESTAMP")
  }
}
