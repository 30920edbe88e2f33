/*
 * Keeps the installment payment being viewed in LiveData so it lasts through configuration
 * changes, plus a plain current position. The terms-and-conditions text is read from
 * AppConfigHelper on every access, not cached.
 */
package com.norledex.app.modules.accounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPayment

class InstallmentPaymentViewModel : ViewModel() {

    private val activeInstallmentPayment = MutableLiveData<InstallmentPayment>()

    var currentPosition: Int = 0

    val termsAndConditionsCheckboxContent: String
        get() = AppConfigHelper.getInstallmentPaymentOptionsTermsAndConditionsCheckboxContent()

    fun getActiveInstallmentPayment(): InstallmentPayment? {
        return activeInstallmentPayment.value
    }

    fun setActiveInstallmentPayment(installmentPayment: InstallmentPayment) {
        // Assigning value directly means this must run on the main thread.
        activeInstallmentPayment.value = installmentPayment
    }

    fun setActiveTermCode(activeTermCode: String?) {
        // Does nothing until an installment payment has been set, because the safe call skips a
        // null value.
        getActiveInstallmentPayment()?.setActiveTermCode(activeTermCode)
    }

}
