/*
 * Checks how EmtRecipientFormatter names a recipient and writes out how to reach them.
 * getDisplayName takes the recipient as an argument. getContactMethodValue reads the recipient set
 * earlier with setReceiver, so setReceiver has to be called first. The contact test also shows
 * that a change made to that recipient object after setReceiver shows up in the next result.
 */
package com.norledex.ebanking.tools

import android.app.Application
import com.norledex.ebanking.models.EmtRecipient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How an e-transfer recipient is named and reached in the recipient lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmtRecipientFormatterTest {

    private val formatter = EmtRecipientFormatter()

    /**
     * The nickname is stored in the name field.
     */
    private fun recipient(first: String?, last: String?, nickname: String?) =
        EmtRecipient().apply { firstName = first; lastName = last; name = nickname }

    @Test
    fun displayNameIsTheLegalNameWithADifferentNicknameInParentheses() {
        assertEquals("Ann Lee (Annie)", formatter.getDisplayName(recipient("Ann", "Lee", "Annie")))
        // A nickname equal to the full legal name is dropped, and so is an empty one ("Ann" with
        // no last name). With no usable first name, the nickname alone is shown.
        assertEquals("Ann Lee", formatter.getDisplayName(recipient("Ann", "Lee", "Ann Lee")))
        assertEquals("Ann", formatter.getDisplayName(recipient("Ann", null, "")))
        assertEquals("Annie", formatter.getDisplayName(recipient(null, "", "Annie")))
    }

    @Test
    fun contactMethodListsEmailThenBankAccountOnlyWhenAllThreeNumbersAreKnown() {
        val recipient = recipient("Ann", "Lee", null).apply {
            // The spaces around the email are trimmed in the output.
            emailAddress = " ann@example.com "
            institutionNumber = "010"; transitNumber = "12345"; bankAccountNumber = "1234567"
        }
        formatter.setReceiver(recipient)
        // The bank account is written as institution-transit-account joined by hyphens, and the
        // argument separates it from the email.
        assertEquals("ann@example.com / 010-12345-1234567", formatter.getContactMethodValue(" / "))
        // With the transit number gone, the whole bank part is left out and only the email
        // remains.
        recipient.transitNumber = null
        assertEquals("ann@example.com", formatter.getContactMethodValue())
    }
}
