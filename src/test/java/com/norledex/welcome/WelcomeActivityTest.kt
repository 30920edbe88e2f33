package com.norledex.welcome

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.norledex.app.ComposeMainDispatcher
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.framework.services.tasks.PendingRequests
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The welcome screen on a fresh install: the launcher opens it and it shows the privacy notice from the content server. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/preferencesNotice.json")) MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"content":{"notice_title_roc":{"en":"Your privacy choices","fr":"Vos choix"}}}""")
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
        server.shutdown()
        PendingRequests.get().flush()
        stopKoin()
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun freshInstallLaunchShowsThePrivacyNotice() {
        ComposeMainDispatcher.revive()
        // The device is online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The launcher, once the app config is in, opens the welcome screen.
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        launcher.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WelcomeActivity::class.java.name, intent.component?.className)

        // The notice spins a loading indicator until its content arrives: frames run only as the clock is moved on.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().also { opened += it }.get()
        var shown = texts(activity.window.decorView)
        for (i in 0 until 50) {
            if ("Your privacy choices" in shown) break
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shown = texts(activity.window.decorView)
        }

        assertEquals(R.id.preWelcomeFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
        assertTrue(shown.toString(), "Your privacy choices" in shown)
    }
}
