/*
 * Robolectric tests that open verify-me screens from their manifest entries and follow the
 * server's answers on to the next screen. All base URLs go to a local MockWebServer through
 * API_OVERRIDES, and each test installs a dispatcher for the calls it expects. assertOpens
 * resolves an intent against the app's manifest, builds the matching activity and requires it to
 * be resumed and not finishing. Tests that wait on a network answer poll the main looper until the
 * screen under test starts another activity, then pass that intent back to assertOpens. stop
 * closes every opened controller, shuts the server down and flushes pending requests.
 */
package com.norledex.app.modules.systemaccess.verifyme

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.LifecycleOwner
import com.norledex.app.R
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.services.tasks.PendingRequests
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.LinkedBlockingQueue

/** Verify-me screens outside the sign-on flow open from their entry points. */
@RunWith(RobolectricTestRunner::class)
class VerifyMeScreensTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Built per test instance, so each test's overrides point at its own server before any screen
     * reads them.
     */
    private val server = MockWebServer().apply { start() }
    private val app = ApplicationProvider.getApplicationContext<Application>().also { app ->
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        server.shutdown()
        // Requests still pending are dropped here, so they cannot stand in the way of a later
        // test's requests.
        PendingRequests.get().flush()
        stopKoin()
    }

    /** Opens the screen the manifest registers for the intent (an action, or the class itself) and checks it stays open. */
    private fun <T : Activity> assertOpens(intent: Intent, expected: Class<T>): T {
        // Setting the package limits the match to this app; the !! fails the test if no activity
        // declares the intent.
        val resolved = app.packageManager.resolveActivity(intent.setPackage(app.packageName), 0)!!.activityInfo.name
        assertEquals(expected.name, resolved)
        // The resolved class is set as the component, so the activity receives the intent as the
        // manifest routed it, with its action kept.
        val activity = Robolectric.buildActivity(expected, intent.setComponent(ComponentName(app.packageName, resolved))).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
        // setup drives the controller through resume; the RESUMED check confirms that nothing
        // moved the screen out of that state afterwards.
        assertEquals(Lifecycle.State.RESUMED, (activity as LifecycleOwner).lifecycle.currentState)
        return activity
    }

    /** The digital assets action opens its screen. */
    @Test
    fun digitalAssetsActionOpensTheDigitalAssets() {
        assertOpens(Intent("com.norledex.mobi.android.VERIFY_ME_DIGITAL_ASSETS"), DigitalAssetActivity::class.java)
    }

    /** The digital assets screen's continue button sends the consent; once the server takes it, the confirmation opens with its header. */
    @Test
    fun savedConsentOpensTheConfirmation() {
        val consents = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            // The consent POST gets an empty 200 and its path is recorded. A digitalAssets call
            // gets a first and last name. Every other call gets an empty JSON object.
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "POST" && request.path!!.substringBefore('?').endsWith("/consent")) MockResponse().also { consents.add(request.path!!) }
                else if (request.path!!.contains("digitalAssets")) MockResponse().setHeader("Content-Type", "application/json").setBody("""{"firstName":"Jane","lastName":"Doe"}""")
                else MockResponse().setHeader("Content-Type", "application/json").setBody("{}")
        }
        val assets = assertOpens(Intent("com.norledex.mobi.android.VERIFY_ME_DIGITAL_ASSETS"), DigitalAssetActivity::class.java)
        // Calls the fragment's continue callback directly instead of tapping a view; the fragment
        // is the one the activity added under that tag.
        DigitalAssetFragmentCallback(assets.supportFragmentManager.findFragmentByTag("DIGITAL_ASSET_FRAGMENT_TAG") as DigitalAssetFragment, 0).invoke()
        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        // Polls every 20 ms for up to 10 s, draining the main looper each round, until the digital
        // assets screen has started another activity.
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(assets).nextStartedActivity
        }
        // Exactly one consent POST reached the server before the next screen opened.
        assertEquals(1, consents.size)
        val confirmation = assertOpens(next!!, VerifyMeConfirmationActivity::class.java)
        assertEquals(app.getString(R.string.systemaccess_verifyme_confirmation_header), confirmation.confirmationFragment.contentBinding.title.text.toString())
    }

    /** Digital assets the server refuses (403) open the error screen, which lists the text of each error code, one a line. */
    @Test
    fun refusedDigitalAssetsOpenTheErrorScreen() {
        server.dispatcher = object : Dispatcher() {
            // Only digitalAssets answers, with a 403 carrying two problems; the error screen later
            // looks up codes 0001 and 0006. Every other call gets 404.
            override fun dispatch(request: RecordedRequest) = if (!request.path!!.contains("digitalAssets")) MockResponse().setResponseCode(404)
                else MockResponse().setResponseCode(403).setHeader("Content-Type", "application/json")
                    .setBody("""{"problems":[{"_type":"Error","code":"0001"},{"_type":"Error","code":"0006"}]}""")
        }
        // Built without assertOpens, so there is no check that this screen stays open; the test
        // only needs the intent it starts.
        val assets = Robolectric.buildActivity(DigitalAssetActivity::class.java, Intent("com.norledex.mobi.android.VERIFY_ME_DIGITAL_ASSETS")).setup().also { opened += it }.get()
        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(assets).nextStartedActivity
        }
        val activity = assertOpens(next!!, VerifyMeErrorActivity::class.java)
        val errors = ErrorManager.getInstance()
        // The expected text is each code's message from ErrorManager followed by a newline, in the
        // server's order, so the text ends with a newline after the last message.
        assertEquals(errors.getApiError("0001") + "\n" + errors.getApiError("0006") + "\n",
            activity.findViewById<android.widget.TextView>(R.id.error_text).text.toString())
    }

    /** The cancel-registration screen opens. */
    @Test
    fun cancelRegistrationScreenOpens() {
        // An explicit intent naming the class; resolving it still checks that the manifest
        // declares the activity.
        assertOpens(Intent().setClassName(app, CancelVerifyMeRegistrationActivity::class.java.name), CancelVerifyMeRegistrationActivity::class.java)
    }

    /** Confirming the cancel of the registration asks the server for the way back, which then opens. */
    @Test
    fun cancelledRegistrationOpensTheServersReturnUrl() {
        server.dispatcher = object : Dispatcher() {
            // Only the POST to the callback URL path, ignoring its query, answers with a
            // returnUrl; everything else gets 404.
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "POST" && request.path!!.substringBefore('?').endsWith("/callbackurl"))
                    MockResponse().setHeader("Content-Type", "application/json").setBody("""{"returnUrl":"https://verify.example/back"}""")
                else MockResponse().setResponseCode(404)
        }
        val activity = assertOpens(Intent().setClassName(app, CancelVerifyMeRegistrationActivity::class.java.name), CancelVerifyMeRegistrationActivity::class.java)
        // Taps the positive button of the fragment found by its tag; requireView fails if the
        // fragment has no view yet.
        activity.supportFragmentManager.findFragmentByTag("CANCEL_REGISTRATION_FRAGMENT_TAG")!!.requireView().findViewById<android.view.View>(R.id.positive).performClick()

        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }
        // The return URL from the server is opened as an ACTION_VIEW intent with that URL as its
        // data.
        assertEquals(Intent.ACTION_VIEW, next!!.action)
        assertEquals("https://verify.example/back", next.dataString)
    }
}
