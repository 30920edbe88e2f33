package com.norledex.edesauthmobile

import android.app.Application
import android.content.Intent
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
import androidx.compose.ui.text.AnnotatedString
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.norledex.aem.models.aemConfigModel.AemConfigModel
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.analytics.di.getUserConsentManager
import com.norledex.android.mobi.banking.appconfigration.CacheDataStore
import com.norledex.android.mobi.banking.dalsalio.DalsaLioServiceImpl
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import com.norledex.android.mobi.banking.receivers.OtvcPushNotificationReceiver
import com.norledex.app.ComposeMainDispatcher
import com.norledex.ebanking.SERVICES
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.models.PreferenceItem
import com.norledex.welcome.R
import com.norledex.welcome.WelcomeActivity
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.shadows.ShadowDialog

/** Registration through the EDES screens: the welcome screen's EDES sign-on, its "not registered yet" link, and each step the server names. */
@RunWith(RobolectricTestRunner::class)
class EdesRegistrationFlowTest {

    private val opened = mutableListOf<ActivityController<*>>()
    private val edes = CopyOnWriteArrayList<String>()

    /** Once set, the server finds the typed card already registered. */
    @Volatile private var cardRegistered = false

    /** Once set, the server answers the typed card with this process error. */
    @Volatile private var cardError: String? = null

    private val tmx = """"tmxProfilingParams":{"sessionId":"s1","profilingDomain":"d","orgId":"o","pageId":"p"}"""
    private fun step(task: String, params: String = "") = MockResponse().setHeader("Content-Type", "application/json")
        .setBody("""{"active":true,"flowName":"registrationHighMobile","taskName":"$task","taskParameters":{$params}}""")

    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                val body = request.body.readUtf8()
                edes += "$path $body ${request.headers}"
                return when {
                    path.contains("config.model") -> MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("""{"config":{"details":[{"CAHLoginEnabled_AN":{"isEnabled":true}}]}}""")
                    path.contains("appconfig") -> MockResponse().setBody("{}")
                    path.endsWith("/force/upgrade/config") -> MockResponse().setBody(
                        """{"alertHeader":{"en":"Update"},"alertMessage":{"en":"Update the app"},"android":{"minimumVersion":"1.0"},"cacheExpiry":0}""")
                    path == "/cah/api/v3/flow/login/start" -> MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("""{"active":true,"flowName":"loginMediumMobile","taskName":"getEciPassword","taskParameters":{$tmx}}""")
                    path == "/cah/api/v3/flow/registration/start" -> MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("""{"active":true,"flowName":"registrationHighMobile","taskName":"getRegistrationInfo","taskParameters":{$tmx}}""")
                    path == "/cah/api/v3/flow/step/complete" -> when {
                        "cardNumber" in body && cardRegistered -> step("getRegistrationInfo", "\"uiError\":\"0020\"")
                        "cardNumber" in body && cardError != null -> MockResponse().setHeader("Content-Type", "application/json")
                            .setBody("""{"active":true,"processError":"$cardError"}""")
                        "cardNumber" in body -> step("getOtvcDeliveryMethod",
                            """"maskedDeliveryMethods":[{"id":7,"deliveryType":"SMS","deliveryValue":"***-***-1111"}],"lastUsedDeliveryMethodId":7""")
                        "selectedDeliveryMethodId" in body -> step("getOtvc",
                            """"selectedDeliveryMethod":{"id":7,"deliveryType":"SMS","deliveryValue":"***-***-1111"}""")
                        "otvc" in body -> step("getNewPassword")
                        "newPassword1" in body -> step("getRegistrationEAA")
                        "accepted" in body -> step("getRegistrationConfirmation")
                        "confirmed" in body -> MockResponse().setHeader("Content-Type", "application/json")
                            .setBody("""{"active":false,"completionCode":"code-1","cahSessionId":"cah-1"}""")
                        else -> MockResponse().setResponseCode(400)
                    }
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
        ShadowChoreographer.setPaused(false)
        server.shutdown()
        PendingRequests.get().flush()
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", true)
        SERVICES.sessionInfo.aemConfigModel = null
        CacheDataStore().storedData.clear()
        stopKoin()
    }

    private fun idle() = repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    /** The screen's window and the dialogs' (pop-ups) on top of it. */
    private fun roots(activity: WelcomeActivity) = listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().mapNotNull { it.window?.decorView }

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

    private fun label(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text } + "|" +
        n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().joinToString() + "|" +
        n.config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    /** The first node, once composed, whose text or description holds [text] and that matches [match]. */
    private fun node(activity: WelcomeActivity, text: String, match: (SemanticsNode) -> Boolean = { true }): SemanticsNode {
        for (i in 0 until 150) {
            ComposeMainDispatcher.revive()
            idle()
            roots(activity).forEach(::layOut)
            roots(activity).flatMap(::nodes).firstOrNull { text in label(it) && match(it) }?.let { return it }
        }
        throw AssertionError("no '$text' in " + roots(activity).flatMap(::nodes).map(::label) + " requests " + edes)
    }

    private fun tap(activity: WelcomeActivity, text: String) =
        node(activity, text) { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

    private fun type(activity: WelcomeActivity, field: String, value: String) =
        node(activity, field) { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    /** A returning client whose privacy choices are on file, with CAH sign-on on: the launcher opens the welcome screen on EDES. */
    private fun openEdes(): WelcomeActivity {
        ComposeMainDispatcher.revive()
        CacheDataStore().storedData.clear()
        BANKING.getUtilities().preferenceManager.setBoolean("KEY_FRESH_INSTALL", false)
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<android.content.ContentProvider>,
            "com.norledex.app.resources.AndroidContextProvider")
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        launcher.proceedWithLaunch()
        shadowOf(Looper.getMainLooper()).idle()
        app.getUserConsentManager().consentPreferences = ConsentPreferences(listOf(PreferenceItem("C0002", true)))
        // CAH sign-on is on, as the content server's config model (served above) says.
        SERVICES.sessionInfo.aemConfigModel = AemConfigModel(AemConfigModel.Config(details = listOf(AemConfigModel.Detail(cahLoginEnabled = AemConfigModel.FlagItem(isEnabled = true)))))
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        for (i in 0 until 50) { if (activity.navController.currentDestination?.id == R.id.edesFragment) break; idle() }
        assertEquals(R.id.edesFragment, activity.navController.currentDestination?.id)
        return activity
    }

    /** The sign-on step sets up the fraud check with the server's profiling domain and the sign-on page id it names. */
    @Test
    fun signOnStepSetsUpTheFraudCheckWithTheServersDomainAndPage() {
        val activity = openEdes()
        node(activity, "Edes text not registered yet")
        assertEquals("p", activity.dalsaLioService.loginPageId)
        assertEquals("d", (activity.dalsaLioService as DalsaLioServiceImpl).fingerprintServer)
    }

    /** From EDES sign-on, "not registered yet" opens the registration's card details, which the user fills in and sends. */
    private fun sendCardDetails(): WelcomeActivity {
        val activity = openEdes()
        tap(activity, "Edes text not registered yet")
        type(activity, "Edes text card number", "4500123412341234")
        type(activity, "Card details card expiry", "1228")
        type(activity, "Card details phone number", "4165550000")
        tap(activity, "Edes button continue")
        return activity
    }

    @Test
    fun registrationGoesFromCardDetailsToConfirmation() {
        val activity = sendCardDetails()
        tap(activity, "Edes otvc btn send code")
        // The code arrives by push, which fills the code field.
        node(activity, "Edes otvc validate enter the 6 digit verification code")
        LocalBroadcastManager.getInstance(app).sendBroadcast(OtvcPushNotificationReceiver.createIntent("123456"))
        tap(activity, "Edes button continue")
        type(activity, "New password password text field", "Secret1234")
        type(activity, "New password re enter password text field", "Secret1234")
        tap(activity, "Edes button continue")
        tap(activity, "Edes eaa confirm")
        tap(activity, "Edes button continue")
        tap(activity, "Edes confirmation done")

        // The confirmed registration's completion code opens the session.
        for (i in 0 until 100) { if (edes.any { !it.startsWith("/cah/") && "code-1" in it }) break; idle() }
        assertTrue(edes.toString(), edes.any { it.startsWith("/cah/api/v3/flow/step/complete {\"confirmed\":true}") })
        assertTrue(edes.toString(), edes.any { !it.startsWith("/cah/") && "code-1" in it })
    }

    /** Back on the code screen asks whether to cancel; its negative button stays and cancels nothing. */
    @Test
    fun stayingInTheCancelPopUpKeepsTheFlow() {
        val activity = sendCardDetails()
        tap(activity, "Edes otvc btn send code")
        node(activity, "Edes otvc validate enter the 6 digit verification code")
        activity.onBackPressedDispatcher.onBackPressed()
        tap(activity, "Edes cancel popup negative btn text")
        idle()
        assertTrue(edes.toString(), edes.none { it.startsWith("/cah/api/v3/flow/step/cancel") })
        node(activity, "Edes otvc validate enter the 6 digit verification code")
    }

    /** A card already registered: the pop-up's sign-on button starts the sign-on flow again. */
    @Test
    fun alreadyRegisteredCardOffersSignOn() {
        cardRegistered = true
        val activity = sendCardDetails()
        tap(activity, "Edes error 0020 positive button")
        for (i in 0 until 50) { if (edes.count { it.startsWith("/cah/api/v3/flow/login/start") } == 2) break; idle() }
        assertEquals(edes.toString(), 2, edes.count { it.startsWith("/cah/api/v3/flow/login/start") })
    }

    /** An error pop-up whose button offers registration starts the registration flow again, not the sign-on flow. */
    @Test
    fun registerButtonOfTheErrorPopUpStartsTheRegistrationFlow() {
        cardError = "0009"
        val activity = sendCardDetails()
        tap(activity, "Edes error 0009 positive button")
        for (i in 0 until 50) { if (edes.count { it.startsWith("/cah/api/v3/flow/registration/start") } == 2) break; idle() }
        assertEquals(edes.toString(), 2, edes.count { it.startsWith("/cah/api/v3/flow/registration/start") })
        assertEquals(edes.toString(), 1, edes.count { it.startsWith("/cah/api/v3/flow/login/start") })
    }

    /** Beside the phone number heading, the labelled format tip opens the phone number format help. */
    @Test
    fun phoneNumberTipOpensTheFormatHelp() {
        val activity = openEdes()
        tap(activity, "Edes text not registered yet")
        tap(activity, "Card details phone number accessibility")
        node(activity, "Card details phone number format title")
    }
}
