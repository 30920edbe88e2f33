package com.norledex.password.ui

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.app.fingerTap
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.password.R
import com.norledex.password.ui.fragment.ResetPasswordConfirmationFragment
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The Change Password screen, opened by its launcher action, shows the current and new password form. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** Accepts the password change; every other call gets 404. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/userCredentials")) MockResponse().setResponseCode(204) else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        BANKING.getSessionInfo().setSessionToken("")
        server.shutdown()
        stopKoin()
    }

    @Test
    fun changePasswordActionShowsThePasswordForm() {
        val intent = Intent("com.norledex.mobi.android.CHANGE_PASSWORD")
        SidePanelDrawerController().resolveLauncher(ApplicationProvider.getApplicationContext(), intent)
        assertEquals(ChangePasswordActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(activity.findViewById<View>(R.id.currentPassword))
        assertNotNull(activity.findViewById<View>(R.id.newPassword))
        // The page's heading, the strength and the rules show their words; the rules show while the new password has focus.
        assertTrue(activity.shown(R.string.new_password_header).height > 0)
        assertTrue(activity.shown(R.string.new_password_strength_indication).height > 0)
        val rules = activity.findViewById<View>(R.id.passwordValidationHeading)
        assertFalse(rules.isShown)
        assertTrue(activity.field(R.string.password_step_two_new_password_label).fingerTap())
        for (i in 0 until 3000) { shadowOf(Looper.getMainLooper()).idle(); if (rules.isShown) break; Thread.sleep(20) }
        assertTrue(activity.shown(R.string.new_password_password_guidelines_header).height > 0)
    }

    /** Saving the passwords typed in their labelled fields sends them, shows the confirmation, and leaving it closes the screen with auto sign-on off. */
    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun savedPasswordIsSentAndTheConfirmationClosesTheScreen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        BANKING.getSessionInfo().setSessionToken("token-1")
        val intent = Intent("com.norledex.mobi.android.CHANGE_PASSWORD")
        SidePanelDrawerController().resolveLauncher(app, intent)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val form = host.childFragmentManager.fragments.filterIsInstance<ResetPasswordStepTwoFragment>().single()

        // Each password is typed where its label shows.
        activity.field(R.string.password_step_two_current_password_label).setText("Old-pass1")
        activity.field(R.string.password_step_two_new_password_label).setText("Abcdefg1")
        activity.field(R.string.password_step_two_re_enter_new_password_label).setText("Abcdefg1")
        form.binding.buttons.positiveAction.buttonView.performClick()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.navController.currentDestination?.id == R.id.resetPasswordConfirmationFragment) break
            Thread.sleep(30)
        }

        val request = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.first { it.path!!.endsWith("/userCredentials") }
        assertEquals("""{"password":"Old-pass1","newPassword":"Abcdefg1","newPasswordRetyped":"Abcdefg1"}""", request.body.readUtf8())
        assertEquals(R.id.resetPasswordConfirmationFragment, host.navController.currentDestination?.id)
        val confirmation = host.childFragmentManager.fragments.filterIsInstance<ResetPasswordConfirmationFragment>().single()
        confirmation.binding.positiveAction.buttonView.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(activity.autoLoginManager.isShouldTryAutoLogin)
    }
}
