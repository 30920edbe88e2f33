/*
 * Tests ProfileRepository.updatePhones against a MockWebServer through a service client built
 * directly, with no activity involved. The shared session holds a user with a home phone on file.
 * Each update sends the same customer id, a home number that varies per test, an empty second slot
 * and a fixed third phone. A blank home number must come back as Either.Left with problem code
 * 0035 and reach no server, while a changed number must come back Right with both numbers in the
 * sent body.
 */
package com.norledex.profile.data

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.ebanking.models.ContactInfo
import com.norledex.ebanking.models.Phone
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.profile.data.models.CustomerPhone
import com.norledex.profile.data.models.CustomerPhones
import com.norledex.profile.data.models.CustomerUpdatePhones
import com.norledex.profile.data.service.ProfileService
import com.norledex.tools.core.Either
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** My profile, phones: a number on file may not be replaced by a blank one (nothing is sent), other changes are sent. */
@RunWith(RobolectricTestRunner::class)
class ProfileRepositoryTest {

    /**
     * Started before repository is built below, because its url is passed into the service client.
     */
    private val server = MockWebServer().apply { start() }
    /**
     * Puts into the session BANKING returns a user whose contact info has a home phone, which is
     * the number on file the blank update would replace.
     */
    private val sessionInfo = (BANKING.getSessionInfo() as SessionInfo).apply {
        user = User().apply { customerInfo = UserProfile().apply { contactInfo = ContactInfo().apply { homePhone = Phone("4165550001") } } }
    }
    /**
     * The client is a default OkHttpClient with no interceptors, aimed at the mock server's root.
     */
    private val repository = ProfileRepository(
        ServiceClientFactory.create(
            ProfileService::class.java,
            object : HttpClientProvider { override val okHttpClient = OkHttpClient() },
            server.url("/").toString()
        ),
        sessionInfo
    )

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    /**
     * runBlocking returns the repository's result synchronously to each test.
     */
    private fun update(home: String?) = runBlocking {
        repository.updatePhones(CustomerUpdatePhones("cust-1", CustomerPhones(CustomerPhone(home, null), null, CustomerPhone("4165550003", null))))
    }

    @Test
    fun blankingTheNumberOnFileIsRefusedWithoutACall() {
        val result = update(" ")
        // The cast throws if the result is Right, and single fails unless exactly one problem is
        // reported.
        assertEquals("0035", ((result as Either.Left).error).problems.single().code)
        // requestCount counts every request the server received, so zero shows the refusal came
        // before any call.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun changedNumbersAreSent() {
        // Enqueued responses are served in order, so the first goes to the save.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500)) // the profile refresh after saving; its failure is ignored
        assertTrue(update("4165550002") is Either.Right)
        // takeRequest returns the earliest recorded request, the save. Its body must carry the new
        // home number and the unchanged third phone.
        val body = server.takeRequest().body.readUtf8()
        assertTrue(body, body.contains("4165550002") && body.contains("4165550003"))
    }
}
