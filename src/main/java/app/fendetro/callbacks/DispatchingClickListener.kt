/*
 * Turns one listener class into many unrelated click handlers. The constructor fixes a case number
 * and two captured objects, and each click runs the branch that number selects. Each branch casts
 * host and payload to the types it expects and hands the work to them, so the index and the
 * objects must be paired correctly at construction, or the cast throws ClassCastException only
 * when the user clicks. The listener keeps no state of its own. Any state it changes lives in the
 * captured objects, such as a flipped switch, a mutated subscription or a view model's current
 * subscription.
 */
package app.fendetro.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import alert.buttons.AlertButtonClickListener
import com.norledex.accounts.mortgage.analytics.accountDetailsMortgageAnalyticsTracking
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragmentDirections
import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageMaturityUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageRenewalOfferUiModel
import com.norledex.accounts.mortgage.ui.models.MortgageRenewalStatusUiModel
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.mto.OfferActivity
import com.norledex.app.R
import com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsTransactionsActivity
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter
import com.norledex.app.modules.accounts.adapters.TransactionQuestionHolder
import com.norledex.app.modules.accounts.adapters.TransactionsDateAdapter
import com.norledex.app.modules.accounts.fragments.BillsAndTransfersBottomSheet
import com.norledex.app.modules.accounts.fragments.CreditCardMakePaymentFragment
import com.norledex.app.modules.accounts.fragments.SearchTransactionFragment
import com.norledex.app.modules.accounts.holders.RedeemPointsViewHolder
import com.norledex.app.modules.accounts.holders.models.LinkItems
import com.norledex.app.modules.activatecard.ActivateCardCloseClickListener
import com.norledex.app.modules.welvilia.fragments.WelviLiaGettingReadyFragment
import com.norledex.app.modules.systemaccess.fingerprint.FingerprintSetupActivity
import com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsActivity
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsActivationFragment
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsSingleActivationFragment
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertPurposeCodeFilter
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountDetailCredit
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.models.TransactionSearchParameters
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.ebanking.models.config.solutions.SolutionLink
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.isDebitOrCreditCardFraudAlert
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.tools.BurntToast
import com.norledex.framework.views.component.SwitchComponentView
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.verification.utils.GenericRadioGroup
import com.norledex.tools.basic.Utils
import com.norledex.upcomingtransactions.ui.adapters.UpcomingTransactionListener
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.google.android.material.textfield.TextInputLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController

/**
 * `View.OnClickListener` shared by many click sites. `caseIndex` selects the
 * handler to run; `host` and `payload` are the objects captured for it. The optimizer had merged
 * the in-app message and content card libraries' click listeners in as cases 7 to 11; the library
 * jars hold those.
 */
class DispatchingClickListener(
    val caseIndex: Int,
    val host: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * The clicked view is used only by some branches: for its id in case 3, for its context in
     * case 4, and passed on to downstream listeners in cases 16, 18, 19 and 24.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val fragment = host as OtvcRegisterPushFragment
                val activity = payload as BankingActivity
                // Case 0: enabling push notifications needs the activity, so the payload supplies
                // it alongside the fragment's view model.
                fragment.viewModel.enablePushNotifications(activity)
            }
            1 -> {
                val radioGroup = host as GenericRadioGroup
                val selectedView = payload as View
                // Case 1: the radio group decides how selecting this view affects its other
                // children; the listener only forwards the child captured as payload.
                radioGroup.selectView(selectedView)
            }
            2 -> {
                val listener = host as UpcomingTransactionListener
                val item = payload as TransactionData.TransactionDataItem
                val transactionID = item.transactionID
                // Only the transaction ID is handed to the listener, not the whole item.
                listener.onDetails(transactionID)
            }
            3 -> {
                val activity = host as FingerprintSetupActivity
                val dialog = payload as SimpleAlertFragment
                // Any button other than the positive one skips the tracking and clearing, but
                // still resynchronizes the switch and dismisses the dialog.
                if (view.id == R.id.positive) {
                    activity.analyticsTrackingManager.settingsFingerprintIDPackage.trackSettingsFingerprintIDTurnoffConfirmationState()
                    activity.clearFingerprintSettings()
                }
                // Runs after clearFingerprintSettings, so on a positive click the switch is
                // synchronized against the already cleared settings.
                activity.synchronizeToggleSwitch()
                dialog.dismiss()
            }
            4 -> {
                val context = view.context
                // Host is the clip label and payload the copied text; both are cast to nullable
                // String, so either may be null.
                BurntToast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show()
                val clipboard =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        host as String?,
                        payload as String?,
                    ),
                )
            }
            5 -> {
                val layout = host as TextInputLayout
                // When the layout has no edit text, nothing happens at all, not even the icon
                // toggle.
                if (layout.editText != null) {
                    val toggle = payload as ImageView
                    // isSelected holds the visibility state: selected means the text is shown
                    // unmasked.
                    toggle.isSelected = !toggle.isSelected
                    // The selection is read before the transformation method is swapped and
                    // restored afterwards, so the cursor and selection stay where the user left
                    // them; if the edit text were missing, both stay at 0.
                    var selectionStart = 0
                    var selectionEnd = 0
                    val startEditText = layout.editText
                    if (startEditText != null) {
                        selectionStart = startEditText.selectionStart
                    }
                    val endEditText = layout.editText
                    if (endEditText != null) {
                        selectionEnd = endEditText.selectionEnd
                    }
                    val editText = layout.editText
                    if (editText != null) {
                        // Selected shows plain single-line text with the show-password icon;
                        // unselected masks the text with the hide-password icon.
                        if (toggle.isSelected) {
                            toggle.setImageResource(com.norledex.android.mobi.banking.R.drawable.ic_show_password)
                            editText.transformationMethod =
                                SingleLineTransformationMethod()
                        } else {
                            toggle.setImageResource(com.norledex.android.mobi.banking.R.drawable.ic_hide_password)
                            editText.transformationMethod =
                                PasswordTransformationMethod()
                        }
                    }
                    // The description names the action the next tap performs: hide while the text
                    // is shown, show while it is masked.
                    toggle.contentDescription = if (toggle.isSelected) {
                        toggle.context.getString(com.norledex.android.mobi.banking.R.string.signon_hide_password)
                    } else {
                        toggle.context.getString(com.norledex.android.mobi.banking.R.string.signon_show_password)
                    }
                    val selectionEditText = layout.editText
                    if (selectionEditText != null) {
                        selectionEditText.setSelection(selectionStart, selectionEnd)
                    }
                }
            }
            6 -> {
                val activity = host as ParityActivity
                val menuItem = payload as MenuItem
                // Case 6: passes the captured menu item to the activity's own menu handler.
                activity.onMenuItemClicked(menuItem)
            }
            12 -> {
                val model = host as InfoBannerUiModel
                val fragment = payload as AccountDetailsMortgageFragment
                // Case 12: the banner model's concrete subtype picks the action: maturity opens a
                // web page, renewal status navigates within the nav graph, and renewal offer
                // starts OfferActivity.
                val isMaturity = model is MortgageMaturityUiModel
                if (isMaturity) {
                    val bankingActivity = fragment.requireParityActivity()
                    // Every {mortgageAccountNumber} placeholder in the URL template is replaced
                    // with the account number; for example, a template ending in
                    // acct={mortgageAccountNumber} with account 123 yields acct=123.
                    val url = fragment.getString(R.string.mortgage_application_url).replace(
                        "{mortgageAccountNumber}",
                        fragment.summaryViewModel.account.accountNumber,
                    )
                    bankingActivity.launchEmberWebKit(0, url, "", false, false)
                } else {
                    val isRenewalStatus = model is MortgageRenewalStatusUiModel
                    if (isRenewalStatus) {
                        // The view action is tracked with the brand name from the banking config
                        // before navigating.
                        accountDetailsMortgageAnalyticsTracking.trackViewMortgageRenewalStatusAction(
                            BANKING.getConfig().brandName,
                        )
                        val navController = fragment.findNavController()
                        val statusModel = model as MortgageRenewalStatusUiModel
                        val mortgageRenewalStatus = statusModel.mortgageRenewalStatus
                        val mortgageProduct = statusModel.mortgageProduct
                        // The renewal status and product from the model become the arguments of
                        // the generated navigation action.
                        navController.navigate(
                            AccountDetailsMortgageFragmentDirections.actionAccountDetailsFragmentToMortgageRenewal(
                                mortgageRenewalStatus,
                                mortgageProduct,
                            ),
                        )
                    } else {
                        val isRenewalOffer = model is MortgageRenewalOfferUiModel
                        if (isRenewalOffer) {
                            accountDetailsMortgageAnalyticsTracking.trackViewMortgageRenewalStatusAction(
                                BANKING.getConfig().brandName,
                            )
                            val intent = Intent(
                                fragment.requireActivity(),
                                OfferActivity::class.java,
                            )
                            // The extra keys exclusive_offer and has_actionbar are plain string
                            // literals, so whatever reads them must use the same spellings.
                            intent.putExtra(
                                "exclusive_offer",
                                (model as MortgageRenewalOfferUiModel).offer,
                            )
                            intent.putExtra("has_actionbar", true)
                            fragment.startActivity(intent)
                        } else {
                            // Any other InfoBannerUiModel subtype throws
                            // NoWhenBranchMatchedException, so a new subtype needs its own branch
                            // here.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            13 -> {
                val beforeUpgrade = host as Function0<Unit>
                val activity = payload as FragmentActivity
                // Case 13: the captured callback is invoked first, and only then is the app store
                // opened from the activity.
                beforeUpgrade()
                AppUpgradeHelpers.openAppStore(activity)
            }
            14 -> {
                val activity = host as AccountDetailsCreditCardActivity
                val confirmationText = payload as String
                val accountDetailsCreditCardReplaceDamagedCardManagerInterface =
                    activity.replaceDamagedCardViewProvider
                accountDetailsCreditCardReplaceDamagedCardManagerInterface.showReplaceDamagedCardConfirmation(
                    confirmationText,
                )
            }
            15 -> {
                val activity = host as AccountDetailsTransactionsActivity
                val menuItem = payload as MenuItem
                // Case 15 routes the click through onOptionsItemSelected, so it gets the same
                // handling as a menu selection.
                activity.onOptionsItemSelected(menuItem)
            }
            16 -> {
                val adapter = host as CreditCardTransactionAdapter
                val listener = adapter.onClickListener
                // When the adapter has no listener, the click is ignored.
                if (listener != null) {
                    // The reported position is one past the transaction's list index; for example,
                    // the transaction at index 0 is reported as position 1. A transaction missing
                    // from the list gives indexOf -1 and therefore position 0. The same position
                    // is used for getItemId.
                    val index = adapter.listItems.indexOf(payload as Transaction) + 1
                    listener.onClick(
                        view,
                        index,
                        adapter.getItemId(index),
                    )
                }
            }
            17 -> {
                (host as (ContentCard.ExclusiveOfferCountCard) -> Unit).invoke(payload as ContentCard.ExclusiveOfferCountCard)
            }
            18 -> {
                val holder = host as TransactionQuestionHolder
                val listener = holder.viewHolderItemClickListener
                val url = (payload as LinkItems).linkUrl.localizedValue.toString()
                // The clicked view and the link's localized URL as a string go to the holder's
                // item listener.
                listener.onViewHolderItemClicked(view, url)
            }
            19 -> {
                val adapter = host as TransactionsDateAdapter
                // Case 19 hands both the clicked view and the captured transaction to the
                // adapter's function-typed listener.
                adapter.onClickListener.invoke(view, payload as Transaction)
            }
            20 -> {
                val bottomSheet = host as BillsAndTransfersBottomSheet
                val link = payload as SolutionLink
                val callback = bottomSheet.callback
                // Without a callback on the bottom sheet, the click is dropped; otherwise the
                // localized URL and the link text's en value are sent.
                if (callback != null) {
                    val url = link.linkUrl.localizedValue
                    val en = link.linkText.en
                    callback.onGlobalMoneyTransferClicked(url, en)
                }
            }
            21 -> {
                val fragment = host as CreditCardMakePaymentFragment
                val dialog = payload as SimpleAlertFragment
                // The dialog is dismissed before the transfer flow is launched for the option.
                dialog.dismiss()
                fragment.launchTransferForOption(3)
            }
            22 -> {
                val fragment = host as SearchTransactionFragment
                val focusedView = payload as View
                // Hides the keyboard using the captured view, then resets the form by populating
                // it from a freshly constructed TransactionSearchParameters.
                Utils.hideKeyboard(focusedView)
                fragment.populateFields(TransactionSearchParameters())
            }
            23 -> {
                val holder = host as RedeemPointsViewHolder
                val account = payload as AccountDetailCredit
                // Case 23 forwards the account captured at bind time to the holder's header
                // listener.
                holder.headerListener.launchRedeemCashBack(account)
            }
            24 -> {
                val dialog = host as SimpleAlertFragment
                // The payload may be null; in that case only the dialog is dismissed.
                val closeListener = payload as ActivateCardCloseClickListener?
                dialog.dismiss()
                if (closeListener != null) {
                    // The close listener receives the same clicked view after the dialog has been
                    // dismissed.
                    closeListener.onClick(view)
                }
            }
            25 -> {
                val switchComponent = host as SwitchComponentView
                val fragment = payload as WelviLiaGettingReadyFragment
                // Case 25: a tap on the whole component flips its inner switch; for example,
                // checked becomes unchecked and false is sent to the listener.
                val onOff = !switchComponent.switchView.isChecked
                switchComponent.switchView.isChecked = onOff
                val listener = fragment.listener
                // The switch flips even when the fragment has no listener; only the notification
                // is skipped.
                if (listener != null) {
                    listener.toggleAlertSubscriptionsMasterSwitch(onOff)
                }
            }
            26 -> {
                val activity = host as ManageAlertSubscriptionsActivity
                val subscription = payload as AlertSubscription
                // Case 26 mutates the captured subscription to the suspend status before sending
                // it, so every holder of that object sees the change.
                subscription.status = AlertSubscriptionStatus.SUSPEND_STATUS.status
                activity.requestHelper.updateAlertSubscription(subscription, false)
                // Both analytics calls look up the account by subscription.accountId through the
                // AccountsManager singleton and read type from the result directly.
                activity.analyticsTracking.trackManageAlertSubscriptionsTurnLowBalanceAlertDeactivateAction(
                    subscription.productCategory,
                    AccountsManager.getInstance().getAccount(subscription.accountId).type,
                )
                activity.analyticsTracking.trackManageAlertSubscriptionsLowBalanceAlertSaveAction(
                    subscription.productCategory,
                    AccountsManager.getInstance().getAccount(subscription.accountId).type,
                )
            }
            27 -> {
                val fragment = host as ManageAlertSubscriptionsActivationFragment
                val presenter = payload as AlertContactMethodPresenter
                // Case 27: opens the profile update for the contact-method type the presenter
                // represents.
                fragment.listener.launchUpdateProfile(presenter.type)
            }
            28 -> {
                val fragment = host as ManageAlertSubscriptionsActivationFragment
                val subscription = payload as AlertSubscription
                // Case 28: contact methods are inspected only for a selected debit or credit card
                // fraud alert. Otherwise all four flags stay false, so the check below never
                // matches and the subscription is saved.
                val isFraudAlertSelected = isDebitOrCreditCardFraudAlert(subscription) && fragment.activationProgressViewModel.getAlertSubscription().isSelected
                var hasPhone = false
                var smsChecked = false
                var hasEmail = false
                var emailChecked: Boolean
                if (isFraudAlertSelected) {
                    hasPhone = fragment.activationViewModel.user.customerMobilePhoneNumber != null
                    smsChecked = fragment.contactMethodsPresenter.smsPresenter.isChecked
                    hasEmail = fragment.activationViewModel.user.customerEmail != null
                    emailChecked = fragment.contactMethodsPresenter.emailPresenter.isChecked
                } else {
                    emailChecked = false
                }
                // None of the available contact methods is checked: show message 6348 instead of saving
                if (hasPhone && hasEmail && !smsChecked && !emailChecked ||
                    hasPhone && !hasEmail && !smsChecked ||
                    hasEmail && !hasPhone && !emailChecked
                ) {
                    // Matches, for example, a user with a phone and no email who left SMS
                    // unchecked. A user with neither a phone nor an email never matches, so saving
                    // proceeds.
                    val builder = AlertFragmentFactory.Builder().disableFlagDialerLinks().addTitle(null)
                        .addMessage(
                            "• " + fragment.getString(R.string.MSG_6348) + " (6348)",
                        )
                        .addButton(R.id.positive, R.string.ok, 0)
                    val simpleAlertFragment = builder.create()
                    // The OK button's listener is built with the dialog it belongs to.
                    val listener = AlertButtonClickListener(simpleAlertFragment, 27)
                    simpleAlertFragment.setRightButtonListener(listener)
                    // The alert is shown on the hosting activity's fragment manager, and nothing
                    // is saved on this path.
                    simpleAlertFragment.show(fragment.requireActivity().supportFragmentManager)
                } else {
                    // Only a subscription whose purpose code equals the SWPA filter's code is
                    // activated and given the selected spend categories; any other subscription is
                    // saved as it is.
                    if (
                        fragment.activationProgressViewModel.getAlertSubscription().purposeCode ==
                        AlertPurposeCodeFilter.SWPA.purposeCode
                    ) {
                        // The writes go to the object returned by getAlertSubscription, which is
                        // called again below for saving, so they are included only if it returns
                        // the same instance each time.
                        fragment.activationProgressViewModel.getAlertSubscription().status =
                            AlertSubscriptionStatus.ACTIVE_STATUS.status
                        val selectedCategories = fragment.spendCategoryViewModel.selectedSpendCategories
                        fragment.activationProgressViewModel.getAlertSubscription().selectedSpendCategories = selectedCategories
                    }
                    val listener2 = fragment.listener
                    val alertSubscription =
                        fragment.activationProgressViewModel.getAlertSubscription()
                    listener2.updateAlertSubscription(alertSubscription)
                }
            }
            else -> {
                // Any index without its own branch lands here and expects a single-activation
                // fragment with a contact-method presenter, mirroring case 27.
                val fragment = host as ManageAlertSubscriptionsSingleActivationFragment
                val presenter = payload as AlertContactMethodPresenter
                fragment.listener.launchUpdateProfile(presenter.type)
            }
        }
    }
}
