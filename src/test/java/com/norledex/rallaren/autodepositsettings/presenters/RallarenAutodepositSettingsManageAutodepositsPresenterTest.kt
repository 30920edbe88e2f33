/*
 * Builds the list-row presenter for a single pending-confirmation registration with a fixed
 * e-mail. Only the registration type and the eligibility flag vary, and the tests check the icon,
 * colour, contact text and visibility flags the presenter derives from them.
 */
package com.norledex.rallaren.autodepositsettings.presenters

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistrationStatusType
import com.norledex.rallaren.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The autodeposit list: each registration's status icon, and an ineligible one flagged instead of its account. */
@RunWith(RobolectricTestRunner::class)
class RallarenAutodepositSettingsManageAutodepositsPresenterTest {

    @After
    fun stop() = stopKoin()

    /** A row as the list's adapter builds it. */
    private fun row(type: EmtDirectDepositRegistrationType, eligible: Boolean = true) = RallarenAutodepositSettingsManageAutodepositsPresenter(
        EmtAutodepositRegistration().apply {
            // Every row starts pending confirmation, so any change in icon comes from the type or
            // from eligibility.
            registrationType = type; registrationStatus = EmtAutodepositRegistrationStatusType.PENDING_CONFIRMATION
            isEligibleStatus = eligible; emailAddress = "sam@example.com"
        }, SERVICES.getFormat())

    @Test
    fun aPendingPhoneRegistrationWaitsOnItsTextMessage() {
        // Pending with MOBILE gives the SMS icon; pending with EMAIL gives another icon and shows
        // the address as its contact.
        assertEquals(R.drawable.ic_rallaren_status_sms, row(EmtDirectDepositRegistrationType.MOBILE).statusIcon)
        val email = row(EmtDirectDepositRegistrationType.EMAIL)
        assertNotEquals(R.drawable.ic_rallaren_status_sms, email.statusIcon)
        assertEquals("sam@example.com", email.contactMethod)
    }

    @Test
    fun anIneligibleRegistrationShowsExpiredInTheErrorColourWithoutItsAccount() {
        val row = row(EmtDirectDepositRegistrationType.MOBILE, eligible = false)
        // Ineligibility outranks the pending status: the expired icon in the error colour, with
        // the ineligible note shown in place of the account.
        assertEquals(R.drawable.ic_rallaren_status_expired, row.statusIcon)
        assertEquals(R.color.text_error, row.statusColor)
        assertTrue(row.showIneligible)
        assertFalse(row.showAccount)
    }
}
