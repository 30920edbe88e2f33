package com.norledex.password.ui

import android.app.AlertDialog
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.app.fingerTap
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.component.button.ButtonComponent
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.password.R
import com.norledex.password.ui.fragment.ResetPasswordExitConfirmationFragment
import com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Forgot password, step one: the card details, typed where their labels show, are checked by the server before the new-password step opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp")
class ResetPasswordActivityTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** What the server answers the card details; every other call gets 404. */
    private var cardAnswer = MockResponse().setResponseCode(201)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.method == "POST" && request.path!!.endsWith("/json/sessions")) cardAnswer
                else if (request.path!!.endsWith("/userCredentials")) MockResponse().setResponseCode(204)
                else MockResponse().setResponseCode(404)
        }
        start()
    }

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** Opens the screen by its launcher action, fills in the card and phone and presses Continue; returns the nav host. */
    private fun submitCard(): NavHostFragment {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.FORGOT_PASSWORD")
        SidePanelDrawerController().resolveLauncher(app, intent)
        assertEquals(ResetPasswordActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()

        // Each field is typed where its label shows: the card number, the expiry's month and year, the phone number.
        val card = activity.field(R.string.card_details_card_number)
        card.setText("4500123412341234")
        // The card box's input layout groups the digits in fours.
        assertEquals("4500 1234 1234 1234", card.text.toString())
        assertTrue(activity.shown(R.string.card_details_card_expiry).height > 0)
        activity.field(R.string.month).setText("04")
        activity.field(R.string.year).setText("29")
        activity.field(R.string.password_step_one_phone_number_domestic_label).setText("4165550100")
        // The button component takes taps on its inner button view.
        assertTrue(activity.findViewById<ButtonComponent>(R.id.positiveAction)!!.buttonView.fingerTap())
        val host = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        val deadline = System.currentTimeMillis() + 120_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.navController.currentDestination?.id != R.id.resetPasswordStepOneFragment ||
                host.childFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.isNotEmpty() }) return host
            Thread.sleep(30)
        }
        return host
    }

    /** Accepted card details move the flow on to the new-password step. */
    @Test
    fun acceptedCardOpensTheNewPasswordStep() {
        val host = submitCard()

        val request = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }.first { it.method == "POST" }
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("FRGPWD") && body.contains("4500"))
        assertEquals(R.id.resetPasswordStepTwoFragment, host.navController.currentDestination?.id)
    }

    /** Refused card details keep the user on step one and show the problem. */
    @Test
    fun refusedCardStaysOnStepOneWithTheProblem() {
        cardAnswer = MockResponse().setResponseCode(422)
            .setBody("""{"problems":[{"_type":"BusinessError","code":"0082","index":0}]}""")
        val host = submitCard()

        assertEquals(R.id.resetPasswordStepOneFragment, host.navController.currentDestination?.id)
        val stepOne = host.childFragmentManager.primaryNavigationFragment!!
        assertTrue(stepOne.childFragmentManager.fragments.isNotEmpty())
    }

    /** On the new-password step, Next sends the new password (no current one) and shows the confirmation. */
    @Test
    fun newPasswordIsSentAndConfirmed() {
        val host = submitCard()
        val step = host.childFragmentManager.fragments.filterIsInstance<ResetPasswordStepTwoFragment>().single()
        // The client types once the form's password rules have loaded (a busy machine is slow).
        val ready = System.currentTimeMillis() + 120_000
        while (step.viewModel.uiState.value.lengthCheckInlineError.isNullOrEmpty() && System.currentTimeMillis() < ready) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(30)
        }

        step.requireActivity().field(R.string.password_step_two_new_password_label).setText("Abcdefg1")
        step.requireActivity().field(R.string.password_step_two_re_enter_new_password_label).setText("Abcdefg1")
        step.binding.buttons.positiveAction.buttonView.performClick()
        // Waits for the request and the confirmation that its answer opens (a busy machine is slow).
        var request: RecordedRequest? = null
        val deadline = System.currentTimeMillis() + 120_000
        while ((request == null || host.navController.currentDestination?.id != R.id.resetPasswordConfirmationFragment) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(30, TimeUnit.MILLISECONDS)?.let { if (it.path!!.endsWith("/userCredentials")) request = it }
        }
        assertEquals("""{"newPassword":"Abcdefg1","newPasswordRetyped":"Abcdefg1"}""", request!!.body.readUtf8())
        assertEquals(R.id.resetPasswordConfirmationFragment, host.navController.currentDestination?.id)
    }

    /** Leaving the flow from its exit dialog forgets the card that was waiting to sign on by itself, and closes the screen. */
    @Test
    fun leavingFromTheExitDialogForgetsTheCardWaitingToSignOn() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val activity = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val autoLogin = BANKING.getUtilities().autoLoginManager
        autoLogin.setCardNumber("4500123412341234", false)
        autoLogin.isShouldTryAutoLogin = true

        val exit = ResetPasswordExitConfirmationFragment()
        exit.show(activity.supportFragmentManager, "ResetPasswordExitConfirmationFragment")
        shadowOf(Looper.getMainLooper()).idle()
        (exit.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertNull(autoLogin.cardNumber)
        assertFalse(autoLogin.isShouldTryAutoLogin)
    }
}
