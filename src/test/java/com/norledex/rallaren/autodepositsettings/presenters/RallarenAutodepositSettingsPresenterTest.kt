/*
 * Tests the register form presenter with its first two constructor arguments null, a registration
 * whose type is the only varying input, and fixed phone and e-mail values. The first test checks
 * which contact component shows for each type and the text it reports, including the accessibility
 * text when no method is chosen. The second checks the validate methods: they return false and
 * post an ERROR entry into the given LiveData on missing input, and they empty it on valid input.
 */
package com.norledex.rallaren.autodepositsettings.presenters

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType
import com.norledex.framework.ui.views.state.State
import com.norledex.rallaren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** Register for autodeposit: the contact field follows the chosen method, and method, email and phone are required. */
@RunWith(RobolectricTestRunner::class)
class RallarenAutodepositSettingsPresenterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() = stopKoin()

    /**
     * The phone and e-mail passed here are what the contact field shows once the matching type is
     * chosen.
     */
    private fun form(type: EmtDirectDepositRegistrationType?) = RallarenAutodepositSettingsPresenter(
        null, null, EmtAutodepositRegistration().apply { registrationType = type }, "4165550100", "sam@example.com")

    @Test
    fun theContactFieldFollowsTheChosenMethod() {
        val email = form(EmtDirectDepositRegistrationType.EMAIL)
        assertTrue(email.showEmailComponent() && !email.showMobilePhoneComponent())
        assertEquals("sam@example.com", email.getContactMethodData().toString())
        val mobile = form(EmtDirectDepositRegistrationType.MOBILE)
        assertTrue(mobile.showMobilePhoneComponent() && !mobile.showEmailComponent())
        // For MOBILE, the contact text equals whatever getFormattedPhoneNumber makes from the
        // phone argument.
        assertEquals(mobile.getFormattedPhoneNumber().toString(), mobile.getContactMethodData().toString())
        // No method chosen yet: the field is read out as its hint, and the account as its hint too.
        val none = form(null)
        assertTrue(none.contentDescription(context)!!.endsWith(context.getString(R.string.rallaren_autodeposit_settings_registration_contact_method_hint)))
        assertEquals(context.getString(R.string.rallaren_details_hint_account), none.accountDisplayName(context).toString())
    }

    @Test
    fun methodEmailAndPhoneAreRequired() {
        val state = MutableLiveData<List<State>>()
        val presenter = form(null)
        // No method: the call returns false and the state list holds exactly one ERROR entry.
        assertFalse(presenter.validateContactMethod(null, state, "Choose a method"))
        assertEquals(ComponentState.ERROR, state.value!!.single().componentState)
        // A valid method replaces the list with an empty one, so the earlier error is cleared
        // rather than kept.
        assertTrue(presenter.validateContactMethod(EmtDirectDepositRegistrationType.EMAIL, state, "Choose a method"))
        assertTrue(state.value!!.isEmpty())
        // A blank e-mail fails, as do a null phone and a null account.
        assertFalse(presenter.validateEmailInput("", state, "Enter an email"))
        assertFalse(presenter.validateMobilePhoneInput(null, state, "Enter a number"))
        assertFalse(presenter.validateAccountInput(null, state, "Choose an account"))
    }
}
