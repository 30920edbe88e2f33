/*
 * Handles clicks on the contact information screen. Id 0 hides the keyboard and runs the
 * fragment's back handling. Any other id hides the keyboard, checks the email and mobile phone
 * fields, and then either flags errors or passes both values to the listener.
 */
package com.norledex.googlepushpay.fragments

import android.view.View
import com.norledex.tools.basic.StringUtils.isEmpty
import com.norledex.tools.basic.Utils.hideKeyboard

// Click handler of the contact information screen; the id selects the action.
class GooglePayContactInformationClickListener(private val fragment: GooglePayContactInformationFragment, private val id:Int):View.OnClickListener {
    override fun onClick(it: View?) {
        when(id) {
            0 -> {
                hideKeyboard(it)
                fragment.onSystemBackKeyPressed()
            }
            else -> {
                hideKeyboard(it)
                val emailAddress = fragment.contentBinding.googlePayCustomerEmailAddress.content
                val mobilePhone = fragment.contentBinding.googlePayCustomerMobilePhone.content
                // Errors are raised only when both fields are empty, so one filled field is enough
                // to continue.
                if (isEmpty(emailAddress) && isEmpty(mobilePhone)) {
                    fragment.viewModel.errorMessageVisibility.value = View.VISIBLE
                    fragment.viewModel.setMobilePhoneInlineError(true)
                    fragment.viewModel.setEmailAddressInlineError(true)
                    fragment.viewModel.setConfirmScreenError(true)
                } else {
                    // Earlier error flags are cleared before the values are handed on.
                    fragment.viewModel.resetErrors()
                    fragment.listener?.onUpdateContactInformation(emailAddress!!, mobilePhone!!)
                }
            }
        }
    }

}
