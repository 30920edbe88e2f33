/*
 * Checks the app's cache handling. CacheManager, resolved from Koin, clears registered caches by
 * data type, by the app's cache groups, or all at once. The session's clearUserData empties the
 * shared features' session caches and the cached profile but keeps content.
 * CacheExpiryObjectMapHandlerImpl serves an entry until its expiry, or with no expiry until it is
 * cleared. clearUserData and the profile test change state that lives across the whole process, so
 * stop() resets it after each test.
 */
package com.norledex.services.caching

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.helpers.AccountsCacheHelper
import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.SERVICES
import com.norledex.myprofile.services.api.MyProfileApiService
import com.norledex.services.api.accounts.AccountsApiCache
import com.norledex.services.api.accounts.models.AccountsApiData
import com.norledex.services.api.daltetra.InstallmentPaymentApiCache
import com.norledex.services.api.daltetra.models.DalteTraPlanApiData
import com.norledex.services.api.mirator.datasource.UserMiraTorCache
import com.norledex.services.api.mirator.models.UserMiraTorData
import com.norledex.services.remoteresource.RemoteResourceApiCache
import com.norledex.services.remoteresource.data.models.FileProperties
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimePeriod
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's memory caches: cleared by data type or by the app's cache groups, and entries that expire. */
@RunWith(RobolectricTestRunner::class)
class CacheManagerImplTest {

    /**
     * Used only by the profile test, which points the eBanking base URL at it.
     */
    private val server = MockWebServer()

    @After
    fun stop() {
        server.shutdown()
        // Resets the token the profile test sets on the process-wide session.
        SERVICES.sessionInfo.sessionToken = ""
        // The user data clear marks the app's own caches stale, process-wide.
        TransactionCacheHelper.apply { paymentStale = false; transferStale = false; emtStale = false; failedEmtStale = false }
        AccountsCacheHelper.accountsStale = false
        stopKoin()
    }

    /**
     * Counts how many times each registered cache is cleared.
     */
    private class CountingCache : Cache {
        var cleared = 0
        override fun clear() { cleared++ }
    }

    @Test
    fun groupClearsOnlyTheCachesOfItsDataTypes() {
        // The manager the app registers, with the app's cache groups.
        val manager = GlobalContext.get().get<CacheManager>()
        // Each cache is registered under a single data type, so a group clears it if that type
        // belongs to the group.
        val accounts = CountingCache().also { manager.register(it, "accounts") }
        val user = CountingCache().also { manager.register(it, "user") }
        val application = CountingCache().also { manager.register(it, "application") }

        // "transactional" reaches only the "accounts" cache, giving counts 1, 0, 0.
        manager.clearGroup("transactional")
        assertEquals(listOf(1, 0, 0), listOf(accounts.cleared, user.cleared, application.cleared))
        // "session" reaches both "accounts" and "user", giving counts 2, 1, 0.
        manager.clearGroup("session")
        assertEquals(listOf(2, 1, 0), listOf(accounts.cleared, user.cleared, application.cleared))
        // An unknown group clears nothing. The next assertion shows only clearData("application")
        // added a clear, giving 2, 1, 1.
        manager.clearGroup("unknown")
        manager.clearData("application")
        assertEquals(listOf(2, 1, 1), listOf(accounts.cleared, user.cleared, application.cleared))
        // clearAll clears every registered cache once more, giving 3, 2, 2.
        manager.clearAll()
        assertEquals(listOf(3, 2, 2), listOf(accounts.cleared, user.cleared, application.cleared))
    }

    /** Each sign-on clears the user data of the last one: the shared features' accounts and plans go, the app's content stays. */
    @Test
    fun userDataClearEmptiesTheSessionCachesOfTheSharedFeatures() {
        val koin = GlobalContext.get()
        // Each cache is filled before the clear, so a null afterwards means it was emptied, not
        // that it was never set.
        val accounts = koin.get<AccountsApiCache>().apply { setAccounts(AccountsApiData(emptyList())) }
        val plans = koin.get<InstallmentPaymentApiCache>().apply { setPlans("1", DalteTraPlanApiData(1.0)) }
        val file = FileProperties("content.json", urlPath = "/")
        val content = koin.get<RemoteResourceApiCache>().apply { setResourceData(file, "text") }
        val tiers = koin.get<UserMiraTorCache>().apply { setUserMiraTor(UserMiraTorData()) }

        // The same user data clear that runs at each sign-on.
        BANKING.getSessionInfo().clearUserData()

        assertNull(accounts.getAccounts())
        assertNull(plans.getPlans("1"))
        assertNull(tiers.getUserMiraTor())
        // The content cache is not a session cache and still returns "text".
        assertEquals("text", content.getResourceData(file))
    }

    /** The profile is kept for the session; the next client's sign-on asks the server for theirs. */
    @Test
    fun nextSignOnDoesNotServeTheLastClientsProfile() {
        val url = server.url("/").toString()
        // Only the eBanking base URL is pointed at the mock server.
        ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE)
            .edit().putString("eBankingBaseUrl", url).commit()
        SERVICES.sessionInfo.sessionToken = "token-1"
        var client = "first"
        var asked = 0
        // Answers by path, as the app's own start may call the same server.
        server.dispatcher = object : Dispatcher() {
            // Only the customers path counts as a profile request and answers with the current
            // `client` as uci. Every other path gets 404.
            override fun dispatch(request: RecordedRequest) = if (request.path == "/ebm-anp/api/v2/json/customers") {
                asked++
                MockResponse().setHeader("Content-Type", "application/json").setBody("""{"metadata":{"uci":"$client"},"customersData":{}}""")
            } else MockResponse().setResponseCode(404)
        }
        val profiles = GlobalContext.get().get<MyProfileApiService>()

        assertEquals("first", runBlocking { profiles.getProfile(true) }.metadata.uci)
        client = "second"
        // Even though the server would now answer "second", the profile comes from the cache and
        // the server is not asked.
        assertEquals("first", runBlocking { profiles.getProfile(true) }.metadata.uci)
        BANKING.getSessionInfo().clearUserData()
        // After the clear, the profile is fetched again and the server is asked a second time, so
        // `asked` ends at 2.
        assertEquals("second", runBlocking { profiles.getProfile(true) }.metadata.uci)
        assertEquals(2, asked)
    }

    @Test
    fun entryIsServedUntilItsExpiryAndWithoutOneUntilCleared() {
        val now = Clock.System.now()
        val zone = TimeZone.currentSystemDefault()
        val cache = CacheExpiryObjectMapHandlerImpl<String, String>()
        // The expiry is one minute in the past, so the entry is already stale when it is added.
        cache.add("old", "a", now.plus(DateTimePeriod(minutes = -1), zone).toLocalDateTime(zone))
        // The expiry is five minutes ahead, so the entry is served during the test.
        cache.add("fresh", "b", now.plus(DateTimePeriod(minutes = 5), zone).toLocalDateTime(zone))
        // With no expiry, the entry stays until it is cleared.
        cache.add("kept", "c")

        assertFalse(cache.isValid("old"))
        // An expired entry is not valid, and get returns null for it.
        assertNull(cache.get("old"))
        assertEquals("b", cache.get("fresh"))
        assertEquals("c", cache.get("kept"))
        // A key that was never added is also not valid.
        assertFalse(cache.isValid("missing"))

        // clearFile removes only the named entry, so "kept" stays valid.
        cache.clearFile("fresh")
        assertNull(cache.get("fresh"))
        assertTrue(cache.isValid("kept"))
    }
}
