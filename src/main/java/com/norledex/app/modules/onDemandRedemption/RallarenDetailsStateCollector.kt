/*
 * Routes one single-argument callback to one of many unrelated screen, view-model and Compose
 * behaviours, chosen by the integer id given at construction together with the object to act on.
 * Each branch casts target and the argument to the types it expects, so an id must be paired with
 * a matching target and argument or the cast throws. Most branches act through side effects and
 * yield Unit, while ids 4 and 19 and any id outside 0 to 27 return a computed value. Nothing is
 * kept between calls beyond the two constructor values.
 */
package com.norledex.app.modules.onDemandRedemption

import android.os.Handler
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageTask
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.pushnotifications.fragments.ManageAlertSubscriptionsLowBalanceAlertsFragment
import com.norledex.app.modules.systemaccess.settings.UserSettingsActivity
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinItem
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.cancelbillpayments.trackFilterByPayee
import com.norledex.chat.livechat.ui.LiveChatActivity
import com.norledex.component.datadisplay.row.DataDisplayRowComponent
import com.norledex.composeui.components.ScamWarningScreenData
import com.norledex.composeui.components.listcell.ActionCellData
import com.norledex.connect.contactus.fragment.ContactUsCategoriesBottomSheetFragment
import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.external.ContactUsCategory
import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendViewModel
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateViewModel
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsListPresenter
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.contacts.RallarenAddContactViewModel
import com.norledex.rallaren.transactionhistory.fragments.RallarenReaddressConfirmationFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenStopReclaimTransferConfirmationFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryReceiveMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryRequestMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistorySendMoneyStatusListFragment
import com.norledex.rallaren.transactionhistory.fragments.RallarenTransactionHistoryStatusListBaseFragment
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.googlepushpay.fragments.GooglePayContactInformationFragment
import com.norledex.home.ui.LandingViewModel
import com.norledex.models.AccountCompositeData
import com.norledex.services.adobe.plugins.Proposition
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.system.AccessibilityUtils

/**
 * Shared callback whose behaviour is selected by [id]; [target] is the object the callback acts on.
 */
class RallarenDetailsStateCollector(
    val target : Any?,
    val id : Int
) : Function1<Any?, Any?> {

    override fun invoke(p1 : Any?) : Any? {

        // Ids are matched exactly; any value not listed here, including negatives, falls to the
        // last branch, which treats the argument as a landing state.
        when (id) {
            0 -> {
                // The click argument must be a View, but only the fragment's context is used, and
                // nothing happens when that context does not implement OnDemandRedemptionListener.
                val widget = p1 as View
                with(target as RedeemCashBackConfirmationFragment) {
                    // pass events to parent/host
                    (context as? OnDemandRedemptionListener)?.redeemCashBackConfirmationDoneClicked()
                }
            }
            1 -> {
                val rowsMap = p1 as LinkedHashMap<*, *>
                // An empty map shows the empty-list container with the no-applicable-alerts title
                // and leaves the presenter uncalled; a map with one or more entries hides that
                // container and hands the rows over.
                if (rowsMap.size == 0) {
                    with (target as ManageAlertSubscriptionsLowBalanceAlertsFragment) {
                        contentBinding.alertSubscriptionsEmptyListMessage.alertSubscriptionsEmptyListContainer.visibility = View.VISIBLE
                        contentBinding.alertSubscriptionsEmptyListMessage.title.setText(R.string.systemaccess_push_notifications_alert_management_category_message_no_applicable_alerts)
                    }
                } else {
                    with (target as ManageAlertSubscriptionsLowBalanceAlertsFragment) {
                        contentBinding.alertSubscriptionsEmptyListMessage.alertSubscriptionsEmptyListContainer.visibility = View.GONE
                        // This generic cast is unchecked, so keys and values of other types are
                        // not detected here.
                        contentPresenter.setAlertSubscriptionRows(rowsMap as LinkedHashMap<String?, ArrayList<TitleSubtitleDescriptionActionIconData?>?>)
                    }
                }
            }
            2 -> {
                val featureHighlight = p1 as com.norledex.framework.controllers.featurediscovery.FeatureHighlight

                // The string literal is on the left of the comparison, so a null elementId simply
                // yields false.
                val currentlyFeatureIntroIsForAlertsManagement = "manageMyAlertsFeature" == featureHighlight.elementId

                // Example: with alert management available and getBoolean returning false, a
                // matching elementId posts the mortgage task; with getBoolean returning true the
                // intro is presented for any highlight; with it false and a different elementId,
                // neither path runs.
                val shouldPresentProfileFeatureIntro = with(target as UserSettingsActivity) {
                    isAlertManagementAvailable && !getBoolean(R.bool.build_variant_cibc) && currentlyFeatureIntroIsForAlertsManagement
                }
                if (shouldPresentProfileFeatureIntro) {
                    // Handler() binds to the calling thread's looper, so this must run on a thread
                    // that has one; both paths act only after a 200 ms delay.
                    Handler().postDelayed(AccountDetailsMortgageTask((target as UserSettingsActivity),
                        6), 200)
                } else if ((target as UserSettingsActivity).isAlertManagementAvailable && (target as UserSettingsActivity).getBoolean(R.bool.build_variant_cibc)) {
                    Handler().postDelayed({
                        (target as UserSettingsActivity).presentIntro(featureHighlight)
                    }, 200)
                }
            }
            3 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val propertyValue = (target as ChoosePinItem).cardNumberAccessible
                // The accessible card number from the ChoosePinItem target becomes the node's
                // description, and the argument is only used as the semantics receiver.
                semantics.contentDescription = propertyValue

            }
            4 -> {
                // Here the target is the WebView and the argument is ignored; the view is sized to
                // fill its parent and returned instead of Unit.
                val webView = target as WebView
                val layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                webView.layoutParams = layoutParams
                return webView
            }
            5 -> {
                val filterBy = p1 as String
                // The filter value is appended to a fixed prefix, so a filterBy of "Utilities"
                // makes the key end in ":Utilities", and an empty string leaves it ending in a
                // colon.
                val cngAnalyticsKey = "cibc:olb:payment-history:filter:$filterBy"
                trackFilterByPayee(
                    target as BillPaymentsAnalyticsTracking,
                    trackingName = cngAnalyticsKey
                )
            }
            6 -> {
                // A null argument fails this cast; any string, including an empty one, goes to the
                // view model unchanged.
                val nickName = p1 as String
                (target as ManagePayeesViewModel).setPayeeNickName(nickName)
            }
            7 -> {
                // The URL is passed to launchUrl without any checks, and a null argument fails the
                // cast.
                val avayaUrl = p1 as String
                with(target as LiveChatActivity) {
                    launchUrl(avayaUrl)
                }
            }
            8 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // The raw account number is passed through toNumbersReadIndividually, and that
                // converted text, not the number itself, is what the node announces.
                val accountNumber =AccessibilityUtils.toNumbersReadIndividually((target as AccountCompositeData.AccountCardData).accountNumber)
                semantics.contentDescription = accountNumber
            }
            9 -> {
                val textLabel = p1 as TextView
                val linkText = target as Spanned
                textLabel.text = linkText
            }
            10 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                // A null target is allowed here; with no data or no heading the description
                // becomes the empty string, unlike id 11, which leaves it untouched.
                val portalView = target as ScamWarningScreenData?
                val accessibilityText = portalView?.commonInfoHeading

                if (accessibilityText != null) {
                    semantics.contentDescription = accessibilityText
                } else {
                    semantics.contentDescription = ""
                }

            }
            11 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                val actionCellDataLeadingIconText = (target as ActionCellData).leadingIconAccessibilityText
                // When the leading icon has no accessibility text, the semantics are left as they
                // were.
                if (actionCellDataLeadingIconText != null) {
                    semantics.contentDescription = actionCellDataLeadingIconText
                }
            }
            12 -> {
                // The nullable list goes to the adapter as is, and its element type is not checked
                // by the cast.
                @Suppress("UNCHECKED_CAST")
                val userSubjectCategories = p1 as List<ContactUsCategory>?
                with(target as ContactUsCategoriesBottomSheetFragment) {
                    categoryAdapter.submitList(userSubjectCategories)
                }
            }
            13 -> {
                val value = p1 as String?
                val component = (target as DataDisplayRowComponent).apply {
                    // A null value is passed straight to setSecondaryDataText.
                    setSecondaryDataText(value)
                }
            }
            14 -> {
                val proposition = p1 as Proposition?
                with(target as DigitalPresentmentRepositoryImpl) {
                    // A null proposition is stored too, so it overwrites any offer data held
                    // before.
                    _adobeJourneyOptimizerOffersData.value = proposition
                }
            }
            15 -> {
                // The send screen's events go unchanged to the view model's onEvent; id 16 does
                // the same for validation events.
                val event = p1 as OtvcSendScreenEvent
                with (target as OtvcSendViewModel) {
                    onEvent(event)
                }
            }
            16 -> {
                val event = p1 as OtvcValidateScreenEvent
                with (target as OtvcValidateViewModel) {
                    onEvent(event)
                }
            }
            17 -> {
                // The keyboard action scope is only cast; the action's effect is to clear whatever
                // focus the focus manager holds.
                val andrologyAction : KeyboardActionScope = p1 as KeyboardActionScope
                with(target as FocusManager) {
                    clearFocus()
                }
            }
            18 -> {
                val view = p1 as View
                // The keyboard is hidden before the tag lookup, so it closes even if the cast
                // below throws.
                Utils.hideKeyboard(view)

                // The view must carry an EmtRecipient tag under the recipient string key; a
                // missing tag makes this cast throw.
                val recipient = view.getTag(com.norledex.rallaren.R.string.recipient) as EmtRecipient
                val recipientConverted = EmtRecipient(recipient)

                (target as RallarenRecipientsListPresenter).run {
                    // The listener receives a new EmtRecipient built from the tagged one, plus
                    // true only when the presenter is in bottom-sheet mode; without a listener
                    // nothing happens.
                    interactionListener?.launchEditRecipient(
                        displayMode == BaseFragment.Mode.BOTTOM_SHEET,
                        recipientConverted
                    )
                }
            }
            19 -> {
                // visibility for the given launch mode
                val mode = p1 as RallarenAddContactFragment.LaunchMode
                // Example: TRANSACTION_HISTORY_EDIT_RESEND yields GONE without consulting the view
                // model, while any other mode yields VISIBLE only when
                // hasAccountNumberRoutingFeature is true.
                return when {
                    mode != RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND &&
                            (target as RallarenAddContactViewModel).hasAccountNumberRoutingFeature() -> View.VISIBLE
                    else -> View.GONE
                }
            }
            20 -> {
                // Both confirmation fragments refresh and go back only when their host context
                // implements RallarenStatusCallback; otherwise the click does nothing.
                val widget = p1 as View
                ((target as RallarenReaddressConfirmationFragment).context as? RallarenStatusCallback)?.refreshStatusListNavigateBack()
            }
            21 -> {
                val widget = p1 as View
                ((target as RallarenStopReclaimTransferConfirmationFragment).context as? RallarenStatusCallback)?.refreshStatusListNavigateBack()
            }
            22 -> {
                with(target as RallarenTransactionHistoryReceiveMoneyStatusListFragment) {
                    @Suppress("UNCHECKED_CAST")
                    val transactionHistory = p1 as List<EmtBaseMoneyTransfer>? ?: return Unit
                    statusListPresenter?.setTransactionHistoryStatusList(transactionHistory)

                    if (transactionHistory.isEmpty()) {
                        // A true receive filter picks the no-recent-statuses text and false picks
                        // the no-statuses-for-month text; a non-empty list sets no message at all.
                        val emptyListMessage = when (activeModel.getHasReceiveRecentTransactionsFilter()) {
                            true ->
                                getString(com.norledex.rallaren.R.string.rallaren_transaction_history_tab_receive_money_no_recent_statuses_message)
                            else ->
                                getString(com.norledex.rallaren.R.string.rallaren_transaction_history_tab_receive_money_no_statuses_for_month_message)
                        }

                        statusListPresenter?.setEmptyListMessage(emptyListMessage)
                    }
                }
            }
            23 -> {
                with(target as RallarenTransactionHistoryRequestMoneyStatusListFragment) {
                    @Suppress("UNCHECKED_CAST")
                    val transactionHistory = p1 as List<EmtBaseMoneyTransfer>? ?: return Unit
                    statusListPresenter?.setTransactionHistoryStatusList(transactionHistory)

                    if (transactionHistory.isEmpty()) {
                        // The same choice as the receive tab, keyed on the request filter and the
                        // request strings.
                        val emptyListMessage = when (activeModel.getHasRequestRecentTransactionsFilter()) {
                            true ->
                                getString(com.norledex.rallaren.R.string.rallaren_transaction_history_tab_request_money_no_recent_statuses_message)
                            else ->
                                getString(com.norledex.rallaren.R.string.rallaren_transaction_history_tab_request_money_no_statuses_for_month_message)
                        }

                        statusListPresenter?.setEmptyListMessage(emptyListMessage)
                    }
                }
            }
            24 -> {
                with(target as RallarenTransactionHistorySendMoneyStatusListFragment) {
                    @Suppress("UNCHECKED_CAST")
                    val transactionHistory = p1 as List<EmtBaseMoneyTransfer>? ?: return Unit
                    statusListPresenter?.setTransactionHistoryStatusList(transactionHistory)

                    if (transactionHistory.isEmpty()) {
                        // The same choice again, keyed on the send filter and the send strings.
                        val emptyListMessage = when (activeModel.getHasSendRecentTransactionsFilter()) {
                            true ->
                                getString(com.norledex.rallaren.R.string.rallaren_transaction_history_tab_send_money_no_recent_statuses_message)
                            else ->
                                getString(com.norledex.rallaren.R.string.rallaren_transaction_history_tab_send_money_no_statuses_for_month_message)
                        }

                        statusListPresenter?.setEmptyListMessage(emptyListMessage)
                    }
                }
            }
            25 -> {
                // requireContext throws if the fragment is not attached, and a host that is not a
                // Listener turns the click into a no-op.
                val widget: View = p1 as View
                (target as RallarenTransactionHistoryStatusListBaseFragment).requireContext().let { context ->
                    (context as? RallarenTransactionHistoryStatusListBaseFragment.Listener)?.launchDateFilterBottomSheetFragment()
                }
            }
            26 -> {
                val binder = p1 as String?
                val target = target as GooglePushPayLandingActivity

                // A non-empty binder provisions the view model's selected card, or does nothing
                // when none is selected; an empty or null binder shows a single error message
                // instead.
                if (StringUtils.isNotEmpty(binder)) {
                    val digitalCardData = target.getGooglePushPayViewModel().selectedPaymentCard
                    digitalCardData?.let { target.provisionCard(it) }
                } else {
                    target.getAlertFactory().showSingleErrorMessage(target, "0001")
                }
            }
            27 -> {
                val binder = p1 as String?
                with(target as GooglePayContactInformationFragment) {
                    // A null binder leaves the header text as it was.
                    binder?.let {
                        contentBinding.googlePayErrorMessageHeader.setPrimaryDataText(it)
                    }
                }
            }
            else -> {
                // The argument is cast to LandingState before the id is checked, so every fallback
                // id needs a previous state as its argument.
                val previousState = p1 as LandingViewModel.LandingState

                // Id 28 applies a chat-state event and any other unmatched id applies a
                // message-centre event; updateLandingState returns a function that is applied to
                // the previous state, and its result goes back to the caller.
                return when(id) {
                    28 -> {
                        val event = target as LandingViewModel.LandingEvents.ChatStateEvent
                        LandingViewModel.updateLandingState(event)(previousState)
                    }
                    else -> {
                        val event = target as LandingViewModel.LandingEvents.MessageCentreEvent
                        LandingViewModel.updateLandingState(event)(previousState)
                    }
                }
            }
        }
        // Branches that do not return early end here and yield Unit.
        return Unit
    }
}
