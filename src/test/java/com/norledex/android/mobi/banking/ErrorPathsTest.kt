package com.norledex.android.mobi.banking

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.appconfigration.ALERT_BLOCKED
import com.norledex.android.mobi.banking.appconfigration.CacheDataStore
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.BankingService
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.android.mobi.banking.modules.edes.ClientErrorData
import com.norledex.app.MainApplication
import com.norledex.app.R
import com.norledex.app.SingletonComponentImpl
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsMutualFundActivity
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.services.api.accounts.AccountsApiService
import com.norledex.session.SessionTimeoutManager
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The error paths every job rests on: the server's problems, an unreachable server, an expired session and the start's config. */
@RunWith(RobolectricTestRunner::class)
class ErrorPathsTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** The server's answers by path prefix; anything else gets 404. */
    private val answers = LinkedHashMap<String, MockResponse>()
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                answers.entries.firstOrNull { request.path!!.startsWith(it.key) || request.path!!.endsWith(it.key) }?.value
                    ?: MockResponse().setResponseCode(404)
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
        PendingRequests.get().flush()
        AccountsManager.getInstance().flush()
        CacheDataStore().storedData.clear()
        (BANKING.getSessionIntegration() as? SessionTimeoutManager)?.let {
            (SessionTimeoutManager::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(it) as CoroutineScope).cancel()
        }
        BANKING.setSessionIntegration(null)
        BankingService.startedState.value = false
        BANKING.getSessionInfo().clearUserData()
        stopKoin()
        // Koin first: a dropped connection's thread may still be closing when the server shuts down.
        runCatching { server.shutdown() }
    }

    private fun json(code: Int, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body)

    /** Lets the server's answers arrive (the network tasks run off the main thread). */
    private fun <T> waitFor(value: () -> T?): T? {
        repeat(100) { value()?.let { return it }; Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        return value()
    }

    /** Opens a mutual fund's details, as the accounts list does, which asks the server for the account's details. */
    private fun mutualFundDetails(): FragmentActivity {
        FetchAccountsRequest(RequestName.FETCH_ACCOUNTS).onSuccessfulResponse(ByteArrayInputStream(
            """{"accounts":[{"id":"a1","number":"1234567","currency":"CAD","balance":"10.00","capabilities":[],"status":"ACTIVE",
               "displayAttributes":{"name":"Fund"},"categorization":{"category":"NON_REGISTERED_INVESTMENT","subCategory":"MUTUAL_FUND"}}],"meta":{}}""".toByteArray()))
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        val intent = AccountDetailsActivity.createIntent(caller, AccountsManager.getInstance().cache.accountsList.first(), false, false)
        return Robolectric.buildActivity(AccountDetailsMutualFundActivity::class.java, intent).setup().also { opened += it }.get()
    }

    /** The message of the error dialog the screen shows. */
    private fun errorMessage(activity: FragmentActivity) = waitFor {
        (activity.supportFragmentManager.findFragmentByTag("dialog_error") as? DialogFragment)?.view?.findViewById<TextView>(R.id.message)?.text?.toString()
    }

    private fun formatted(code: String) = BANKING.getFormat().errorFormatter.getFormattedApiError(code)

    /** (1) The server refuses with its problems: the screen's error dialog shows the catalogue's message for the problem's code. */
    @Test
    fun serverProblemShowsItsMessage() {
        answers["//accountDetails"] = json(422, """{"problems":[{"_type":"error","code":"0121"}]}""")
        val activity = mutualFundDetails()
        assertEquals("\u2022 " + formatted("0121"), errorMessage(activity))
    }

    /** (3) The server drops the connection: the screen shows the generic error. */
    @Test
    fun droppedConnectionShowsTheGenericError() {
        answers["//accountDetails"] = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val activity = mutualFundDetails()
        assertEquals("\u2022 " + formatted("0001"), errorMessage(activity))
    }

    /** (3) With no network the request is not sent: the screen shows the offline message. */
    @Test
    fun offlineDeviceShowsTheNetworkErrorWithoutCalling() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val activity = mutualFundDetails()
        assertEquals("\u2022 " + formatted("5073"), errorMessage(activity))
        assertTrue(generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.none { it.path!!.startsWith("//accountDetails") })
    }

    /** Signed on as the sign-on leaves the app: the banking service runs and hands its session manager to BANKING. */
    private fun signOn() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.norledex.app.androidx-startup")
        BANKING.getSessionInfo().setSessionToken("token-1")
        BANKING.getSessionInfo().setUser(User().apply { customerInfo = UserProfile() })
        BANKING.getSessionInfo().onLogin()
        Robolectric.buildService(BankingService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    /** The session ends on the welcome screen, which is told why. */
    private fun assertSignedOutForTimeOut() {
        val started = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.norledex.mobi.android.WELCOME" } }
        assertEquals("0003", started?.getStringExtra(BundleConstants.EXTRA_ERROR_CODE))
        assertFalse(BANKING.getSessionInfo().doesSessionExist())
    }

    private val timeOut = """{"problems":[{"_type":"BusinessError","code":"0003"}]}"""

    /** (2) A signed-on request of the e-banking client that the server answers with the session time-out signs out. */
    @Test
    fun sessionTimeOutAnswerSignsOut() {
        signOn()
        answers["/ebm-ai/api/v2/json/accounts"] = json(403, timeOut)
        runCatching { runBlocking { GlobalContext.get().get<AccountsApiService>().fetchAccounts("r1") } }
        assertSignedOutForTimeOut()
    }

    /** (2) The same answer to a request of the app's own services (their session interceptor) signs out too. */
    @Test
    fun sessionTimeOutAnswerToAServiceSignsOut() {
        signOn()
        answers["/ebm-resources/"] = json(403, timeOut)
        runCatching { runBlocking { ((app as MainApplication).generatedComponent() as SingletonComponentImpl).threeDsService().appConfig("brand") } }
        assertSignedOutForTimeOut()
    }

    private fun launch(): MainActivity {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        CacheDataStore().storedData.clear()
        return Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
            .setup().also { opened += it }.get()
    }

    /** (4) A version below the configured minimum: the launcher shows the upgrade alert with the config's texts. */
    @Test
    fun versionBelowTheMinimumShowsTheUpgradeAlert() {
        // The installed version, which the config's minimum is compared with.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "5.1"
        answers["/upgrade/config"] = json(200,
            """{"alertHeader":{"en":"Update"},"alertMessage":{"en":"Update the app"},"android":{"minimumVersion":"999.0"},"cacheExpiry":0}""")
        val activity = launch()
        val alert = waitFor { (activity.supportFragmentManager.findFragmentByTag(ALERT_BLOCKED) as? DialogFragment)?.view }
        assertEquals("Update the app", alert!!.findViewById<TextView>(R.id.message).text.toString())
    }

    /** (4) The config answers that the service is under maintenance: the welcome screen opens with the maintenance page's texts. */
    @Test
    fun maintenanceAnswerOpensTheWelcomeScreenWithItsPage() {
        answers["/upgrade/config"] = json(503,
            """{"problems":[{"_type":"error","code":"MAINTENANCE","details":{"title_en":"Maintenance","message_en":"Back soon"}}]}""")
        launch()
        val started = waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == "com.norledex.mobi.android.WELCOME" } }
        assertNotNull(started)
        val data = started!!.getParcelableExtra<ClientErrorData>("clientErrorData")
        assertEquals(ClientErrorData("MAINTENANCE", "Maintenance", "Back soon"), data)
    }
}
