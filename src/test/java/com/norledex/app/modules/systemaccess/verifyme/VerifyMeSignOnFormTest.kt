package com.norledex.app.modules.systemaccess.verifyme

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.widget.RelativeLayout
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.DeepLinkHelper
import androidx.databinding.DataBindingUtil
import com.norledex.app.R
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.welcome.databinding.FragmentSignOnFrameBinding
import android.content.Intent
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import com.norledex.aem.models.featureflags.FeatureFlags
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The verifyMe link opens the VerifyMe sign-on screen with its sign-on form. */
@RunWith(RobolectricTestRunner::class)
class VerifyMeSignOnFormTest {

    private val opened = mutableListOf<ActivityController<*>>()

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
        PendingRequests.get().flush()
        BANKING.getSessionInfo().clearUserData()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun verifyMeLinkOpensTheSignOnForm() {
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://verifyMe"))
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(VerifyMeSignOnActivity::class.java.name, screen.name)
        intent.setClassName(screen.packageName, screen.name)

        val activity = Robolectric.buildActivity(VerifyMeSignOnActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.sign_on_container)!!.requireView()
        // The "use password instead" button sits at the start of its row outside the French VerifyMe form.
        val usePassword = DataBindingUtil.getBinding<FragmentSignOnFrameBinding>(form)!!.usePasswordInstead
        val params = usePassword.layoutParams as RelativeLayout.LayoutParams
        // Laid out left to right, the start rule resolves to the left one.
        assertEquals(RelativeLayout.TRUE, params.rules[RelativeLayout.ALIGN_PARENT_LEFT])
        // Under the password form, the link that cancels the VerifyMe sign-on reads Cancel.
        val cancel = activity.findViewById<android.widget.TextView>(R.id.verifyme_cancel_signon)
        assertTrue(cancel.isShown && cancel.hasOnClickListeners())
        assertEquals(app.getString(R.string.cancel), cancel.text.toString())
    }

    /** The typed card and password go to the server with the VerifyMe session; once signed on, the digital assets to share open. */
    @Test
    fun submittedFormSignsOnAndOpensTheDigitalAssets() {
        val logins = LinkedBlockingQueue<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when {
                request.path!!.endsWith("/validateOidc") -> MockResponse().setBody("""{"oauthSessionId":"oauth-1","lfOperation":"V_ME_REGISTRATION"}""")
                request.path!!.endsWith("/sessions/verifyme/login") -> MockResponse().setBody("{}").also { logins.add(request.body.readUtf8()) }
                request.path!!.contains("appconfig") -> MockResponse().setBody("{}")
                request.path!!.endsWith("/force/upgrade/config") -> MockResponse().setBody(
                    """{"alertHeader":{"en":"Update"},"alertMessage":{"en":"Update the app"},"android":{"minimumVersion":"1.0"},"cacheExpiry":0}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The launcher's config initialises the device-profiling service.
        BANKING.getSessionInfo().setFeatureFlags(FeatureFlags())
        val launcher = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().also { opened += it }.get()
        waitUntil { launcher.dalsaLioService.profilingAvailable() }
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://verifyMe"))
        intent.setClassName(app.packageName, VerifyMeSignOnActivity::class.java.name)
        val activity = Robolectric.buildActivity(VerifyMeSignOnActivity::class.java, intent).setup().also { opened += it }.get()
        waitUntil { activity.oidc != null }
        val form = activity.findSignOnFormFragment()
        form.contentBinding.cardNumberTextField.editText.setText("4500123412341234")
        form.contentBinding.passwordTextField.editText.setText("Secret12")
        DataBindingUtil.getBinding<FragmentSignOnFrameBinding>(form.requireView())!!.signOnButton.buttonView.performClick()

        var next: Intent? = null
        waitUntil { next = next ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == DigitalAssetActivity::class.java.name }; next != null }
        assertNotNull("the digital assets did not open", next)
        val login = logins.poll()
        assertTrue(login.toString(), login.toString().contains("oauth-1") && login.toString().contains("Secret12"))
    }

    /** Lets the server's answers arrive (the network tasks run off the main thread). */
    private fun waitUntil(done: () -> Boolean) = repeat(200) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
}
