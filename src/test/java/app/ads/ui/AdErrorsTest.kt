package app.ads.ui

import app.ads.error.AdException
import app.ads.error.NetworkUnavailableException
import app.ads.error.NoAdAvailableError
import app.ads.error.NoAdAvailableException
import com.applovin.mediation.MaxAdWaterfallInfo
import com.applovin.mediation.MaxError
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** MAX load/display errors become the app's ad errors (jobs 8.2 to 8.5). */
class AdErrorsTest {

    private fun error(code: Int) = object : MaxError {
        override fun getCode() = code
        override fun getMessage() = "message $code"
        override fun getMediatedNetworkErrorCode() = 0
        override fun getMediatedNetworkErrorMessage() = ""
        override fun getWaterfall(): MaxAdWaterfallInfo? = null
        override fun getRequestLatencyMillis() = 0L
        override fun getAdLoadFailureInfo() = ""
    }

    @Test
    fun networkFailuresAreNetworkUnavailable() {
        for (code in listOf(-1009, -1001, -1000)) {
            assertSame(NetworkUnavailableException.INSTANCE, error(code).toAdError())
        }
    }

    @Test
    fun noFillAndFailedLoadsMeanNoAdIsAvailable() {
        assertSame(NoAdAvailableException.INSTANCE, error(204).toAdError())
        assertSame(NoAdAvailableError.INSTANCE, error(-5001).toAdError())
        assertTrue(error(-23).toAdError() is AdException)
    }
}
