/*
 * Routes a single click listener to one of many screen actions, picked by the integer case given
 * at construction. Each click casts target to the type that case expects and then calls into it.
 * Depending on the case, it toggles a selection, closes a screen, navigates, fires analytics or
 * forwards to a listener held by the target. Values missing from the when, including 14, fall
 * through to the final branch. A case paired with a target of the wrong type fails only when the
 * view is clicked, as a ClassCastException.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageRenewalFragment
import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTransactionsFragment
import com.norledex.accounts.mortgage.ui.viewmodels.AccountDetailsMortgageSummaryViewModel
import com.norledex.android.mobi.banking.extensions.navigate
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.fragments.LoginFragment
import com.norledex.android.mobi.banking.main.fragments.SavedCardsFragment
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.app.home.LandingActivity
import com.norledex.app.modules.accounts.adapters.TransactionsDateAdapter
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment
import com.norledex.app.modules.accounts.fragments.InstallmentListObserver
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentDetailsFragment
import com.norledex.app.modules.accounts.fragments.InstallmentPaymentOptionsFragment
import com.norledex.app.modules.accounts.holders.FeedbackViewHolder
import com.norledex.app.modules.accounts.holders.LockCreditCardViewHolder
import com.norledex.app.modules.accounts.holders.MortgageContactUsViewHolder
import com.norledex.app.modules.accounts.transactionglossary.presenters.TransactionGlossaryListPresenter
import com.norledex.app.modules.activatecard.fragments.ActivateCardFragment
import com.norledex.app.modules.welvilia.holders.WelviLiaMiniBeatsViewHolder
import com.norledex.app.modules.systemaccess.itc.ItcDfaHelperActivity
import com.norledex.component.selection.radio.RadioSelectionComponent
import com.norledex.ebanking.dtos.config.solutions.DynamicContent
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.ebanking.models.accounts.managemycard.activatecard.ActivateCardParameters
import com.norledex.rallaren.transactionhistory.RallarenMoneyStatusFlowGenerator
import com.norledex.otvc.R
import com.norledex.otvc.analytics.otvcRegisterPushAnalytics
import com.norledex.otvc.fragment.OtvcRegisterPushFragment
import com.norledex.otvc.fragment.OtvcRegisterPushInformationFragment
import com.norledex.otvc.fragment.OtvcRegisterPushNicknameSecurityHubFragment
import com.norledex.tools.basic.StringUtils
import com.norledex.welcome.discovery.DiscoveryActivity

/**
 * Both properties are fixed at construction and read on every click. The listener keeps a strong
 * reference to target for as long as a view holds it.
 */
class ClickHandler(
    val target: Any,
    val case: Int
) : View.OnClickListener {

    /**
     * The cast happens inside each branch at click time, so building a listener never checks that
     * case and target agree.
     */
    override fun onClick(view: View) {
        when (case) {
            0 -> {
                val component = target as RadioSelectionComponent
                // The model is toggled before the component's click callback fires, so that
                // callback sees the new selection state.
                component.model.toggleSelected()
                component.callOnClick()
            }

            1 -> {
                val fragment = target as OtvcRegisterPushFragment
                // The seen flag is recorded before finishing. When the fragment has no activity,
                // only the flag is set and nothing closes.
                fragment.viewModel.setSeenRegisterForPush()
                fragment.activity?.let { activity ->
                    activity.finish()
                }
            }

            // This does nothing while the fragment is detached from an activity.
            2 -> {
                (target as OtvcRegisterPushInformationFragment).activity?.onBackPressed()
            }

            3 -> {
                with(target as OtvcRegisterPushNicknameSecurityHubFragment) {
                    // The tooltip analytics event is sent before navigation starts.
                    otvcRegisterPushAnalytics.trackOtvcRegisterPushEnrolledDeviceToolTipAction()
                    // The information screen receives string resource ids rather than resolved
                    // text, so it resolves the title and body itself.
                    navigate(
                        R.id.action_otvcRegisterPushNicknameSecurityHubFragment_to_otvcRegisterPushInformationFragment,
                        OtvcRegisterPushInformationFragment.arguments(
                            titleRes = R.string.otvc_register_push_nickname_securityhub_registered_device_information_page_title,
                            messageRes = R.string.otvc_register_push_nickname_securityhub_registered_device_information_page_body,
                        )
                    )
                }
            }

            4 -> {
                // The glossary item comes from the clicked view's tag, not from target. A missing
                // tag or one of another type gives null through as?, and the click is ignored.
                val transactionGlossaryItem = view.getTag(com.norledex.app.R.string.myaccounts_details_transaction_glossary_term_component_tag) as? TransactionGlossaryItem

                transactionGlossaryItem?.let { item ->
                    if (item.term.localizedValue == "Interac") {
                        val dynamicContent = DynamicContent().apply {
                            en = StringUtils.convertInteractToItalicize(item.term.en)
                            fr = StringUtils.convertInteractToItalicize(item.term.fr)
                            enAccessibility = item.term.enAccessibility
                            frAccessibility = item.term.frAccessibility
                        }
                        (target as TransactionGlossaryListPresenter).selectTransactionGlossaryTermListener?.let { listener ->
                            listener.onTransactionGlossaryTermSelected(TransactionGlossaryItem(dynamicContent, item.definition))
                        }
                    } else {
                        (target as TransactionGlossaryListPresenter).selectTransactionGlossaryTermListener?.let { listener ->
                            listener.onTransactionGlossaryTermSelected(item)
                        }
                    }
                }
            }

            5 -> {
                with (target as ActivateCardFragment) {
                    // Without a callback nothing is built. Only the card number has its spaces
                    // stripped, so "4500 1234 5678 9012" is sent as "4500123456789012". The expiry
                    // fields and CVV go through exactly as entered.
                    callback?.let { callback ->
                        callback.onActivateCard(
                            ActivateCardParameters(
                                creditCard = contentBinding.cardNumberText.content.replace(" ", ""),
                                expirationYear = contentBinding.cardExpiryYear.content,
                                expirationMonth = contentBinding.cardExpiryMonth.content,
                                cvv = contentBinding.cardCvvText.content
                            )
                        )
                    }
                }
            }

            6 -> {
                (target as RallarenMoneyStatusFlowGenerator).listener?.let { listener ->
                    listener.onCancelFlowWithRefresh()
                }
            }

            7 -> {
                (target as AccountDetailsMortgageTransactionsFragment.ButtonClickListener?)?.onItemClick()
            }

            8 -> {
                (target as View).callOnClick()
            }

            9 -> {
                (target as WelviLiaMiniBeatsViewHolder).listener?.let { listener ->
                    listener.launchWelviLia()
                }
            }

            10 -> {
                with(target as DiscoveryActivity) {
                    // The sign-on intent starts only when a drawer exists and drawerController
                    // casts to a non-null SidePanelDrawerController. Either way, finish runs
                    // afterward.
                    if (hasDrawer()) {
                        val controller = drawerController as SidePanelDrawerController?
                        if (controller != null) {
                            startActivity(controller.getLaunchIntent(SidePanelDrawerType.SIGN_ON))
                        }
                    }
                    finish()
                }
            }

            11 -> {
                with(target as ItcDfaHelperActivity) {
                    // The activity passes itself as the argument to its view provider.
                    viewProvider.showTaxResidencyInfo(this)
                }
            }

            12 -> {
                (target as NavDirections).let { navDirections ->
                    Navigation.findNavController(view)
                        .navigate(navDirections)
                }
            }

            13 -> {
                (target as DefaultInAppMessageViewWrapper).createClickListener().onClick(view)
            }

            // Kind 14 was the Braze library's own modal-view click lambda
            // (InAppMessageModalView.resetMessageMargins); the library keeps it private and no
            // project code creates this kind, so it is not merged here.

            15 -> {
                (target as AccountDetailsMortgageFragment).apply {
                    // The controller comes from the mortgage fragment, and the account is read
                    // from its summary view model at click time.
                    findNavController()
                        .navigate(
                            com.norledex.app.R.id.action_accountDetailsFragment_to_dsr,
                            Bundle().apply {
                                // The account is passed as a Serializable under "ARG_ACCOUNT".
                                putSerializable(
                                    "ARG_ACCOUNT",
                                    summaryViewModel.account
                                )
                            }
                        )
                }
            }

            16 -> {
                (target as AccountDetailsMortgageRenewalFragment).dismiss()
            }

            17 -> {
                (target as LoginFragment).showSavedCardsFragment(true)
            }

            18 -> {
                with(target as SavedCardsFragment) {
                    // The saved-cards fragment dismisses itself before asking the login fragment
                    // to show a new card. When loginFragment is null, it only dismisses.
                    dismiss()
                    loginFragment?.showNewCard()
                }
            }

            19 -> {
                with(target as ParityActivity) {
                    // Logout runs on the activity through performLogout.
                    performLogout()
                }
            }

            20 -> {
                with(target as LandingActivity) {
                    // The analytics label is sent before the website opens. The URL is read from a
                    // string resource, and false is passed as the second launch argument.
                    homePageAnalyticsTracking.trackHomeScreenItemsAction("simplii:olb:accounts:securely-signed-on:learn-more")
                    launchWebsite(getString(com.norledex.app.R.string.myaccounts_privacy_and_security_message), false)
                }
            }

            21 -> {
                with(target as TransactionsDateAdapter) {
                    // The adapter hands the click to its pending listener to show the contextual
                    // alert.
                    pendingListener.showPendingContextualAlert()
                }
            }

            22 -> {
                with(target as CreditCardSummaryFragment) {
                    // The lock-card flow starts through the fragment's activity, and then the
                    // lock-card action is tracked with the "credit-card" label.
                    activity.launchLockMyCard()
                    BANKING.getUtilities().analyticsTrackingManager.myAccountDetailsPackage.trackMyAccountDetailsLockCardAction("credit-card")
                }
            }

            23 -> {
                with(target as GiftCertificateBarcodeDisplayFragment) {
                    // Dismisses the barcode display fragment.
                    dismiss()
                }
            }

            24 -> {
                (target as InstallmentPaymentDetailsFragment).interactionListener.showPlanSetupDialog()
            }

            25 -> {
                val observer = target as InstallmentListObserver
                // The extras carry the web launch type, the link URL taken from the observed
                // fragment's resources, and the id of the default drawer type under "drawer".
                val extras = Bundle().apply {
                    putSerializable("ARG_LAUNCH", GenericWebView)
                    putSerializable("ARG_URL", observer.fragment.getString(com.norledex.app.R.string.installment_payment_options_error_cibc_pace_it_link_url))
                    putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
                }
                // The launcher action is started from the observed fragment's activity with
                // request code 0. requireActivity throws if that fragment is detached.
                observer.fragment.requireActivity().navigateLauncherAction(
                    "com.norledex.mobi.android.WEB_ACTIVITY",
                    extras,
                    0
                )
            }

            26 -> {
                (target as InstallmentPaymentOptionsFragment).onSystemBackKeyPressed()
            }

            27 -> {
                with(target as FeedbackViewHolder) {
                    // The feedback launch is skipped when the holder has no click listener.
                    feedbackClickListener?.let { listener ->
                        listener.launchFeedback()
                    }
                }
            }

            28 -> {
                (target as LockCreditCardViewHolder).listener.launchLockMyCard()
                // This sends the same analytics call and label as case 22, so both lock-card entry
                // points are reported alike.
                BANKING.getUtilities().analyticsTrackingManager.myAccountDetailsPackage.trackMyAccountDetailsLockCardAction("credit-card")
            }

            else -> {
                // Acts as the catch-all for every case value not listed above and calls the
                // contact-us phone action on the mortgage holder's listener.
                with(target as MortgageContactUsViewHolder) {
                    contactUsListener!!.onContactUsPhoneClicked()
                }
            }
        }
    }
}
