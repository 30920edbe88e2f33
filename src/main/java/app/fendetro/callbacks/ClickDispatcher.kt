/*
 * Handles clicks for many unrelated screens with one View.OnClickListener: the integer kind picks
 * a branch in onClick, and owner, first and second are cast to whatever that branch expects. Each
 * branch carries out one screen's reaction, such as navigating, dismissing an alert, starting an
 * intent or custom tab, removing a saved card profile, or forwarding to another listener. Branches
 * share no state; each reads only the three objects captured at construction and the clicked view.
 * The casts are only checked when the click arrives, so a caller must pass the types its kind
 * expects. Any kind not listed, 13 included, runs the final sign-out branch.
 */
package app.fendetro.callbacks

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ListPopupWindow
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.findus.CallbackFragment
import app.ui.clicks.AccountPickerItemClickListener
import com.braze.models.inappmessage.IInAppMessageImmersive
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.fragment.AccountDetailsGicFragment
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.openaccount.activity.OAOWebKitActivity
import com.norledex.app.modules.accounts.activities.AccountDetailsActivity
import com.norledex.app.modules.accounts.adapters.AccountsActionBarListAdapter
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionAdapter
import com.norledex.app.modules.accounts.adapters.CreditCardTransactionViewHolder
import com.norledex.app.modules.accounts.fragments.FeeTransparencyBottomSheet
import com.norledex.app.modules.accounts.presenters.FeeTransparencyBottomSheetPresenter
import com.norledex.app.modules.systemaccess.verifyme.VerifyMeSignOnActivity
import com.norledex.component.selection.radio.RadioSelectionComponent
import com.norledex.connect.findus.fragments.BranchDetailsFragment
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Transaction
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.R
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.otvc.fragment.OtvcBaseValidationFragment
import com.norledex.profile.analytics.profileAnalyticsTracking
import com.norledex.profile.data.models.CustomerAddress
import com.norledex.profile.ui.adapter.ProfileAddressAlternativesAdapter
import com.norledex.profile.ui.fragment.ProfileAddressValidationFragment
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.fragment.SignOnFormFragment
import java.util.Locale

/**
 * The role of each argument depends on kind; owner is usually the screen that built the listener,
 * but for kind 11 it is the address list and the fragment is passed as second.
 */
class ClickDispatcher(
    private val owner: Any?,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : View.OnClickListener {

    /**
     * The clicked view is passed in so that alert branches can compare view.id with positive or
     * negative ids, letting one instance serve both buttons of a dialog.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // OtvcBaseValidationFragment
                val self = owner as OtvcBaseValidationFragment
                // The fragment receives both the chosen channel and the radio component that was
                // tapped.
                val deliveryChannel = first as DeliveryChannel
                val radio = second as RadioSelectionComponent
                self.onDeliveryChannelSelected(deliveryChannel, radio)
            }
            1 -> {
                // Rallaren alert: run the action and return to the landing screen
                val action = owner as () -> Unit
                val alert = first as SimpleAlertFragment
                val activity = second as RallarenActivity
                // The order is fixed: the caller's action runs first, then the alert closes, and
                // navigation is rebuilt starting from the landing fragment.
                action.invoke()
                alert.dismiss()
                activity.initializeNavigation(R.id.rallarenLandingFragment)
            }
            2 -> {
                // BranchDetailsFragment
                val self = owner as BranchDetailsFragment
                val fragment = first as CallbackFragment
                val intent = second as Intent
                // Only the exact string "Email" counts as the email action; any other value, null
                // included, is tracked as a call, with state passed as a nullable String.
                if (fragment.callbacks == "Email") {
                    BranchDetailsFragment.getAnalytics().trackFindUsEmailAction()
                } else {
                    BranchDetailsFragment.getAnalytics().trackFindUsCallAction(fragment.state as String?)
                }
                self.startActivity(intent)
            }
            3 -> {
                // BranchDetailsFragment (alert positive)
                val self = owner as BranchDetailsFragment
                val alert = first as SimpleAlertFragment
                val intent = second as Intent
                // The alert closes on every click, but the intent is started only when the
                // positive button was pressed.
                alert.dismiss()
                if (view.id == com.norledex.connect.R.id.positive) {
                    self.startActivity(intent)
                }
            }
            4 -> {
                // DefaultInAppMessageViewWrapper
                val self = owner as DefaultInAppMessageViewWrapper
                val message = first as MessageButton
                val inAppMessage = second as IInAppMessageImmersive
                // The closer is passed along with the button and message so the lifecycle listener
                // has what it needs to close the message.
                self.inAppMessageViewLifecycleListener.onButtonClicked(self.inAppMessageCloser, message, inAppMessage)
            }
            5 -> {
                // AccountDetailsGicFragment
                val self = owner as AccountDetailsGicFragment
                val state = first as AccountDetailsGicViewModel.UiState
                val navController = second as NavController
                val tracking = self.analyticsTracking
                // The RRIF flag comes from the view model's current UI state, while the account
                // type and subtitle below come from the state captured when the listener was made.
                val isRrif = (self.viewModel.uiState.value as AccountDetailsGicViewModel.UiState)
                    .accountGicSubtype == GicSubtype.GicRrif
                // If any link in the chain is null, the safe calls yield null and toString turns
                // it into "null"; otherwise a type such as "GIC" becomes "gic".
                val accountType = state.accountDetails?.accountTypeInfo?.accountType?.lowercase(Locale.ROOT).toString()
                // The title is turned into a slug, so a heading such as "Total Balance" would
                // become "total-balance" before "-help" is passed alongside it.
                val title = self.getString(com.norledex.app.R.string.myaccounts_details_heading_total_balance_info_title)
                    .lowercase(Locale.ROOT).replace(" ", "-")
                // The value returned by trackInteraction is handed straight to gicInteraction.
                val account = tracking.trackInteraction(isRrif, accountType, title, "-help")
                tracking.gicInteraction(account)
                val bundle = Bundle()
                bundle.putString(
                    "gicInfoTitle",
                    self.getString(com.norledex.app.R.string.myaccounts_details_heading_total_balance_info_title)
                )
                // The subtitle uses the non-registered text only for GicNonRegistered; every other
                // subtype, and a null subtype, gets the registered text.
                bundle.putString(
                    "gicInfoSubtitle",
                    when (state.accountGicSubtype) {
                        GicSubtype.GicNonRegistered ->
                            self.getString(com.norledex.app.R.string.myaccounts_details_heading_total_balance_info_non_reg)
                        else -> self.getString(com.norledex.app.R.string.myaccounts_details_heading_total_balance_info_reg)
                    },
                )
                navController.navigate(
                    com.norledex.app.R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog,
                    bundle,
                )
            }
            6 -> {
                // AccountDetailsActivity
                val activity = owner as AccountDetailsActivity
                val anchor = first as View
                val currentAccount = second as Account
                // The popup is filled from the AccountsManager singleton's drillable accounts each
                // time the anchor is clicked, so a new window and adapter are built on every
                // click.
                val accounts = AccountsManager.getInstance().drillableAccounts()
                val adapter = AccountsActionBarListAdapter(accounts)
                val popupWindow = ListPopupWindow(activity).apply {
                    setAdapter(adapter)
                    anchorView = anchor
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    isModal = true
                    // Inside apply, this is the ListPopupWindow itself, so the item listener
                    // receives the popup along with the adapter and the current account.
                    setOnItemClickListener(
                        AccountPickerItemClickListener(activity, adapter, currentAccount, this))
                    show()
                }
            }
            7 -> {
                // CreditCardTransactionAdapter
                val self = owner as CreditCardTransactionAdapter
                val transaction = first as Transaction
                val viewHolder = second as CreditCardTransactionViewHolder
                val listener = self.onClickListener
                if (listener != null) {
                    // Positions are offset by one for the leading header row
                    val index = self.listItems.indexOf(transaction) + 1
                    val id = self.getItemId(index)
                    listener.onClick(viewHolder.rowView, index, id)
                }
            }
            8 -> {
                // FeeTransparencyBottomSheet
                val listener = (owner as FeeTransparencyBottomSheet).listener2
                // With no listener set the click does nothing; otherwise the presenter builds the
                // link for the given transaction and the listener receives it.
                if (listener != null) {
                    val url = (first as FeeTransparencyBottomSheetPresenter)
                        .getLink(second as Transaction)
                    listener.onFeeLinkClickAction(url)
                }
            }
            9 -> {
                // VerifyMeSignOnActivity
                val self = owner as VerifyMeSignOnActivity
                val profile = first as CardProfile
                val callback = second as () -> Unit
                // Both sign-on fields are cleared and the form switches to NEW_CARD before the
                // profile is removed.
                self.signOnViewModel().clearPassword.invoke()
                self.signOnViewModel().clearCardNumber.invoke()
                self.signOnViewModel().signOnFormTypeLiveData.value =
                    SignOnFormFragment.FormType.NEW_CARD
                self.signOnAnalytics().trackRemovedYesAction()
                self.utilities.cardProfilesManager.remove(profile.id, true)
                // The saved list is reloaded from the manager after removal, so the view model
                // matches what the manager now holds before the callback runs.
                self.signOnViewModel().savedCardProfiles =
                    self.utilities.cardProfilesManager.get()
                callback.invoke()
            }
            10 -> {
                // SimpleAlertFragment
                val self = owner as SimpleAlertFragment
                // Either listener may be null; the alert is dismissed first, and a view whose id
                // is neither positive nor negative only dismisses it.
                val positiveListener = first as View.OnClickListener?
                val negativeListener = second as View.OnClickListener?
                self.dismiss()
                if (view.id == com.norledex.framework.R.id.positive) {
                    positiveListener?.onClick(view)
                }
                if (view.id == com.norledex.framework.R.id.negative) {
                    negativeListener?.onClick(view)
                }
            }
            11 -> {
                // ProfileAddressAlternativesAdapter
                val adapter = first as ProfileAddressAlternativesAdapter
                val addressList = owner as List<CustomerAddress>
                val self = second as ProfileAddressValidationFragment
                // The adapter's selectedPos must be a valid index into the address list, or the
                // list lookup throws.
                val position = adapter.selectedPos
                val customerAddress = addressList[position]
                // The same key names both the result and the bundle entry, so a listener
                // registered under either key finds the address stored under that key.
                val resultKey = if (self.navArgs.otherAddress) {
                    "otherAddressValidationKey"
                } else {
                    "addressValidationKey"
                }
                self.setFragmentResult(resultKey, bundleOf(resultKey to customerAddress))
                self.profileAnalyticsTracking.trackUserProfileAlternateAddressState()
                // The result is set before popping, so the previous screen can read it once it is
                // shown again.
                self.findNavController().popBackStack()
            }
            12 -> {
                // WelcomeActivity
                val self = owner as WelcomeActivity
                val profile = first as CardProfile
                val callback = second as () -> Unit
                // This follows kind 9 but does not change the form type; the profile is still
                // removed, the saved list reloaded, and the callback run last.
                self.signOnScreenViewModel.clearPassword.invoke()
                self.signOnScreenViewModel.clearCardNumber.invoke()
                self.signOnAnalytics.trackRemovedYesAction()
                self.utilities.cardProfilesManager.remove(profile.id, true)
                self.signOnScreenViewModel.savedCardProfiles =
                    self.utilities.cardProfilesManager.get()
                callback.invoke()
            }
            // Kind 13 was the Braze library's own content-card click lambda
            // (BaseContentCardView.bindViewHolder); the library keeps it private and no project
            // code creates this kind, so it is not merged here.
            14 -> {
                // OAOWebKitActivity
                val self = owner as OAOWebKitActivity
                val pageUrl = first as String
                val alert = second as SimpleAlertFragment
                // The positive button logs out with the product-offers action, clears the session
                // when one exists, and then opens the product page; the negative button only
                // dismisses the alert.
                if (view.id == com.norledex.android.mobi.openaccount.R.id.positive) {
                    self.alertFactory.performLogout(
                        null,
                        "com.norledex.mobi.android.PRODUCT_OFFERS",
                    )
                    self.sessionIntegration?.clearSession()
                    self.launchOAOProduct(pageUrl)
                } else if (view.id == com.norledex.android.mobi.openaccount.R.id.negative) {
                    alert.dismiss()
                }
            }
            15 -> {
                // SimpleAlertFragment (custom tab)
                val self = owner as SimpleAlertFragment
                val url = first as String?
                val positiveListener = second as View.OnClickListener?
                self.dismiss()
                // Both a positive click and a non-empty url are needed; if the alert has no
                // context the tab is skipped, but the positive listener is still called.
                if (view.id == com.norledex.app.R.id.positive && !url.isNullOrEmpty()) {
                    self.context?.let {
                        CustomTabsIntent.Builder().build().launchUrl(it, Uri.parse(url))
                    }
                    // The listener is given a null view, so it cannot read the clicked button from
                    // its argument.
                    positiveListener?.onClick(null)
                }
            }
            else -> {
                // OtvcViewProvider (sign-out confirmation)
                val self = owner as SimpleAlertFragment
                // Every kind without its own branch comes here, with owner, first and second cast
                // to an alert, a BankingActivity and a listener.
                val activity = first as BankingActivity
                val clickListener = second as View.OnClickListener
                // The alert closes on any click; only the positive button removes the session and
                // resets auto-login, and only after both does it forward the click to the given
                // listener.
                self.dismiss()
                if (view.id == com.norledex.otvc.R.id.positive) {
                    activity.sessionInfo.removeSession()
                    BANKING.getUtilities().autoLoginManager.reset()
                    clickListener.onClick(view)
                }
            }
        }
    }
}
