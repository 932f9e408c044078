package app.location2

import com.sollebex.lib.banner.utils.LoggerImpl
import kotlinx.coroutines.runBlocking
import locationdata.LocationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import standin.server.ContentServer

/**
 * The region look-ups (ad publisher, ipwho.is, ipinfo.io) against the stand-in server, which places
 * the device where stubs/data/region.properties says; a failed look-up gives null.
 */
class LocationRepositoryImplTest {

    private val server = ContentServer.startOnce()
    private val repository = LocationRepositoryImpl(LoggerImpl(false))
    private val us = LocationResult("US", "California")

    @Test
    fun eachLookUpPlacesTheDevice() = runBlocking {
        assertEquals(us, repository.fetchLocation(server + "ads.publisher.example/i", true))
        assertEquals(us, repository.fetchRegion(server + "ipwho.is/", true))
        assertEquals(us, repository.fetchGeoIp(server + "ipinfo.io/json", true))
    }

    @Test
    fun aKeptAnswerIsReusedUntilAForcedLookUpFails() = runBlocking {
        repository.fetchRegion(server + "ipwho.is/", true)

        // Not forced: the kept answer comes back without asking the (missing) address.
        assertEquals(us, repository.fetchRegion(server + "missing", false))
        // Forced and failing (404): null, and nothing is kept any more.
        assertNull(repository.fetchRegion(server + "missing", true))
        assertNull(repository.fetchRegion(server + "missing", false))
    }
}
