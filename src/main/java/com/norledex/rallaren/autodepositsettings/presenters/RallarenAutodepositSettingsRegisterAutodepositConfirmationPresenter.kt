/*
 * Builds the confirmation text for an autodeposit registration from the shared view model, reading
 * it at call time.
 */
package com.norledex.rallaren.autodepositsettings.presenters

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils
import com.norledex.tools.system.SupportUtils

@StabilityInferred(parameters = 0)
class RallarenAutodepositSettingsRegisterAutodepositConfirmationPresenter(
    val model: RallarenAutodepositSettingsViewModel
) {

    fun getConfirmationContent(context: Context): CharSequence? {
        // The current registration is read on each call; anything other than MOBILE, including no
        // registration, uses the email message.
        val registration = model.activeRegistration.value
        return if (registration?.registrationType == MOBILE) {
            // The phone number is formatted for the current locale and inserted into the
            // check-phone string, and the result goes through SupportUtils.convertHtml.
            val textOne = context.getString(R.string.rallaren_autodeposit_settings_confirmation_message_check_phone,
                PhoneNumberUtils.formatPhoneNumber(model.mobilePhoneNumber, LocaleUtils.isEnglishLocale())
            )
            val htmlOne = SupportUtils.convertHtml(textOne)
            htmlOne
        } else {
            // The email branch inserts the customer's email address into its own string and
            // converts it the same way.
            val textTwo = context.getString(
                R.string.rallaren_autodeposit_settings_confirmation_message_check_email,
                model.customerEmailAddress
            )
            val htmlTwo = SupportUtils.convertHtml(textTwo)
            htmlTwo
        }
    }
}
