package com.norledex.password.ui.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.framework.services.tasks.PendingRequests
import com.norledex.password.R
import com.norledex.password.ui.ChangePasswordActivity
import com.norledex.password.ui.tools.PasswordCriteriaState
import com.norledex.password.ui.tools.PasswordStrengthStatus
import com.norledex.tools.basic.resources.StringResource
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
import org.robolectric.android.controller.ActivityController

/** The new-password step of change/reset password: its rules, its checks before sending, and the server's answer. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordStepTwoViewModelTest {

    private val opened = mutableListOf<ActivityController<*>>()

    /** What the server answers a password change; every other call (content, start-up) gets 404. */
    private var changeAnswer = MockResponse().setResponseCode(204)
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.endsWith("/userCredentials")) changeAnswer else MockResponse().setResponseCode(404)
        }
        start()
    }

    private fun changeRequests() = generateSequence { server.takeRequest(0, TimeUnit.SECONDS) }
        .filter { it.path!!.endsWith("/userCredentials") }.toList()

    @After
    fun stop() {
        opened.forEach { it.close() }
        PendingRequests.get().flush()
        server.shutdown()
        stopKoin()
    }

    /** The view model as the Change Password screen's Hilt graph makes it, with its inline messages loaded. */
    private fun viewModel(): ResetPasswordStepTwoViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val url = server.url("/").toString()
        app.getSharedPreferences("API_OVERRIDES", Application.MODE_PRIVATE).edit()
            .putString("eBankingBaseUrl", url).putString("aemBaseUrl", url).putString("mobileWebBaseUrl", url)
            .putString("onlineBankingBaseUrl", url).putString("placeablesBaseUrl", url).commit()
        val intent = Intent("com.norledex.mobi.android.CHANGE_PASSWORD").setPackage(app.packageName)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java, intent).setup().also { opened += it }.get()
        val vm = ViewModelProvider(activity)[ResetPasswordStepTwoViewModel::class.java]
        // No remote copy of the inline messages: the screen falls back to its bundled ones.
        vm.fetchInlineErrors()
        await(vm) { it.lengthCheckInlineError != null }
        return vm
    }

    private fun await(vm: ResetPasswordStepTwoViewModel, ready: (ResetPasswordStepTwoViewModel.UiState) -> Boolean) =
        repeat(1000) { shadowOf(Looper.getMainLooper()).idle(); if (ready(vm.uiState.value)) return; Thread.sleep(30) }

    /** Change password: valid fields are sent to the server, and its success moves the flow to the confirmation step. */
    @Test
    fun validChangeIsSentAndMovesToConfirmation() {
        val vm = viewModel()
        BANKING.getSessionInfo().setSessionToken("token-1")
        vm.updatePassword("Old-pass1", "Abcdefg1", "Abcdefg1")
        await(vm) { it.navigateStep == 2 }

        val request = changeRequests().single()
        assertEquals("PUT /ebm-anp/api/v2/json/userCredentials", request.method + " " + request.path)
        assertEquals("token-1", request.getHeader("X-Auth-Token"))
        assertEquals("""{"password":"Old-pass1","newPassword":"Abcdefg1","newPasswordRetyped":"Abcdefg1"}""",
            request.body.readUtf8())
        assertEquals(2, vm.uiState.value.navigateStep)
    }

    /** A refusal from the server is reported as a problem, and the flow stays on this step. */
    @Test
    fun refusedChangeReportsAProblem() {
        val vm = viewModel()
        BANKING.getSessionInfo().setSessionToken("token-1")
        changeAnswer = MockResponse().setResponseCode(500)

        vm.updatePassword(null, "Abcdefg1", "Abcdefg1")
        await(vm) { it.problems != null && !it.loading }

        assertNotNull(vm.uiState.value.problems)
        assertEquals(1, vm.uiState.value.navigateStep)
        assertFalse(vm.uiState.value.loading)
    }

    /** Fields that break the rules are counted in the error banner, and nothing is sent. */
    @Test
    fun invalidFieldsAreCountedAndNotSent() {
        val vm = viewModel()
        vm.updatePassword("", "abcdefgh", "abcdefgX")
        await(vm) { it.errorBannerVisible }

        assertEquals(StringResource(R.string.password_step_two_error_banner_text, 3), vm.uiState.value.errorBannerText)
        assertTrue(changeRequests().isEmpty())
        assertFalse(vm.uiState.value.loading)
    }

    /** Each criterion of a typed password is marked: length 8 to 32, a lowercase, an uppercase, a digit or symbol. */
    @Test
    fun typedPasswordMarksEachCriterion() {
        val vm = viewModel()
        vm.validatePassword("abcdefgh")
        await(vm) { it.lengthCheckState != PasswordCriteriaState.DEFAULT }
        with(vm.uiState.value) {
            assertEquals("Password validation criteria length", lengthCheckInlineError)
            assertEquals(PasswordCriteriaState.SUCCESS, lengthCheckState)
            assertEquals(PasswordCriteriaState.SUCCESS, lowerCaseCheckState)
            assertEquals(PasswordCriteriaState.ERROR, upperCaseCheckState)
            assertEquals(PasswordCriteriaState.ERROR, specialCharOrSymbolState)
            assertEquals(PasswordStrengthStatus.NOT_ACCEPTED, updatePasswordStrength)
            assertTrue(newPasswordError)
        }

        vm.validatePassword("Abcdefgh1".padEnd(33, 'x'))
        await(vm) { it.lengthCheckState == PasswordCriteriaState.ERROR }
        assertEquals(PasswordCriteriaState.ERROR, vm.uiState.value.lengthCheckState)
        assertEquals(PasswordCriteriaState.SUCCESS, vm.uiState.value.upperCaseCheckState)
    }

    /** Strength: an acceptable password is fair, good from 17 characters or with two each of digits, cases and symbols. */
    @Test
    fun acceptablePasswordIsRatedFairOrGood() {
        val vm = viewModel()
        fun assertStrength(expected: PasswordStrengthStatus, password: String) {
            vm.validatePassword(password)
            await(vm) { it.updatePasswordStrength == expected }
            assertEquals(password, expected, vm.uiState.value.updatePasswordStrength)
            assertFalse(vm.uiState.value.newPasswordError)
        }
        // Each rating differs from the one before, so the wait sees the new one.
        assertStrength(PasswordStrengthStatus.GOOD, "Ab12cD!?")
        assertStrength(PasswordStrengthStatus.FAIR, "Abcdefg1")
        assertStrength(PasswordStrengthStatus.GOOD, "Abcdefghijklmnop1")
    }

    /** The re-entered password must match the new one; an empty new password is an error even when both match. */
    @Test
    fun reEnteredPasswordMustMatchANonEmptyNewPassword() {
        val vm = viewModel()
        vm.validateReEnterPassword("Abcdefg1", "Abcdefg2")
        await(vm) { it.reEnterPasswordError }
        assertTrue(vm.uiState.value.reEnterPasswordError)

        vm.validateReEnterPassword("Abcdefg1", "Abcdefg1")
        await(vm) { !it.reEnterPasswordError }
        assertFalse(vm.uiState.value.reEnterPasswordError)

        vm.updatePassword(null, "", "")
        await(vm) { it.errorBannerVisible }
        assertTrue(vm.uiState.value.reEnterPasswordError)
    }

    /** Clearing a password already flagged invalid keeps the criteria red instead of resetting them. */
    @Test
    fun clearingAnInvalidPasswordKeepsCriteriaInError() {
        val vm = viewModel()
        vm.validatePassword("abc")
        await(vm) { it.newPasswordError }
        vm.validatePassword("")
        await(vm) { it.lowerCaseCheckState == PasswordCriteriaState.ERROR }
        with(vm.uiState.value) {
            assertEquals(PasswordCriteriaState.ERROR, lengthCheckState)
            assertEquals(PasswordCriteriaState.ERROR, lowerCaseCheckState)
        }
    }
}
