package com.norledex.analytics.consentmanagement

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norledex.analytics.api.AdobeConsentApiService
import com.norledex.analytics.di.getUserConsentManager
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.models.PreferenceItem
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

/** Analytics consent: the preferences the user saves decide each SDK's consent, and the consents are posted to the consent collection. */
@RunWith(RobolectricTestRunner::class)
class UserConsentManagerTest {

    private val server = MockWebServer().apply { start() }
    // The consent service as the app's client builds it, pointed at this machine.
    private val service = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(MoshiConverterFactory.create())
        .build().create(AdobeConsentApiService::class.java)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val repository = GlobalContext.get().get<UnifiedConsentRepository>()
    // The app's own manager also adds its update listener from a background thread, and of two adds at the same time one
    // can be lost: this manager is made only once the app's listens.
    private val manager by lazy { await { listening(context.getUserConsentManager()) }; UserConsentManager(context, service) }

    // Whether the repository holds the given manager's update listener.
    private fun listening(of: UserConsentManager) = (repository.javaClass.getDeclaredField("preferenceUpdateListeners").apply { isAccessible = true }.get(repository) as List<*>)
        .any { listener -> listener!!.javaClass.declaredFields.any { it.isAccessible = true; it.get(listener) === of } }

    @After
    fun stop() {
        server.shutdown()
        stopKoin()
    }

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    private fun saved(vararg items: PreferenceItem) {
        // The manager first loads the stored choice and then listens for new ones: a choice saved before it listens is not seen.
        await { manager.consentPreferences != null && listening(manager) }
        runBlocking { repository.saveLocalPreferences(ConsentPreferences(items.toList())) }
        await { manager.consentPreferences?.preferences == items.toList() }
    }

    @Test
    fun savedPreferencesDecideEachSdksConsentAndArePosted() {
        server.enqueue(MockResponse().setBody("{}"))
        saved(PreferenceItem("performance", true), PreferenceItem("functional", false))

        assertEquals(UserConsentState.Granted, manager.getUserConsentFor(UserConsentManager.FIREBASE_ANDROID))
        assertEquals(UserConsentState.Revoked, manager.getUserConsentFor(UserConsentManager.ADOBE_OPTIMIZE_ANDROID))
        assertEquals(UserConsentState.Unknown, manager.getUserConsentFor("Other_SDK"))
        assertEquals("C0003", manager.getConsentGroups())

        val posted = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("/collection/YOUR_COLLECTION_ID?syncValidation=false", posted.path)
        val body = posted.body.readUtf8()
        assertTrue(body, body.contains(""""Performance":{"val":"y"}"""))
        assertTrue(body, body.contains(""""Functionality":{"val":"n"}"""))
        // A category the user never answered is sent as refused.
        assertTrue(body, body.contains(""""Advertising":{"val":"n"}"""))
    }

    @Test
    fun noSavedChoiceLeavesTheSdkUnknown() {
        saved()
        assertEquals(UserConsentState.Unknown, manager.getUserConsentFor(UserConsentManager.FIREBASE_ANDROID))
        assertEquals("", manager.getConsentGroups())
    }
}
