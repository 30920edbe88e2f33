/*
 * Runs a follow-up action after a discard confirmation or a feature-highlight event, with
 * actionIndex choosing the branch and boundTarget's expected type. Index 0 handles the phone field
 * and 1 the email field: each clears the component state, nulls that recipient property and
 * collapses the field, then posts focus to its row. Any other index treats the argument as a
 * FeatureHighlight and boundTarget as the activity.
 */
package com.norledex.rallaren.contacts

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norledex.android.mobi.banking.extensions.scrollAndRequestFocus
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import kotlinx.coroutines.launch

/**
 * boundTarget must be a CollapsibleTextFieldBindingModel for indices 0 and 1 and a
 * FragmentActivity otherwise, or the casts throw ClassCastException.
 */
internal class RallarenAddContactDiscardFieldCallback(
    val fragment: RallarenAddContactFragment,
    val boundTarget: Any,
    val actionIndex: Int
) : Function1<Any?, Unit> {

    /**
     * p1 is used only by the highlight branch.
     */
    override fun invoke(p1: Any?) {
        when (actionIndex) {
            0 -> {
                // If the view model holds no recipient, only the recipient update is skipped; the
                // field still collapses.
                fragment.presenter.clearComponentState(fragment.viewModel.contactPhoneNumberState)
                (fragment.viewModel.recipients.value as EmtRecipient?)?.phoneNumber = null
                (boundTarget as CollapsibleTextFieldBindingModel).collapse()
                RallarenAddContactFragment.postDelayedFocus(fragment.contentBinding.rallarenAddContactPhoneNumber)
            }
            1 -> {
                fragment.presenter.clearComponentState(fragment.viewModel.contactEmailState)
                (fragment.viewModel.recipients.value as EmtRecipient?)?.emailAddress = null
                (boundTarget as CollapsibleTextFieldBindingModel).collapse()
                RallarenAddContactFragment.postDelayedFocus(fragment.contentBinding.rallarenAddContactEmailAddress)
            }
            else -> {
                (p1 as FeatureHighlight?)?.apply {
                    // Highlights for any other element id are ignored.
                    if (elementId == "rallarenAddContactBankAccountInformation") {
                        with(fragment.contentBinding.rallarenAddBankAccountDataDisplayRow) {
                            // The row is scrolled into view before the highlight is launched in
                            // the activity's lifecycleScope, so it is cancelled when the activity
                            // is destroyed.
                            fragment.scrollAndRequestFocus(fragment.contentBinding.scrollView, this, this)
                            (boundTarget as FragmentActivity).lifecycleScope.launch {
                                // this@with is the bank-account data display row, not the
                                // FeatureHighlight receiver.
                                fragment.showFeatureHighlight(boundTarget as FragmentActivity, this@with)
                            }
                        }
                    }
                }
            }
        }
    }
}
