package com.norledex.android.mobi.openaccount.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.norledex.app.R
import com.norledex.app.fingerTap
import com.norledex.password.ui.ResetPasswordActivity
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.LauncherActions
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.UserProfile
import com.norledex.android.mobi.openaccount.fragment.OAOPreFillDialogFragment
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.ebanking.types.Entitlements
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import com.norledex.android.mobi.banking.views.components.PathSegments

/** The pre-fill sign-on link of the open-account pages opens the sign-on screen with its pre-fill sign-on form, whose fields, box and links show their words. */
@RunWith(RobolectricTestRunner::class)
class OAOPreFillSignOnActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    private val server = MockWebServer().apply { start() }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().clearUserData()
        server.shutdown()
        stopKoin()
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun preFillLinkShowsTheSignOnForm() {
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        val intent = DeepLinkHelper().prepare(Uri.parse("${PathSegments.DEEPLINK_BASE_URL}://oaoPreFillSignon?appId=1312&successUrl=%2Fdone&backUrl=%2Fback"))
        assertEquals("com.norledex.mobi.android.OAO_PRE_FILL_SIGN_ON", intent.action)
        val screen = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(OAOPreFillSignOnActivity::class.java.name, screen.name)

        val activity = Robolectric.buildActivity(OAOPreFillSignOnActivity::class.java, intent.setClassName(app, screen.name)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("OAOPreFillDialogFragment") as OAOPreFillDialogFragment
        assertNotNull(dialog.loginFragment.passwordView)
        assertEquals(View.VISIBLE, dialog.loginFragment.requireView().visibility)

        // The form names its fields, box and links: the card and password are typed where their words show.
        fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())
        fun named(id: Int) = all(activity.window.decorView).first { v -> v.isShown && app.getString(id).let { w ->
            (v as? TextView)?.let { it.text.toString() == w || it.hint?.toString() == w } ?: ((v as? TextInputLayout)?.hint?.toString() == w) } }
        (named(R.string.signon_card_number_label) as EditText).setText("4500123412341234")
        (named(R.string.signon_password_label) as TextInputLayout).editText!!.setText("Secret12")
        assertTrue(named(R.string.edes_text_remember_my_card).fingerTap())
        assertTrue(named(R.string.edes_text_not_registered_yet).height > 0)
        assertEquals("Secret12", dialog.loginFragment.password)
        assertTrue(dialog.loginFragment.showNicknameScreen())
        assertTrue(named(R.string.signon_reset_password_button_text).fingerTap())
        assertEquals(ResetPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    /** The server asks the sign-on for a one-time verification code: the user that the verification returns goes on with the pre-fill login. */
    @Test
    fun verifiedSignOnGoesOnWithTheLogin() {
        server.enqueue(MockResponse().setResponseCode(401).setHeader("WWW-Authenticate", "OTVC").setBody(
            """{"transactionCode":"OLB_SIGN_ON","transactionId":"tx-1","deliveryChannels":[{"deliveryChannel":"SMS","channelValue":"5550001111","maskedValue":"***1111","preferred":true}]}"""))
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        val intent = Intent(LauncherActions.OAO_PRE_FILL_SIGN_ON).setClass(app, OAOPreFillSignOnActivity::class.java).putExtra("extraAppId", "1312")
        val activity = Robolectric.buildActivity(OAOPreFillSignOnActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("OAOPreFillDialogFragment") as OAOPreFillDialogFragment).loginWithCredentials("4500123412341234", "Secret12")
        var otvc: Intent? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            otvc = otvc ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == LauncherActions.OTVC }
            if (otvc != null) break
            Thread.sleep(20)
        }
        assertTrue("no verification screen", otvc != null)

        // The user holds no profile entitlement: the login goes on without the profile request.
        val user = User()
        shadowOf(activity).receiveResult(otvc, Activity.RESULT_OK, Intent().putExtra("ARG_RESPONSE", user))
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(user, BANKING.getSessionInfo().user)
        assertSame(UserProfile.NoEntitlementProfile, user.customerInfo)
    }

    /** A verified user entitled to the profile gets it from the server; the sign-on then ends with success for the page. */
    @Test
    fun entitledSignOnFetchesTheProfileAndReturnsSuccess() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        val intent = Intent(LauncherActions.OAO_PRE_FILL_SIGN_ON).setClass(app, OAOPreFillSignOnActivity::class.java)
            .putExtra("extraAppId", "1312").putExtra("extraSuccessUrl", "/done")
        val activity = Robolectric.buildActivity(OAOPreFillSignOnActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.handleSendUserSignOnSuccess(User().apply { entitlements = listOf(Entitlements.RETRIEVE_PROFILE_INFORMATION) })
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        assertTrue("sign-on did not end", activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("/done", shadowOf(activity).resultIntent.getStringExtra("extraSuccessUrl"))
        assertTrue(server.takeRequest(1, TimeUnit.SECONDS)!!.path!!.contains("/profile"))
    }

    /** A verified user without the profile entitlement: the sign-on goes on to the accounts and ends with success for the page. */
    @Test
    fun unentitledSignOnReturnsSuccess() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", server.url("/").toString()).commit()
        val intent = Intent(LauncherActions.OAO_PRE_FILL_SIGN_ON).setClass(app, OAOPreFillSignOnActivity::class.java)
            .putExtra("extraAppId", "1312").putExtra("extraSuccessUrl", "/done")
        val activity = Robolectric.buildActivity(OAOPreFillSignOnActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.handleSendUserSignOnSuccess(User())
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.isFinishing) break
            Thread.sleep(20)
        }
        assertTrue("sign-on did not end", activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("/done", shadowOf(activity).resultIntent.getStringExtra("extraSuccessUrl"))
    }
}
