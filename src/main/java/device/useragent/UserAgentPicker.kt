package device.useragent

import android.content.Context
import android.content.res.Configuration
import android.telephony.TelephonyManager

/** Facts about the device that the content requests are made for. */
class UserAgentPicker(private val context: Context) {

    /** The device's current configuration; its locale is the user's language. */
    fun localeProvider(): Configuration = context.resources.configuration

    /** The device the requests come from. */
    val userAgent: UserAgent
        get() {
            val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            return UserAgent(simCountry = telephony?.simCountryIso.orEmpty().uppercase())
        }
}

/** The device a request comes from: [simCountry] is the SIM's country code, empty without a SIM. */
data class UserAgent(val simCountry: String)
