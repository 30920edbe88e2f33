/*
 * Routes a click to one of a numbered set of behaviours, chosen by an integer fixed when the
 * listener is created, so one listener class serves many screens, view holders, components and
 * view bindings. Each branch casts the stored target to the type that branch expects and then
 * calls into it. Examples are closing a screen, popping or navigating the back stack, clearing or
 * toggling a field, and forwarding to a listener. Whoever constructs the listener must pair the
 * target and number correctly, since a mismatch surfaces only as a cast failure when the view is
 * clicked.
 */
package com.norledex.app.modules.accounts.holders

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.app.R
import com.norledex.app.modules.accounts.transactionglossary.fragments.TransactionGlossaryItemDetailsFragment
import com.norledex.app.modules.welvilia.activity.WelviLiaGuidedTourActivity
import com.norledex.app.modules.welvilia.fragments.WelviLiaGettingReadyFragment
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionDetailsFragment
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionListener
import com.norledex.alerts.ui.ManageAlertSubscriptionsActivity
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSingleActivationFragment
import com.norledex.app.modules.systemaccess.settings.AppSettingsActivity
import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeErrorActivity
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment
import com.norledex.component.textfield.TextFieldComponent
import com.norledex.component.textfield.TextFieldPasswordComponent
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.talvolor.ui.fragment.TalvoLorTermsAndConditionsFragment
import com.norledex.rallaren.RallarenLandingFragment
import com.norledex.rallaren.receivemoney.fragments.RallarenReceiveMoneyFragment
import com.norledex.rallaren.requestmoney.fragments.RallarenRequestMoneyDetailsFragment
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.views.component.SwitchComponentView
import com.norledex.googlepushpay.fragments.GooglePayErrorMessageFragment
import com.norledex.otvc.analytics.otvcAnalytics
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileAddressValidationFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.signon.databinding.FragmentSignonExpressCardFormBinding
import com.norledex.signon.databinding.FragmentSignonVciFormBinding
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragmentDirections
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragmentDirections
import com.norledex.welcome.adapter.SignOnSwitchCardListAdapter

/**
 * target is held as Any; the cast in each branch below states which type that action number
 * requires.
 */
class MultiActionClickListener(private val target: Any, private val actionId: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored; only actionId decides the branch.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // A null listener makes this click do nothing; actions 1, 2 and 6 use the same
            // safe-call pattern.
            0 -> (target as PrivacyAndSecurityMessageViewHolder).privacyAndSecurityMessageClickListener?.launchPrivacyAndSecurityWebsite()

            1 -> (target as SortAccountsViewHolder).sortAccountsClickListener?.launchSortAccountsActivity()

            // The holder's item must be a SolutionLink, or the cast inside this branch fails.
            2 -> {
                (target as SupportHubViewHolder).let { viewHolder ->
                    viewHolder.supportHubClickListener?.launchSupportHub(viewHolder.item as SolutionLink)
                }
            }

            3 -> (target as TransactionGlossaryItemDetailsFragment).dismiss()

            // The cancelled result is set before finish, so it is the result delivered to the
            // caller.
            4 -> (target as WelviLiaGuidedTourActivity).let { activity ->
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }

            5 -> (target as WelviLiaGettingReadyFragment).onSystemBackKeyPressed()

            6 -> (target as OnDemandRedemptionDetailsFragment).listener?.launchRedeemCashBackTermsAndConditions()

            // Here the target itself is the listener interface, not a screen holding one.
            7 -> (target as OnDemandRedemptionListener).redeemCashBackCancelClicked()

            8 -> (target as ManageAlertSubscriptionsActivity).finish()

            9 -> (target as SwitchComponentView).switchView.toggle()

            // Sends the subscription currently held by the progress view model to the fragment's
            // listener.
            10 -> {
                (target as ManageAlertSubscriptionsSingleActivationFragment).let { fragment ->
                    fragment.listener.updateAlertSubscription(fragment.activationProgressViewModel.alertSubscription)
                }
            }

            11 -> {
                (target as AppSettingsActivity).run {
                    // Builds a two-button confirmation dialog whose negative button reads Cancel
                    // and whose positive button reads Clear now.
                    AlertFragmentFactory.Builder()
                        .addTitle(R.string.clear_all_data_dialog_title)
                        .addMessage(R.string.settings_clear_text)
                        .addButton(R.id.negative, R.string.cancel, 0)
                        .addButton(R.id.positive, R.string.clear_now, 0)
                        .create().let { alertFragment ->
                            SettingsClickHandler(0, this, alertFragment).run {
                                // Both buttons share one handler built from the activity and this
                                // dialog.
                                alertFragment.setRightButtonListener(this)
                                alertFragment.setLeftButtonListener(this)
                            }
                            // Runs with the same "clear" tag that show uses below, and before
                            // show, so it acts on whatever is already registered under that tag
                            // rather than on the new dialog.
                            AlertFragmentFactory.dismissPreviousMessage(supportFragmentManager, "clear")
                            alertFragment.show(supportFragmentManager, "clear")
                        }
                }
            }

            12 -> {
                (target as VerifyMeErrorActivity).run {
                    // Confirms first, then records the return action for the registration error.
                    confirmationDoneClicked()
                    verifyMeRegistrationTracking.trackVerifyMeRegistrationVerificationErrorReturnAction()
                }
            }

            13 -> (target as ChatBotWebViewFragment).let { fragment ->
                fragment.minimizeChatBot()
                fragment.analyticsTracking.trackActionReturnToBanking()
                fragment.finish()
            }

            14 -> (target as TextFieldComponent).clear()

            15 -> (target as TextFieldPasswordComponent).let { component ->
                component.isPasswordVisible = !component.isPasswordVisible
                component.refreshVisibility()
            }

            // Pops one entry off this fragment's back stack; action 22 does the same for the
            // profile address screen.
            16 -> (target as TalvoLorTermsAndConditionsFragment).findNavController().popBackStack()

            17 -> (target as RallarenLandingFragment).requireActivity().run {
                // The bundle pre-filters the launched screen to EMT transactions under the
                // "filter_category" key; enum values are Serializable, so putSerializable accepts
                // it.
                val bundle = Bundle().apply {
                    putSerializable("filter_category", TransactionCategory.EMT)
                }
                // Launched from the hosting activity through an action string rather than through
                // the fragment's navigation graph.
                navigateLauncherAction(
                    "com.norledex.mobi.android.UPCOMING_TRANSACTIONS", bundle
                )
            }

            18 -> {
                (target as RallarenReceiveMoneyFragment).also { fragment ->
                    val securityAnswerTextFieldComponent = fragment.securityAnswerTextFieldComponent
                    val presenter = fragment.presenter

                    // Visibility is toggled in the presenter first, and the field's transformation
                    // is reapplied afterwards.
                    presenter.toggleSecurityAnswerVisibility()

                    fragment.activeModel.securityAnswerVisible

                    val editText = securityAnswerTextFieldComponent.editText
                    // The selection is read before the transformation and set back after it, so
                    // the cursor range survives whatever that call does to the field.
                    val selectionStart = editText.selectionStart
                    val selectionEnd = editText.selectionEnd
                    fragment.applySecurityAnswerTransformation(editText)
                    // A value of -1 means the field had no selection, so nothing is restored then.
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        editText.setSelection(selectionStart, selectionEnd)
                    }
                }
            }

            19 -> (target as RallarenRequestMoneyDetailsFragment).run {
                // The reset runs first, so the recipients write below is the last one here; a null
                // current recipient writes null.
                addContactViewModel.setToDefault()
                (addContactViewModel.recipients as MutableLiveData<EmtRecipient?>).value =
                    moveMoneyViewModel.recipient.value?.run { EmtRecipient(this) }
                // A null navController skips the navigation without error.
                navController?.navigate(
                    com.norledex.rallaren.R.id.action_rallarenRequestMoneyDetailsFragment_to_rallarenEditContactFragment
                )
            }
            20 -> (target as GooglePayErrorMessageFragment).run {
                // The result is set before finish, so the caller receives a cancelled result.
                requireActivity().setResult(Activity.RESULT_CANCELED)
                requireActivity().finish()
            }
            21 -> {
                // The cancel event is tracked before the activity is finished.
                otvcAnalytics.trackOTVCCancelledAction()
                (target as OtvcIdentityVerificationTemporaryPasswordFragment).requireActivity().finish()
            }
            22 -> (target as ProfileAddressFragment).findNavController().popBackStack()

            23 -> (target as ProfileAddressValidationFragment).run {
                // Clears any result stored under this key, so a listener on it does not receive
                // that result after the pop.
                clearFragmentResult("addressValidationKey")
                findNavController().popBackStack()
            }

            // Pops back to profileAddressFragment; passing false keeps that destination itself on
            // the stack.
            24 -> (target as ProfileOtherAddressFragment).findNavController().popBackStack(com.norledex.profile.R.id.profileAddressFragment, false)

            // A null Editable leaves nothing to clear; action 26 does the same for the VCI form
            // binding.
            25 -> (target as FragmentSignonExpressCardFormBinding).passwordField.editText.text?.clear()

            26 -> (target as FragmentSignonVciFormBinding).passwordField.editText.text?.clear()

            27 -> {
                (target as FailedCancelledTransactionsFragment).findNavController().navigate(
                    directions = FailedCancelledTransactionsFragmentDirections.actionShowFilter()
                )
            }

            // Case 28 opens the delete-transaction destination. Any other number, including
            // negatives, falls to the final branch, which flips the adapter's editMode.
            28 -> {
                (target as TransactionDetailsFragment).findNavController().navigate(
                    directions = TransactionDetailsFragmentDirections.actionDeleteTransaction()
                )
            }

            else -> (target as SignOnSwitchCardListAdapter).editMode = !(target as SignOnSwitchCardListAdapter).editMode
        }
    }
}
