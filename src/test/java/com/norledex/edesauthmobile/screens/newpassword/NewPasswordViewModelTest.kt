/*
 * Checks how NewPasswordViewModel rates a typed password and which error Continue reports. The
 * view model sits on a real AuthenticationManagerImpl whose service points at localhost. Each
 * typing event updates the rule checks and the strength in uiState. Each Continue click sets
 * newPasswordErrorType, which stays until a pop-up dismissal resets it. Reading the state after
 * idling the main looper needs the collector started at construction.
 */
package com.norledex.edesauthmobile.screens.newpassword

import android.app.Application
import com.norledex.edesauthmobile.core.api.RetrofitInstance
import com.norledex.edesauthmobile.core.repository.AuthenticationRepositoryImpl
import com.norledex.edesauthmobile.manager.AuthenticationManagerImpl
import com.norledex.edesauthmobile.screens.newpassword.NewPasswordViewModel.PasswordStrength
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The password rules of the new-password screen, and which error its Continue button reports. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewPasswordViewModelTest {

    private val viewModel = NewPasswordViewModel(
        AuthenticationManagerImpl(
            0,
            AuthenticationRepositoryImpl(
                RetrofitInstance.getApiService("android", "http://localhost/", { "" }, "test", "brand", "mobile")
            )
        )
    )

    // The screen collects uiState, which is shared only while someone collects it.
    private val screen = CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect {} }

    private fun state() = shadowOf(Looper.getMainLooper()).idle().let { viewModel.uiState.value }

    /**
     * Each typing event re-runs the checks on the whole password, so each call is judged on its
     * own.
     */
    private fun type(password: String) =
        viewModel.onUserInputEvent(NewPasswordUserEvent.OnUpdateOfInitialNewPassword(password)).let { state() }

    @Test
    fun typedPasswordIsRatedByLengthCaseAndDigitOrSymbol() {
        // "Abcdefg1" has 8 characters, both cases and a digit, which rates MEDIUM. The
        // 17-character "Abcdefghijklmnop!" with a symbol rates STRONG.
        assertEquals(PasswordStrength.MEDIUM, type("Abcdefg1").passwordStrength)
        assertEquals(PasswordStrength.STRONG, type("Abcdefghijklmnop!").passwordStrength)
        // Without an uppercase letter there is no strength rating, even though the length and
        // digit checks pass.
        val lowerOnly = type("abcdefgh1")
        assertEquals(PasswordStrength.NotApplicable, lowerOnly.passwordStrength)
        assertTrue(lowerOnly.lengthCheck)
        assertFalse(lowerOnly.upperAndLowerCaseCheck)
        assertTrue(lowerOnly.numberOrSymbolCheck)
        // A trailing space does not count as a number or symbol.
        assertFalse(type("Abcdefgh ").numberOrSymbolCheck)
        // Seven characters are too short. Padding "Abcdefgh1" to 33 characters fails the length
        // check from above.
        assertFalse(type("Abcdef1").isInitialPasswordValid)
        assertFalse(type("Abcdefgh1".padEnd(33, 'x')).lengthCheck)
    }

    @Test
    fun continueReportsTheFirstFailingRule() {
        fun errorOf(initial: String, reEntered: String): NewPasswordErrorType {
            viewModel.onUserInputEvent(NewPasswordUserEvent.OnContinueClick(initial, reEntered))
            return state().newPasswordErrorType
        }
        // The rules are checked in order. "short" fails the new-password rules first (6044). A
        // valid password with an empty re-entry gives 0016, and a re-entry that differs gives
        // 0017.
        assertEquals(NewPasswordErrorType.SingleCtaNewPasswordErrorPopup("6044", true), errorOf("short", ""))
        assertEquals(NewPasswordErrorType.SingleCtaNewPasswordErrorPopup("0016", true), errorOf("Abcdefg1", ""))
        assertEquals(NewPasswordErrorType.SingleCtaNewPasswordErrorPopup("0017", true), errorOf("Abcdefg1", "Abcdefg2"))
        // Dismissing the pop-up resets the error to None.
        viewModel.onUserInputEvent(NewPasswordUserEvent.OnPopUpDismissed(true))
        assertEquals(NewPasswordErrorType.None, state().newPasswordErrorType)
    }
}
