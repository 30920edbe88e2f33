package com.norledex.openbanking

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.BankingService
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.web.WebCallbacksImp
import com.norledex.ebanking.models.AppConfig
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.openbanking.legacy.OpenBankingFragment
import com.norledex.session.SessionTimeoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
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

/** Open banking consent: after sign-on, its launcher action loads the consent page that the app config names. */
@RunWith(RobolectricTestRunner::class)
class OpenBankingActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        BankingService.startedState.value = false
        // The service's session manager collects the warning state for good: a later test's warning would reach it.
        (BANKING.getSessionIntegration() as? SessionTimeoutManager)?.let {
            (SessionTimeoutManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope).cancel()
        }
        BANKING.setSessionIntegration(null)
        BANKING.getSessionInfo().setUser(null)
        stopKoin()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Signs on as the app does, opens the screen through its launcher action and gives its page's web view. */
    private fun openConsentPage(): Pair<OpenBankingActivity, WebView> {
        // The manifest's start-up provider, which a device runs before the application and which sets WorkManager up
        // (the session timers run on it); Robolectric starts no manifest provider by itself.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        BANKING.getSessionInfo().setAppConfig(Gson().fromJson("""{"webview_url_open_banking":"consent/start","featuresDisabled":[]}""", AppConfig::class.java))
        // Sign-on starts the banking service, which hands the session timers to BANKING.
        BANKING.getSessionInfo().setSessionToken("token-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().onLogin()
        val service = Robolectric.buildService(BankingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        // The screens bind to the running service, as on a device.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BankingService::class.java), service.onBind(Intent()))

        val intent = Intent("com.norledex.mobi.android.OPEN_BANKING")
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(OpenBankingActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(OpenBankingActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OpenBankingFragment>().single()
        return activity to fragment.requireView().findViewById(R.id.web_view)
    }

    @Test
    fun openBankingActionLoadsTheConsentPage() {
        val (_, webView) = openConsentPage()
        assertEquals("${server.url("/")}consent/start?locale=en&channel=native", shadowOf(webView).lastLoadedUrl.substringBefore("&brand="))
    }

    /** The consent page closing itself (its script calls the native close) ends the screen and, as the task's root, opens My Accounts. */
    @Test
    fun thePageClosingReturnsToMyAccounts() {
        val (activity, webView) = openConsentPage()

        (shadowOf(webView).getJavascriptInterface("NativeWebviewInterface") as WebCallbacksImp).close()

        assertTrue(activity.isFinishing)
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", shadowOf(activity).nextStartedActivity.action)
    }
}
