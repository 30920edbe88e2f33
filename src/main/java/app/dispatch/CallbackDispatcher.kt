/*
 * Dispatches a two-argument call to one of many fixed behaviours, chosen by the integer kind given
 * at construction, with the target object as the receiver of that behaviour. Each branch casts the
 * target and the two arguments to the types it expects, so a caller must pair each kind with
 * matching arguments or the first failing cast throws. Most branches update view, view model or
 * navigation state and return Unit. Others return a value: true for the touch branch, a Boolean
 * for frequency matching, a feature router built from a dependency-injection scope, a running Int
 * count for coroutine context checking, or the application context for any unlisted kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import android.webkit.ValueCallback
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.fragment.findNavController
import com.norledex.accounttiersdomain.di.MiraTorDiFactory
import com.norledex.analytics.consentmanagement.UserConsentState
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.openaccount.fragment.WebViewValueCallback
import com.norledex.app.modules.accounts.fragments.TransactionsListFragment
import com.norledex.billpayment.ui.BillPaymentActivity
import com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment
import com.norledex.digitalpresentment.di.DigitalPresentmentDiFactory
import com.norledex.ebanking.helpers.LoginCarouselRequestHelper
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyDetailsFragment
import com.norledex.daltetra.di.DalteTraDiFactory
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import com.norledex.daltetra.ui.screens.options.onConfirmClick
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerDiFactory
import com.norledex.more.MoreActivity
import com.norledex.otvc.databinding.LayoutOtvcDeliveryChannelBinding
import com.norledex.profile.databinding.LayoutProfileAddressBinding
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.profile.ui.fragment.ProfilePhoneFragment
import com.norledex.signon.ui.fragments.SignOnFragmentFunction
import com.norledex.upcomingtransactions.ui.fragments.DeleteTransactionFragment
import com.norledex.upcomingtransactions.ui.fragments.FailedCancelledTransactionsFragment
import com.norledex.upcomingtransactions.ui.fragments.TransactionDetailsFragment
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment
import com.norledex.welcome.WelcomeActivity
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet
import java.util.concurrent.CompletionException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.transitiveCoroutineParent
import kotlinx.coroutines.handleCoroutineException

/**
 * Two-argument callback; [kind] selects the behaviour and [target] is the object it acts on.
 */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The branch is fixed for the lifetime of the instance because kind never changes, and the
     * meaning of p1 and p2 depends on the branch; arguments a branch does not read are ignored.
     */
    @OptIn(InternalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Completes the deferred from a value/error pair: a null error means success with p1 as
        // the value. Otherwise a CompletionException is unwrapped to its cause, so awaiting code
        // sees the underlying failure. For example, CompletionException(IOException) completes
        // with the IOException, and a wrapper with a null cause is used as is.
        0 -> { val error = p2 as Throwable?
                            val deferred = target as CompletableDeferred<Any?>
                            try {
                                if (error == null) deferred.complete(p1)
                                else deferred.completeExceptionally(
                                    (error as? CompletionException)?.cause ?: error
                                )
                            } catch (e: Throwable) {
                                // Anything thrown while completing goes to the coroutine exception
                                // handling with an empty context instead of reaching the caller,
                                // and the branch then returns Unit.
                                handleCoroutineException(EmptyCoroutineContext, e)
                                Unit
                            } }
        // Forwards the event to the view's own touch handling but always reports it as consumed,
        // whatever onTouchEvent returned.
        1 -> { val view = target as View
                    val event = p2 as MotionEvent
                    view.onTouchEvent(event)
                    true }
        // Builds a router from the factory's navigator, which is null when the factory is null,
        // and the ApplicationRouter resolved from the Koin scope with no qualifier and no
        // parameters. Resolution throws if the scope has no such definition.
        2 -> { val factory = target as MiraTorDiFactory?
                            val scope = p1 as org.koin.core.scope.Scope
                            com.norledex.accounttiersdomain.ui.router.MiraTorFeatureRouter(
                                factory?.getNavigator(),
                                scope.get(com.norledex.services.routing.router.ApplicationRouter::class, null, null)
                            ) }
        // Same construction as kind 2, for a different factory and router type.
        3 -> { val factory = target as DigitalPresentmentDiFactory?
                            val scope = p1 as org.koin.core.scope.Scope
                            com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter(
                                factory?.getNavigator(),
                                scope.get(com.norledex.services.routing.router.ApplicationRouter::class, null, null)
                            ) }
        // Finds the first element with both the same categoryValue and categoryType; object
        // identity and the selected flag are not compared. Replacing the element with a copy
        // counts as a write to the snapshot list, so observers see the change. For example, a
        // match at index 2 becomes list[2].copy(selected = isSelected). A null list or no match
        // leaves the list unchanged.
        4 -> { val item = p1 as com.norledex.network.model.Category
                    val isSelected = p2 as Boolean
                    val list = target as SnapshotStateList<com.norledex.network.model.Category>?
                    val idx = list?.indexOfFirst {
                        it.categoryValue == item.categoryValue &&
                            it.categoryType == item.categoryType
                    } ?: -1
                    if (list != null && idx != -1) list[idx] = list[idx].copy(selected = isSelected)
                    Unit }
        // The transaction is stored on the fragment before the listener is notified, so anything
        // the listener triggers already sees the new graphTransaction.
        5 -> { val fragment = target as TransactionsListFragment
                    val transaction = p2 as com.norledex.ebanking.models.Transaction
                    fragment.graphTransaction = transaction
                    fragment.listener.onTransactionSelected(transaction)
                    Unit }
        // The argument order is swapped: the tile from p2 goes first and the position from p1 goes
        // second.
        6 -> { val activity = target as BillPaymentActivity
                    val pos = p1 as String
                    val tile = p2 as com.norledex.models.ContextualInsightsWidgetState
                    activity.handleContextualInsightClick(tile, pos)
                    Unit }
        // Runs the chatbot close script in the WebView, then closes or clears the chat in the view
        // model and records the end-chat analytics action.
        7 -> { val fragment = target as ChatBotWebViewFragment
                val key = p1 as String
                val args = p2 as Bundle
                args.getBoolean(key)
                fragment.binding.webView.evaluateJavascript(
                    fragment.jsFunctions.closeChatBot(),
                    WebViewValueCallback(2) as ValueCallback<String>
                )
                fragment.chatBotViewModel.closeOrClearChat()
                fragment.analyticsTracking.trackActionEndChatNowYes()
                Unit }
        // Reads a Frequency stored as Serializable under the result key; a missing entry is null
        // and makes the non-null cast throw.
        8 -> { val fragment = target as RallarenSendMoneyDetailsFragment
                val key = p1 as String
                val args = p2 as android.os.Bundle
                val enum = args.getSerializable(key) as com.norledex.ebanking.types.Frequency
                fragment.moveMoneyViewModel.setTransferFrequency(enum)
                Unit }
        // The flag becomes true only when consent is Granted and p2 equals the view model's
        // sdkName. Any other pair sets it back to false.
        9 -> { val viewModel = target as com.norledex.home.ui.LandingViewModel
                    viewModel.fetchGhostAccounts =
                        (p1 as com.norledex.analytics.consentmanagement.UserConsentState) == UserConsentState.Granted &&
                            viewModel.sdkName == p2 as String
                    Unit }
        // A null transaction id is passed through unchanged together with the cheapest-option
        // flag.
        10 -> { val viewModel = target as DalteTraOptionsViewModel
                    val postedTransactionId = p1 as Int?
                    val isCheapestOption = p2 as Boolean
                    viewModel.onConfirmClick(postedTransactionId, isCheapestOption)
                    Unit }
        // p2 is forwarded without any cast, so its type is left to handleNavigation.
        11 -> { val activity = target as MoreActivity
                    val sidePanelDrawerItem = p1 as com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
                    activity.handleNavigation(sidePanelDrawerItem, p2)
                    Unit }
        // p1 is the view that changed and p2 its index into the target list of bindings; an index
        // outside the list throws.
        12 -> { val view = p1 as View
                val index = p2 as Int
                val textAppearance =
                    if (view.isSelected) com.norledex.otvc.R.style.MaterialText_Body2_DarkBlue
                    else com.norledex.otvc.R.style.MaterialText_Body2
                // A selected view gets the dark blue body style, otherwise the plain one. Both
                // label and text of the binding at the same index receive that style.
                val binding = ((target as ArrayList<*>)[index] as LayoutOtvcDeliveryChannelBinding)

                binding.run {
                    label.setTextAppearance(textAppearance)
                    text.setTextAppearance(textAppearance)
                }
                Unit }
        // One flag drives four views together: VISIBLE when true, and GONE when false, so hidden
        // views take no layout space.
        13 -> { val bool: Boolean = p2 as Boolean
                    val layoutBinding = target as LayoutProfileAddressBinding
                    layoutBinding.run {
                        temporaryAddressDisclaimer.setVisibility(
                            if (bool) android.view.View.VISIBLE else android.view.View.GONE
                        )
                        temporaryAddressChangeEndDivider.setVisibility(
                            if (bool) android.view.View.VISIBLE else android.view.View.GONE
                        )
                        temporaryAddressChangeEndLabel.setVisibility(
                            if (bool) android.view.View.VISIBLE else android.view.View.GONE
                        )
                        endDateInput.setVisibility(
                            if (bool) android.view.View.VISIBLE else android.view.View.GONE
                        )
                    } }
        // The address read from the result bundle under the key replaces the fragment's address
        // through its view model; a missing entry makes the cast throw.
        14 -> { val fragment = target as ProfileAddressFragment
                    val key = p1 as String
                    val bundle = p2 as android.os.Bundle
                    val address =
                        bundle.getSerializable(key) as com.norledex.profile.data.models.CustomerAddress
                    fragment.viewModel
                        .updateAddress(address)
                    Unit }
        // Unlike kind 14, the update also passes the main home address taken from the navigation
        // arguments, along with the returned address.
        15 -> { val fragment = target as ProfileOtherAddressFragment
                    val key = p1 as String
                    val bundle = p2 as android.os.Bundle
                    val address =
                        bundle.getSerializable(key) as com.norledex.profile.data.models.CustomerAddress
                    fragment.viewModel
                        .updateAddress(
                            fragment.navArgs.customerUpdateAddresses.addresses.mainHomeAddress as com.norledex.profile.data.models.CustomerAddress,
                            address
                        )
                    Unit }
        // Phone numbers are refreshed only when the flag under the key is true; a missing key
        // counts as false.
        16 -> { val fragment = target as ProfilePhoneFragment
                val key = p1 as String
                val bundle = p2 as Bundle
                if (bundle.getBoolean(key, false)) fragment.updatePhoneNumbers()
                Unit }
        // Returns whether p1 equals the localized label of the frequency; a p1 that is not an
        // equal String gives false.
        17 -> { val resources = target as Resources
                    val enum = p2 as com.norledex.ebanking.types.Frequency
                    p1 == resources.getString(enum.resId) }
        // Pops back to the upcoming transactions destination without removing it, so it becomes
        // the visible screen.
        18 -> { val fragment = target as DeleteTransactionFragment
                    fragment.findNavController().popBackStack(
                        com.norledex.upcomingtransactions.R.id.upcomingTransactionFragment,
                        false
                    )
                    Unit }
        // A missing or differently typed filterValue falls back to ALL because of the safe cast.
        // The label is set from the same value, so the filter text always matches the applied
        // filter.
        19 -> { val fragment = target as FailedCancelledTransactionsFragment
                val args = p2 as android.os.Bundle
                val filterValue = args.getSerializable("filterValue")
                    as? com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
                    ?: com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus.ALL
                fragment.viewModel
                    .filterBy(filterValue)
                fragment.binding.filter.setText(filterValue.resId)
                Unit }
        // Same back navigation as kind 18, from the transaction details screen.
        20 -> { val fragment = target as TransactionDetailsFragment
                    fragment.findNavController().popBackStack(
                        com.norledex.upcomingtransactions.R.id.upcomingTransactionFragment,
                        false
                    )
                    Unit }
        // Same fallback pattern as kind 19, with ANY as the default and no label update.
        21 -> { val fragment = target as UpcomingTransactionFragment
                val args = p2 as android.os.Bundle
                val filterValue = args.getSerializable("filterValue")
                    as? com.norledex.ebanking.models.TransactionCategory
                    ?: com.norledex.ebanking.models.TransactionCategory.ANY
                fragment.viewModel
                    .filterBy(filterValue)
                Unit }
        // Acts only for granted consent paired with one fixed target ID. The carousel values are
        // reset before the content fetch starts, so earlier values do not remain while new content
        // loads.
        22 -> { val userConsentState: UserConsentState = p1 as UserConsentState
                    val targetID: String = p2 as String
                    val activity = target as WelcomeActivity
                    if (userConsentState == UserConsentState.Granted && targetID == "Adobe_Optimize_Android") {
                        activity.signOnScreenViewModel.resetCarouselValues()
                        activity.getRequestHelpers().getHelper(LoginCarouselRequestHelper::class.java)
                            .fetchLoginCarouselContent()
                    }
                    Unit }
        // p1 is the card profile that was chosen and p2 tells whether deletion was requested.
        23 -> { val currentSelectedCardId = (p1 as com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile)
                    val isDeleteCardSelected: Boolean = (p2 as Boolean)
                    val sheet = target as SignOnSwitchCardBottomSheet
                    // The delete path hands the profile to the sheet's callback with a completion
                    // function and leaves the sheet open from here.
                    if (isDeleteCardSelected) {
                        sheet.callback
                            .removeCardProfile(currentSelectedCardId, SignOnFragmentFunction(sheet, 5) as () -> Unit)
                    } else {
                        // The selection path stores the profile on the view model and writes its
                        // id under the LAST_CARD_SELECTED preference key.
                        sheet.viewModel.selectedSavedCardProfile = currentSelectedCardId
                        BANKING.getUtilities()
                            .getPreferenceManager()
                            .setString(
                                "LAST_CARD_SELECTED",
                                sheet.viewModel.selectedSavedCardProfile.getId()
                            )
                        // The form type is chosen from the selected profile's preferences:
                        // BIOMETRIC when it uses fingerprint, SAVED_CARDS otherwise. The sheet is
                        // dismissed only after the form type is set.
                        if (sheet.viewModel
                                .selectedSavedCardProfile
                                .getPreferences()
                                .isUsesFingerprint
                        ) {
                            sheet.viewModel.signOnFormTypeLiveData
                                .setValue(SignOnFormFragment.FormType.BIOMETRIC)
                        } else {
                            sheet.viewModel.signOnFormTypeLiveData
                                .setValue(SignOnFormFragment.FormType.SAVED_CARDS)
                        }
                        sheet.dismiss()
                    }
                    Unit }
        // Same construction as kind 2, reading the navigator as a property of this factory.
        24 -> { val factory = target as DalteTraDiFactory?
                    val scope = p1 as org.koin.core.scope.Scope
                    com.norledex.daltetra.ui.router.DalteTraFeatureRouter(
                        factory?.navigator,
                        scope.get(com.norledex.services.routing.router.ApplicationRouter::class, null, null)
                    ) }
        // Counts elements shared with the collector's context; an emission from a foreign job fails.
        25 -> { var next = p1 as Int
                    // p1 is the count so far and p2 the current element of the emitting context.
                    // The returned count becomes p1 of the next step.
                    val element = (p2 as CoroutineContext.Element)
                    val key = element.key
                    val specifiedContext =
                        (target as SafeCollector<*>).collectContext.get(
                            key
                        )
                    // For non-Job elements, the collector's element under the same key must be the
                    // very same instance. A mismatch sets the count to Int.MIN_VALUE, and later +1
                    // steps leave it far below any real element count.
                    if (key !== Job) {
                        if (element !== specifiedContext) {
                            next = Int.MIN_VALUE
                        } else {
                            next = next + 1
                        }
                    } else {
                        // For the Job element, the emitting job's coroutine parent is resolved
                        // against the collector's job. Any result other than exactly that job, or
                        // null when the collector has no job, means the emission came from another
                        // coroutine and throws.
                        val expectedParent =
                            specifiedContext as Job?
                        val job = element as Job
                        val result = job.transitiveCoroutineParent(
                            expectedParent
                        )
                        if (result !== expectedParent) {
                            throw java.lang.IllegalStateException(
                                "Flow invariant is violated:\n\t\t" +
                                    "Emission from another coroutine is detected" +
                                    ".\n\t\tChild of $result" +
                                    ", expected child of $expectedParent" +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\t" +
                                    "To mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                            )
                        }
                        // The job counts only when the collector has one. For example, a collector
                        // context of Job J and dispatcher D, and an emitter with the same D and a
                        // child of J, gives 0 to 1 to 2, while no job on either side adds nothing.
                        if (expectedParent != null) {
                            next = next + 1
                        }
                    }
                    next }
        // Same construction as kind 2, for a third factory and router type.
        26 -> { val factory = target as KnowYourClientBannerDiFactory?
                    val scope = p1 as org.koin.core.scope.Scope
                    com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter(
                        factory?.navigator,
                        scope.get(com.norledex.services.routing.router.ApplicationRouter::class, null, null)
                    ) }
        else -> { val context = target as Context
                    // Any other kind returns the target's application context.
                    context.applicationContext }
    }
}
