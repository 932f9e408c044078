/*
 * Forwards A/B test values to the user-property tracker: the premium icon string wrapped in
 * PremiumContentIconEvent, the integer passed through h_2.
 */
package abtest

import analytics2.UserPropertyTracker
import androidx.datastore.preferences.protobuf.h_2

class AbTestTracker(private val sender: UserPropertyTracker) : AbTestSink {

    override fun sendPremiumContentIcon(premiumContentIcon: String) {
        sender.sendUserProperties(PremiumContentIconEvent(premiumContentIcon))
    }

    override fun sendAbTestValue(value: Int) {
        sender.sendUserProperties(h_2(value))
    }
}
