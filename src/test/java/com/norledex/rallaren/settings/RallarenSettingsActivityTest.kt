package com.norledex.rallaren.settings

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.ebanking.types.Entitlements
import com.norledex.ebanking.types.Segments
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.rallaren.R
import okhttp3.mockwebserver.MockWebServer
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.ebanking.models.Address
import com.norledex.framework.ui.views.ButtonBar
import com.norledex.rallaren.RallarenActivity
import java.util.Collections
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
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

/** e-Transfer registration: the drawer's register entry (the one the home screen picks for a client who may register) opens the form filled from the client's profile. */
@RunWith(RobolectricTestRunner::class)
class RallarenSettingsActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val requests = Collections.synchronizedList(mutableListOf<String>())
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                requests += "${request.method} $path ${request.body.readUtf8()}"
                return when {
                    request.method == "GET" && path.endsWith("/emtProfiles") -> MockResponse().setBody(
                        """{"id":"p1","emailNickName":"Ana","emailAddress":"ana@example.com","mobileActive":false}""")
                    request.method == "PUT" && path.endsWith("/emtProfiles/p1") -> MockResponse().setBody(
                        """{"id":"p1","emailNickName":"Ana B","emailAddress":"ana@example.com","mobileActive":false}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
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
        BANKING.getSessionInfo().setSessionToken("")
        BANKING.getSessionInfo().setUser(null)
        server.shutdown()
        stopKoin()
    }

    @Test
    fun registerEntryOpensTheRegistrationFormWithTheClientsEmail() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile().apply { email = "client@example.com" }
            segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTER, Entitlements.EMT_SEND)
        })
        val intent = SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.E_TRANSFER_REGISTER)
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(RallarenSettingsActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RallarenSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as RallarenSettingsRegistrationFragment
        assertEquals("client@example.com", form.contentBinding.rallarenRegistrationEmail.content)
        // The client's name, the nickname field and the text notifications switch show their labels.
        listOf(R.string.rallaren_remittance_info_label_name, R.string.rallaren_settings_registration_nickname_label, R.string.rallaren_settings_registration_enable_text_notifications)
            .forEach { assertTrue(app.getString(it), find(form.requireView(), app.getString(it))?.isShown == true) }
    }

    /** The settings screen, opened again while it is open, keeps the e-Transfer token and deep link that the new opening brings. */
    @Test
    fun aReopenedSettingsScreenKeepsTheNewTokenAndDeepLink() {
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            entitlements = listOf(Entitlements.EMT_REGISTER, Entitlements.EMT_SEND)
        })
        val intent = SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.E_TRANSFER_REGISTER)
        SidePanelDrawerController().resolveLauncher(app, intent)
        val controller = Robolectric.buildActivity(RallarenSettingsActivity::class.java, intent).setup().also { opened += it }
        shadowOf(Looper.getMainLooper()).idle()

        controller.newIntent(RallarenSettingsActivity.createIntent(app, "tok-2", "com.norledex.mobi.android.E_TRANSFER"))
        assertEquals("tok-2", controller.get().emtToken)
        assertEquals("com.norledex.mobi.android.E_TRANSFER", controller.get().deepLink)
    }

    private fun <T> waitFor(what: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun find(v: View, text: String): View? = if ((v as? TextView)?.text?.contains(text) == true) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    private fun <V : View> find(v: View, type: Class<V>): V? = if (type.isInstance(v)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type) } }

    @Test
    fun profileOpenedFromETransferIsEditedAndSavedToTheServer() {
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        BANKING.getSessionInfo().setSessionToken("session-1")
        BANKING.getSessionInfo().setUser(User().apply {
            customerInfo = UserProfile(); segment = Segments.PERSONAL_BANKING
            userAddress = Address()
            entitlements = listOf(Entitlements.EMT_REGISTERED, Entitlements.EMT_SEND)
        })
        // e-Transfer's profile entry opens the settings screen, which fetches the client's profile into the form.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        caller.navigateLauncherAction("com.norledex.mobi.android.E_TRANSFER")
        val rallaren = Robolectric.buildActivity(RallarenActivity::class.java, shadowOf(caller).nextStartedActivity).setup().also { opened += it }.get()
        rallaren.onProfileClicked(false)
        val intent = shadowOf(rallaren).nextStartedActivity
        val activity = Robolectric.buildActivity(RallarenSettingsActivity::class.java, intent).setup().also { opened += it }.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val form = host.childFragmentManager.primaryNavigationFragment as RallarenSettingsRegistrationFragment
        assertEquals(requests.toString(), "Ana", waitFor { form.contentBinding.rallarenRegistrationNickname.content?.toString()?.takeIf { it.isNotEmpty() } })

        // A new name, then Save: the update is checked by the server, sent, and its confirmation shows.
        form.contentBinding.rallarenRegistrationNickname.editText.setText("Ana B")
        find(form.requireView(), ButtonBar::class.java)!!.rightButtonView!!.performClick()
        assertEquals(requests.toString(), 2, waitFor { requests.count { it.startsWith("PUT") && it.contains("Ana B") }.takeIf { it == 2 } })
        assertTrue(waitFor { activity.supportFragmentManager.findFragmentByTag("TAG_RALLAREN_PROFILE_UDPATED_CONFIRMATION") } != null)
    }
}
