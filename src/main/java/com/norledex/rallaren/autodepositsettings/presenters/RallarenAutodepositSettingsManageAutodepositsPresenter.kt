/*
 * Turns one autodeposit registration into data-bound row values: contact text, account, status
 * colour and icon, and accessibility descriptions. Most properties are getters that reread the
 * registration property on each call, while the account presenter is built once from the
 * constructor argument. The status model is found from the registration's status code and feeds
 * the colour, icon and descriptions. The eligibility flag chooses between that model and fixed
 * error or expired resources.
 */
package com.norledex.rallaren.autodepositsettings.presenters

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.integration.ServicesFormatIntegration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistrationStatusType
import com.norledex.ebanking.tools.AccountPresenter
import com.norledex.rallaren.R
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsRegistrationViewModelType
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.basic.PhoneNumberUtils

@StabilityInferred(parameters = 0)
class RallarenAutodepositSettingsManageAutodepositsPresenter(registration: EmtAutodepositRegistration?, formatter: ServicesFormatIntegration) :
    BaseObservable() {

    /**
     * Every non-MOBILE case, even a null registration or type, reads the email address, which may
     * itself be null.
     */
    @get:Bindable
    val contactMethod: String?
        get() = if (registration?.registrationType != EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE) {
            registration?.emailAddress
        } else {
            // Phone formatting follows the current locale here, while the row description below
            // always passes true.
            PhoneNumberUtils.formatPhoneNumber(registration?.mobilePhone?.inputPhoneNumber, LocaleUtils.isEnglishLocale())
        }

    /**
     * Built from the constructor argument because the registration property is only assigned in
     * the init block at the end of the class; later reassignment does not change the account
     * shown.
     */
    var accountPresenter: AccountPresenter = AccountPresenter(registration?.account, formatter)

    var registration: EmtAutodepositRegistration? = null

    @get:Bindable
    val statusColor: Int
        get() = if (registration?.isEligibleStatus == true) model.statusColor else R.color.text_error

    @get:Bindable
    val statusIcon: Int
        get() = if (registration?.isEligibleStatus == true) {
            when (model.emtAutodepositRegistrationStatusType) {
                EmtAutodepositRegistrationStatusType.PENDING_CONFIRMATION -> when (registration?.registrationType) {
                    EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE -> R.drawable.ic_rallaren_status_sms
                    else -> model.statusIcon
                }
                else -> model.statusIcon
            }
        } else {
            R.drawable.ic_rallaren_status_expired
        }

    @get:Bindable
    val model: RallarenAutodepositSettingsRegistrationViewModelType
        get() = RallarenAutodepositSettingsRegistrationViewModelType.find(registration?.registrationStatus?.code ?: "")

    @get:Bindable
    val showIneligible: Boolean
        get() = registration?.isEligibleStatus == false

    @get:Bindable
    val showAccount: Boolean
        get() = registration?.isEligibleStatus == true

    fun getIneligibleText(context: Context): String {
        val ineligible = context.getString(R.string.rallaren_autodeposit_settings_manage_email_status_ineligible)
        val subStatusIneligible = context.getString(R.string.rallaren_autodeposit_settings_manage_email_substatus_ineligible)

        return "$ineligible $subStatusIneligible"
    }

    fun getIconContentDescription(context: Context): String {

        val ineligibleText = if (showIneligible) getIneligibleText(context) else ""
        // The when must cover every status type because it is an expression: active and not-active
        // map to the edit-phone text, and pending and under-review map to the cancel-phone text.
        // Email and unknown types fall back to the model's action button text.
        val contentText = if (registration?.registrationType == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE) {
            when (model.emtAutodepositRegistrationStatusType) {
                EmtAutodepositRegistrationStatusType.ACTIVE -> context.getString(R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_edit_phone)
                EmtAutodepositRegistrationStatusType.NOT_ACTIVE -> context.getString(R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_edit_phone)
                EmtAutodepositRegistrationStatusType.PENDING_CONFIRMATION -> context.getString(R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_cancel_phone)
                EmtAutodepositRegistrationStatusType.UNDER_REVIEW -> context.getString(R.string.rallaren_autodeposit_settings_manage_autodeposit_action_icon_cancel_phone)
            }
        } else {
            context.getString(model.actionButtonText)
        }

        // The ineligible text is prepended with no separator, and it is empty when the
        // registration is not marked ineligible.
        return "$ineligibleText$contentText"
    }

    fun getRowContentDescription(context: Context): String {
        val contactText = if (registration?.registrationType == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE) {
            "${PhoneNumberUtils.formatPhoneNumber(registration?.mobilePhone?.inputPhoneNumber, true)}\n"
        } else {
            "${registration?.emailAddress}\n"
        }

        // The account line is left out when the account presenter reports the shared not-available
        // description.
        val accountText = if (SERVICES.format.descriptionNotAvailable != accountPresenter.contentDescriptionAccount) {
            "${accountPresenter.contentDescriptionAccount}\n"
        } else {
            ""
        }

        val ineligibleText = if (showIneligible) getIneligibleText(context) else ""
        val contentText = context.getString(model.status)

        return "$contactText$accountText$ineligibleText$contentText"
    }

    init {
        this.registration = registration
    }
}
