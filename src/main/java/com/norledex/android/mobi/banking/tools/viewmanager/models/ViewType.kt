/*
 * Describes one popup that PopupManager can show or queue: a priority that orders the queue,
 * optional data, whether it may wait in the queue, and the listener that displays it. Subclasses
 * fix each kind's priority. Errors take 0, ahead of the consolidated-accounts kinds numbered 1 to
 * 11. Showing passes the data to the popup listener and wraps the dismiss callback so the manager
 * learns when the popup closes.
 */
package com.norledex.android.mobi.banking.tools.viewmanager.models

import com.norledex.android.mobi.banking.tools.viewmanager.interfaces.PopupListener
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.PushedOffer
import com.norledex.framework.controllers.featurediscovery.FeatureHighlightView
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.models.Problems

open class ViewType<T>(
    private val priority: Int,
    var data: T? = null,
    val shouldQueue: Boolean = true,
    private val popupListener: PopupListener<T>? = null
) : Comparable<ViewType<T>> {

    /**
     * A smaller priority sorts first, so a PriorityQueue polls an error view (0) before a feature
     * highlight (3); equal priorities compare as 0, and their order is unspecified.
     */
    override fun compareTo(other: ViewType<T>): Int {
        return priority.compareTo(other.priority)
    }

    class ErrorViewType(data: Problems, popupListener: PopupListener<Problems>) :
        ViewType<Problems>(0, data, popupListener = popupListener)

    /**
     * Sealed holder that groups the consolidated-accounts popup kinds; it is not itself a
     * ViewType.
     */
    sealed class ConsolidatedAccountsViewType {
        class PendingDeeplinkViewType(popupListener: PopupListener<Void>) :
            ViewType<Void>(1, popupListener = popupListener)
        class MobileTargetedOfferPushedOfferViewType(popupListener: PopupListener<PushedOffer>) : ViewType<PushedOffer>(
            2,
            popupListener = popupListener
        )

        class FeatureHighlightViewType(
            data: FeatureHighlightView,
            popupListener: PopupListener<FeatureHighlightView>
        ) : ViewType<FeatureHighlightView>(3, data, popupListener = popupListener)
        class ManageMyCardLockedCardInformationalReminderViewType(
            account: Account,
            popupListener: PopupListener<Account>
        ) : ViewType<Account>(4, account, popupListener = popupListener)
        class ManageMyCardUnlockConfirmationViewType(popupListener: PopupListener<Void>) :
            ViewType<Void>(5, popupListener = popupListener)

        class ManageMyCardReportAddressOutOfDateViewType(
            isPrimaryUser: Boolean,
            popupListener: PopupListener<Boolean>
        ) : ViewType<Boolean>(6, isPrimaryUser, popupListener = popupListener)

        /**
         * Not queued: if it is offered while another popup is showing, it is dropped rather than
         * kept waiting.
         */
        class TransactionAlertOnboardingViewType(popupListener: PopupListener<Void>) :
            ViewType<Void>(7, shouldQueue = false, popupListener = popupListener)

        class TransactionAlertOnboardingOptInConfirmationViewType(popupListener: PopupListener<Void>) :
            ViewType<Void>(8, popupListener = popupListener)

        class TransactionAlertOnboardingOptOutConfirmationViewType(popupListener: PopupListener<Void>) :
            ViewType<Void>(9, popupListener = popupListener)

        class EConsentViewType(popupListener: PopupListener<Void>) :
            ViewType<Void>(10, popupListener = popupListener)

        /**
         * Built with no popup listener, so show() calls nothing for it; shouldQueue is false.
         */
        class BrazeViewType : ViewType<String>(11, shouldQueue = false)
    }

    /**
     * Passes the current data to the popup listener; for the Void kinds the data stays null.
     */
    fun show(dismissListener: SimpleAlertFragment.DismissListener) {
        // forwards the popup's dismissal to the given listener
        popupListener?.show(data, object : SimpleAlertFragment.DismissListener {
            override fun onViewDismissed() {
                dismissListener.onViewDismissed()
            }
        })
    }
}
