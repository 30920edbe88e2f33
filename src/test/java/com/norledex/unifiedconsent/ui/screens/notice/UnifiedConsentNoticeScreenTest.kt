package com.norledex.unifiedconsent.ui.screens.notice

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.app.ComposeMainDispatcher
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.services.caching.preferences.PreferencePlugin
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import com.norledex.welcome.R
import com.norledex.welcome.WelcomeActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The consent notice on a fresh install's first launch: Accept all stores every consent and moves on to onboarding. */
@RunWith(RobolectricTestRunner::class)
class UnifiedConsentNoticeScreenTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private var contentFails = false

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (!contentFails && request.path!!.endsWith("/preferencesNotice.json")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"content":{"notice_title_roc":{"en":"Your privacy choices"},"accept_all_roc":{"en":"Accept all"}}}""")
                else MockResponse().setResponseCode(404)
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        ShadowChoreographer.setPaused(false)
        runBlocking { GlobalContext.get().get<PreferencePlugin>().putPreference("unified_consent_preferences_key", "") }
        server.shutdown()
        PendingRequests.get().flush()
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", true)
        stopKoin()
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun layOut(view: View) {
        if (view is ViewRootForTest) view.measureAndLayoutForTest()
        else if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
    }

    /** The clickable node showing [text], once composed (frames run only as the clock is moved on). */
    private fun button(activity: WelcomeActivity, text: String): SemanticsNode? {
        for (i in 0 until 100) {
            layOut(activity.window.decorView)
            nodes(activity.window.decorView).firstOrNull { n ->
                SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
            }?.let { return it }
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return null
    }

    @Test
    fun acceptAllStoresEveryConsentAndOpensOnboarding() {
        ComposeMainDispatcher.revive()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        launcher.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        val acceptAll = button(activity, "Accept all")
        assertNotNull("the notice shows Accept all", acceptAll)
        acceptAll!!.config[SemanticsActions.OnClick].action!!.invoke()
        for (i in 0 until 100) {
            if (navController.currentDestination?.id == R.id.onboardingWelcomeFragment) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }

        assertEquals(R.id.onboardingWelcomeFragment, navController.currentDestination?.id)
        val stored = runBlocking { GlobalContext.get().get<UnifiedConsentRepository>().getLocalPreferences() }
        assertEquals(listOf(true, true, true), listOf(stored.functionalConsent, stored.performanceConsent, stored.marketingConsent))
    }

    /** The notice's content cannot be fetched: the notice leaves its loading screen (its texts fall back to their keys) and Accept all still moves on. */
    @Test
    fun failedContentFetchStillOffersTheNotice() {
        contentFails = true
        ComposeMainDispatcher.revive()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        launcher.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        val navController = Navigation.findNavController(activity, R.id.nav_host_fragment)

        val acceptAll = button(activity, "accept_all_roc")
        assertNotNull("the notice shows Accept all", acceptAll)
        acceptAll!!.config[SemanticsActions.OnClick].action!!.invoke()
        for (i in 0 until 100) {
            if (navController.currentDestination?.id == R.id.onboardingWelcomeFragment) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertEquals(R.id.onboardingWelcomeFragment, navController.currentDestination?.id)
    }
}
