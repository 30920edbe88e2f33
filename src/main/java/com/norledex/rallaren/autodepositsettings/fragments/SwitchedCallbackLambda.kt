/*
 * Bundles many unrelated callbacks into one Function1, so a single class can stand in for each of
 * them. The constructor's switch value chooses the behaviour, and target and payload carry
 * whatever that behaviour captured. Each call to invoke takes a per-call input, casts input,
 * target and payload to the types its branch needs, and acts on them. The branches bind
 * autodeposit settings screens, copy Google Pay tokens onto cards, fill Compose lazy lists,
 * register Koin modules, or route back presses from WebView screens. Instances share nothing; the
 * only mutable state touched is held by the captured objects themselves, such as Ref holders,
 * LiveData, view models and view bindings.
 */
package com.norledex.rallaren.autodepositsettings.fragments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.norledex.android.mobi.banking.DeepLinkHelper
import com.norledex.android.mobi.banking.extensions.navController
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.web.WebFragment
import com.norledex.android.mobi.banking.modules.web.autoreversefranchising.AutoReverseFranchisingFragment
import com.norledex.android.mobi.banking.modules.web.bankToBankTransfers.BankToBankTransfersFragment
import com.norledex.android.mobi.banking.modules.web.creditCardProductSwitch.CreditCardProductSwitchFragment
import com.norledex.android.mobi.banking.modules.web.creditscore.CheckCreditScoreFragment
import com.norledex.android.mobi.banking.modules.web.customerServices.CustomerServicesFragment
import com.norledex.android.mobi.banking.modules.web.docHub.DorriRoFragment
import com.norledex.app.alerts.ui.screens.AlertsScreensRoutes
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel
import com.norledex.app.di.CommonNativeDiFactory
import com.norledex.app.di.apiDiModule
import com.norledex.app.di.clientDiModule
import com.norledex.app.di.commonDiModule
import com.norledex.app.di.coreDiModule
import com.norledex.app.kmpintegration.di.platformModule
import com.norledex.ebanking.models.LoginCarouselContent
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.ebanking.models.nga.DeliveryChannel
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.bottomsheet.recipients.RallarenRecipientsBottomSheetFragment
import com.norledex.rallaren.bottomsheet.recipients.add.emailaddress.RallarenAddContactEmailAddressBottomSheetFragment
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.framework.controllers.featurediscovery.FeatureHighlight
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity
import com.norledex.googlepushpay.fragments.GooglePayLandingFragment
import com.norledex.googlepushpay.models.GooglePayToken
import com.norledex.home.ui.HomeViewModel
import com.norledex.daltetra.ui.plans.BalanceSummaryItem
import com.norledex.daltetra.ui.plans.PlansItemContent
import com.norledex.daltetra.ui.screens.plans.DalteTraPlansViewModel
import com.norledex.daltetra.ui.screens.plans.presenters.PlansGroupPresenter
import com.norledex.daltetra.ui.screens.transactions.DalteTraEligibleTransactionsViewModel
import com.norledex.daltetra.ui.screens.transactions.presenters.EligibleTransactionsPresenter
import com.norledex.daltetra.ui.transactions.EligibleItemContent
import com.norledex.daltetra.ui.transactions.EligibleTransactionsBannerItem
import com.norledex.models.AccountCompositeData
import com.norledex.openbanking.legacy.OpenBankingFragment
import com.norledex.otvc.viewmodel.OtvcValidationViewModel
import com.norledex.otvc.viewmodel.OtvcViewModelLambdas
import com.norledex.otvc.viewmodel.findDefaultDeliveryChannel
import com.norledex.profile.databinding.FragmentProfileAddressValidationBinding
import com.norledex.profile.ui.fragment.ProfileLandingDisposableEffect
import com.norledex.profile.ui.profilescreen.ItemContentTypeLookup
import com.norledex.profile.ui.profilescreen.ItemKeyLookup
import com.norledex.profile.ui.profilescreen.ItemsDefaultKey
import com.norledex.profile.ui.profilescreen.PhotoSelectorItemContent
import com.norledex.theme.spacing
import com.norledex.tools.basic.Utils
import com.norledex.unifiedconsent.di.unifiedconsentDiModule
import com.norledex.welcome.ui.views.PromotionalContent
import com.norledex.welcome.ui.views.handleOnContentClick
import app.ui.compose.AndroidContextModuleDefinition
import kotlin.jvm.internal.Ref
import app.ui.alert.DestinationChangeListener
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import com.norledex.theme.BankingTheme

/**
 * Shared callback implementation; [switch] selects which behaviour runs with the captured
 * [target] and [payload].
 */
class SwitchedCallbackLambda(
    val `switch`: Int,
    val target: Any?,
    val payload: Any?
) : Function1<Any?, Any?> {
    /**
     * Dispatches on switch; each branch casts input, target and payload to the types that branch
     * expects, so a mismatched combination fails with ClassCastException at the first cast.
     * Branches 6 and 17 return a Boolean, branch 12 returns whatever its last call
     * returns, the else branch returns null, and every other branch returns Unit.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.`switch`) {
            // Binds the edit screen for an existing registration. The binding gets a new
            // EmtAutodepositRegistration built from the input rather than the input itself, unlike
            // branch 1, which sets the instance it receives.
            0 -> {
                val registration = input as EmtAutodepositRegistration
                val fragment = target as RallarenAutodepositSettingsEditAutodepositFragment
                fragment.contentBinding.setActiveRegistration(EmtAutodepositRegistration(registration))
                fragment.containerScrollView = fragment.contentBinding.rallarenAutodepositSettingsEditAutodepositContainer
                fragment.accountStateContainerComponent = fragment.contentBinding.rallarenAutodepositSettingsEditAutodepositClientAccountContainer
                val clientAccount = fragment.contentBinding.rallarenAutodepositSettingsEditAutodepositClientAccount
                // The client account row opens through EditAutodepositClickListener with value 4,
                // and the wrapping DebouncedOnClickListener filters repeated taps.
                clientAccount.setOnClickListener(DebouncedOnClickListener(EditAutodepositClickListener(fragment, 4)))
                // A fresh RallarenAccountsViewModel is created just for this check. When only one
                // account can receive money, the row is disabled and its action icon visibility is
                // set to 8.
                if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.RECEIVE_MONEY)) {
                    clientAccount.isEnabled = false
                    clientAccount.setActionIconVisibility(8)
                }

                // validateAccount runs with false only while the fragment has a context, so
                // binding a detached fragment skips validation.
                if (fragment.context != null) {
                    fragment.validateAccount(false)
                }

                // payload is the saved instance state
                if (payload == null) {
                    // An error alert is shown only on a fresh start, meaning no saved state, and
                    // only when the account list is present but empty. A null list shows nothing.
                    val accounts = fragment.viewModel.accounts
                    if (accounts != null && accounts.isEmpty()) {
                        // requireContext throws IllegalStateException if the fragment is detached.
                        // The alert is skipped without error when the context does not implement
                        // Listener or returns no alert factory.
                        val listener = fragment.requireContext() as? RallarenAutodepositSettingsEditAutodepositFragment.Listener
                        listener?.getAlertFactory()?.showSingleErrorMessage(fragment.activity, "0141")
                    }
                }

                Unit
            }
            // Binds the register screen. The default account is posted as the active account, and
            // because postValue is asynchronous, observers see it on a later main-thread pass
            // rather than during this call.
            1 -> {
                val registration = input as EmtAutodepositRegistration
                val fragment = target as RallarenAutodepositSettingsRegisterAutodepositFragment
                fragment.contentBinding.setActiveRegistration(registration)
                val defaultAccount = fragment.viewModel.defaultAccount
                fragment.viewModel.activeAccount.postValue(defaultAccount)
                fragment.containerScrollView = fragment.contentBinding.rallarenAutodepositSettingsRegisterAutodepositContainer
                fragment.contactMethodContainer = fragment.contentBinding.rallarenAutodepositSettingsRegisterContactMethodContainer
                // A null contact-method view throws UninitializedPropertyAccessException here,
                // before any of the click listeners below are attached.
                val contactMethod: View = fragment.contentBinding.rallarenAutodepositSettingsRegisterContactMethod
                    ?: throw UninitializedPropertyAccessException("lateinit property contactMethodSelectionComponent has not been initialized")
                // All three click handlers on this screen are RegisterAutodepositClickHandler and
                // differ only by value: 3 for the contact method, 4 for the account row, 5 for the
                // terms link.
                contactMethod.setOnClickListener(DebouncedOnClickListener(RegisterAutodepositClickHandler(fragment, 3)))
                fragment.emailContainer = fragment.contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientEmailContainer
                fragment.mobilePhoneContainer = fragment.contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientMobilePhoneContainer
                fragment.accountContainer = fragment.contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientAccountContainer
                val clientAccount = fragment.contentBinding.rallarenAutodepositSettingsRegisterAutodepositClientAccount
                clientAccount.setOnClickListener(DebouncedOnClickListener(RegisterAutodepositClickHandler(fragment, 4)))
                val termsLink: View = fragment.contentBinding.rallarenAutodepositSettingsTermsAndConditionsLink
                termsLink.setOnClickListener(DebouncedOnClickListener(RegisterAutodepositClickHandler(fragment, 5)))
                if (RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.RECEIVE_MONEY)) {
                    clientAccount.isEnabled = false
                    clientAccount.setActionIconVisibility(8)
                }

                // Picks the default registration type only when arriving from the receive-money
                // entry point, then clears the flag so later binds skip this block. Example: email
                // registered and mobile not gives MOBILE; both registered gives EMAIL; email not
                // registered gives EMAIL whatever the mobile state.
                if (fragment.viewModel.receiveMoneyEntryPoint) {
                    val emailRegistered = fragment.viewModel.isUserEmailRegisteredForAutoDeposit(BANKING.getSessionInfo())
                    val mobileRegistered = fragment.viewModel.isUserMobileRegisteredForAutoDeposit(BANKING.getSessionInfo())
                    if (emailRegistered && mobileRegistered) {
                        fragment.viewModel.setDefaultActiveRegistration(null, EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL)
                    } else if (emailRegistered) {
                        fragment.viewModel.setDefaultActiveRegistration(null, EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE)
                    } else {
                        fragment.viewModel.setDefaultActiveRegistration(null, EmtAutodepositRegistration.EmtDirectDepositRegistrationType.EMAIL)
                    }
                    fragment.viewModel.receiveMoneyEntryPoint = false
                }

                // payload is the saved instance state
                if (payload == null) {
                    // Same empty-accounts check as branch 0, but the alert factory comes from the
                    // fragment's own listener field, and a null listener skips the alert.
                    val accounts = fragment.viewModel.accounts
                    if (accounts != null && accounts.isEmpty()) {
                        fragment.listener?.getAlertFactory()?.showSingleErrorMessage(fragment.activity, "0141")
                    }
                }

                Unit
            }
            // Acts only on the highlight whose elementId is "rallarenOneTimeRecipient"; a null
            // highlight or any other id does nothing and returns Unit.
            2 -> {
                val highlight = input as FeatureHighlight?
                if (highlight?.elementId == "rallarenOneTimeRecipient") {
                    // Looper.myLooper() is force-unwrapped, so calling this on a thread without a
                    // Looper throws NullPointerException. The runnable, built from the fragment
                    // and activity with value 12, runs 200 ms later on that same thread.
                    val handler = Handler(Looper.myLooper()!!)
                    val fragment = target as RallarenRecipientsBottomSheetFragment
                    val activity = payload as FragmentActivity
                    handler.postDelayed(com.adobe.marketing.mobile.internal.configuration.ConfigurationTaskRunnable(12, fragment, activity), 200L)
                }

                Unit
            }
            // Closes the add-email sheet. A null element leaves the view model's email untouched;
            // otherwise it is written with setValue, which LiveData allows only on the main
            // thread. The cast requires the exposed LiveData to really be a MutableLiveData.
            3 -> {
                val view = input as View
                val ref = target as Ref.ObjectRef<String?>
                val fragment = payload as RallarenAddContactEmailAddressBottomSheetFragment
                if (ref.element != null) {
                    (fragment.viewModel.deviceContactEmailAddress as MutableLiveData<String?>).value = ref.element
                }

                // The keyboard is hidden through the passed view, and only then is the sheet
                // dismissed.
                Utils.hideKeyboard(view)
                fragment.dismiss()
                Unit
            }
            // Looks up the token whose tokenId equals the card's interacDebitTokenId; a missing
            // token counts as not default. If the card is not default, a payment-card copy is
            // requested and made default, and nothing happens when the copy is null. If it is
            // already default, the screen pops back, resetting the view model first unless
            // multiFlow is set.
            4 -> {
                val tokens = input as List<GooglePayToken>
                val card = payload as GooglePayDebitCard
                val token = tokens.firstOrNull { it.tokenId == card.interacDebitTokenId }
                val isDefault = token?.default ?: false
                val activity = target as GooglePushPayLandingActivity
                if (!isDefault) {
                    val paymentCard = activity.googlePushPayViewModel.preparePaymentCardCopyFromDebitCard(card)
                    if (paymentCard != null) {
                        activity.onMakePaymentCardDefaultClicked(paymentCard, true)
                    }
                } else {
                    if (!activity.googlePushPayViewModel.multiFlow) {
                        activity.googlePushPayViewModel.reset()
                    }
                    activity.navController.popBackStack()
                }

                Unit
            }
            // Merges fresh tokens into the cached cards by matching a token's lastFour against
            // each card's cardSuffix, where the first matching token wins. Payment cards are
            // replaced by copies carrying the token id, state and default flag, and a null list
            // becomes an empty list. After both lists are rewritten, the landing fragment's
            // adapter is reset.
            5 -> {
                val tokens = input as List<GooglePayToken>
                val cards = target as PaymentCards
                cards.paymentCards = cards.paymentCards?.map { card ->
                    val token = tokens.firstOrNull { it.lastFour == card.cardSuffix }
                    if (token != null) {
                        card.copy(tokenId = token.tokenId, tokenStatus = token.tokenState, isCardDefault = token.default)
                    } else {
                        card
                    }
                } ?: emptyList()

                // network 5 is the Interac token, network 4 the Visa Debit token
                cards.debitCards = cards.debitCards?.map { card ->
                    val interacToken = tokens.firstOrNull { it.lastFour == card.cardSuffix && it.network == 5 }
                    // Debit cards are changed in place rather than copied. Example: a token with
                    // lastFour "1234" and network 5 fills the Interac fields of the card with
                    // suffix "1234". A network 4 token with the same suffix fills that card's Visa
                    // fields. A card with no matching token is kept unchanged.
                    if (interacToken != null) {
                        card.interacDebitTokenStatus = interacToken.tokenState
                        card.interacDebitTokenId = interacToken.tokenId
                        card.isInteracDebitDefault = interacToken.default
                    }
                    val visaToken = tokens.firstOrNull { it.lastFour == card.cardSuffix && it.network == 4 }
                    if (visaToken != null) {
                        card.visaDebitTokenStatus = visaToken.tokenState
                        card.visaDebitTokenId = visaToken.tokenId
                        card.isVisaDebitDefault = visaToken.default
                    }
                    card
                } ?: emptyList()

                (payload as GooglePayLandingFragment).presenter.getAdapter().reset()
                Unit
            }
            // Removes the error item from the home state's list. The branch returns true whether
            // or not the item was present, because the result of remove is ignored.
            6 -> {
                (target as HomeViewModel.HomeState).accountCardsDataItem.remove(payload as AccountCompositeData.AccountErrorData)
                true
            }
            // Lays out the plans list: one balance summary row, then a full-width divider inset by
            // spacing sizeRef8 and 1 dp thick, then one row per existing plan, chosen by index. An
            // empty plan list still shows the summary and the divider.
            7 -> {
                val scope = input as LazyListScope
                val model = payload as DalteTraPlansViewModel
                scope.item { BalanceSummaryItem(model)(this) }
                scope.item {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef8),
                        color = BankingTheme.colors.outlineHover,
                        thickness = 1.dp,
                    )
                }
                val existingPlans = (target as PlansGroupPresenter).existingPlans
                scope.items(existingPlans.size) { index ->
                    PlansItemContent(existingPlans, model)(this, index)
                }
                Unit
            }
            // Emits the banner first, then one block of rows for each map entry. The keys are
            // ignored, and the blocks follow the map's iteration order. A null or empty map yields
            // only the banner, and payload is cast only inside the loop, so a wrong payload fails
            // only once an entry exists.
            8 -> {
                val scope = input as LazyListScope
                val presenter = target as EligibleTransactionsPresenter
                scope.item { EligibleTransactionsBannerItem(presenter)(this) }
                val eligibleTransactionsMap = presenter.eligibleTransactionsMap
                if (eligibleTransactionsMap != null) {
                    for ((_, transactions) in eligibleTransactionsMap) {
                        val model = payload as DalteTraEligibleTransactionsViewModel
                        scope.items(transactions.size) { index ->
                            EligibleItemContent(transactions, model)(this, index)
                        }
                    }
                }

                Unit
            }
            // Turns an index callback into an item callback. An index outside the payload list
            // throws IndexOutOfBoundsException, and the target's return value is dropped in favour
            // of Unit.
            9 -> {
                val index = input as Int
                val item = (payload as List<*>)[index]
                (target as (Any?) -> Any?).invoke(item)
                Unit
            }
            10 -> {
                // Returns Unit at once while the channel LiveData holds no value yet.
                val deliveryChannels = (target as LiveData<ArrayList<DeliveryChannel>?>).value ?: return Unit
                val model = payload as OtvcValidationViewModel
                // The default channel is chosen only when none is set, so an existing choice is
                // never overwritten; a null result from findDefaultDeliveryChannel leaves it
                // unset.
                if (model.deliveryChannel.value == null) {
                    val channel = findDefaultDeliveryChannel(deliveryChannels)
                    if (channel != null) {
                        model.deliveryChannel.postValue(channel)
                    }
                }

                Unit
            }
            // Marks every row from 0 through payload size minus 1 as changed; for example, 3
            // addresses refresh rows 0, 1 and 2. With no adapter attached, nothing happens.
            11 -> {
                (target as FragmentProfileAddressValidationBinding).content.addressList.adapter
                    ?.notifyItemRangeChanged(0, (payload as List<*>).size)
                Unit
            }
            // A DestinationChangeListener built from the state with value 5 is registered on the
            // controller. Both are then passed to ProfileLandingDisposableEffect, whose result
            // becomes this branch's return value.
            12 -> {
                val state = payload as MutableState<*>
                val listener = DestinationChangeListener(state, 5)
                val controller = target as NavController
                controller.addOnDestinationChangedListener(listener)
                ProfileLandingDisposableEffect(controller, listener)
            }
            // Each photo row gets a key from ItemKeyLookup, driven by OtvcViewModelLambdas with
            // value 25, and a content type from ItemContentTypeLookup. Every row receives the
            // whole photo list and the map of click actions, and its index selects the row's
            // photo.
            13 -> {
                val scope = input as LazyListScope
                val keySelector = OtvcViewModelLambdas(25)
                val photos = target as List<Any?>
                val photoMap = payload as Map<String, () -> Unit>
                scope.items(
                    photos.size,
                    ItemKeyLookup(keySelector as (Any?) -> Any, photos),
                    ItemContentTypeLookup(ItemsDefaultKey, photos)
                ) { index ->
                    PhotoSelectorItemContent(photos, photoMap).Content(this, index)
                }
                Unit
            }
            // Hands the promotional content's activity, the clicked carousel item and the
            // deep-link helper to handleOnContentClick.
            14 -> {
                val content = input as LoginCarouselContent
                handleOnContentClick((target as PromotionalContent).activity, content, payload as DeepLinkHelper)
                Unit
            }
            // Mode 15 (the profiling SDK's lifecycle effect), mode 18 (the coroutines mutex's
            // unlock on cancellation) and the last mode (the analytics SDK's datastore-backed
            // history update) were library code merged into this class; no project code creates
            // them and the helpers they named are not in the libraries, so they are left out.
            16 -> {
                // The selected subtopic or channel is stored on the view model before navigation
                // to the subtopic route, so the view model already holds it when navigate runs.
                val item = input as MarketingPreferencesViewModel.SubtopicOrDeliveryChannelItem
                (target as MarketingPreferencesViewModel).setSelectedSubtopicDetails(item)
                val route = AlertsScreensRoutes.SubtopicScreen.route
                (payload as NavHostController).navigate(route)
                Unit
            }
            17 -> {
                // Matches only the first element equal to payload; every other element passes.
                val ref = target as Ref.BooleanRef
                // Example: with payload 3, inputs 1, 3, 3 return true, false, true, so used as a
                // filter predicate it drops only the first 3. The Ref keeps its state across
                // calls, so reusing it after a match lets every element pass.
                if (!ref.element && input == payload) {
                    ref.element = true
                    false
                } else {
                    true
                }
            }
            19 -> {
                // The target callback runs on the application first; then the five modules are
                // registered in the listed order, with null passed to coreDiModule.
                val application = input as KoinApplication
                (target as (KoinApplication) -> Unit).invoke(application)
                application.modules(
                    coreDiModule(null),
                    commonDiModule(payload as CommonNativeDiFactory),
                    clientDiModule(),
                    apiDiModule(),
                    unifiedconsentDiModule()
                )
                Unit
            }
            20 -> {
                // Back handling steps through the WebView history while it can, and exits the
                // fragment only once no history is left; branches 23 to 28 repeat this pattern
                // with different exits.
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (payload as WebFragment).exitToLauncher()
                }

                Unit
            }
            21 -> {
                // Here the WebView comes from Compose state; a null view is treated like one with
                // no history and finishes to the root page.
                val state = target as MutableState<WebView?>
                val webView = state.value
                if (webView != null && webView.canGoBack()) {
                    state.value?.goBack()
                } else {
                    (payload as AutoReverseFranchisingFragment).finishToRootPage()
                }

                Unit
            }
            22 -> {
                // The Android context is set before any module is loaded. The module list is a
                // module built from that context with value 2, then platformModule, then the
                // payload's modules in array order.
                val application = input as KoinApplication
                val context = target as Context
                application.androidContext(context)
                application.modules(
                    listOf(module(moduleDeclaration = AndroidContextModuleDefinition(context, 2)), platformModule) +
                        (payload as Array<Module>).toList()
                )
                Unit
            }
            23 -> {
                // Goes back in the page history, or finishes the bank-to-bank transfers fragment
                // to its root page once the history is exhausted.
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (payload as BankToBankTransfersFragment).finishToRootPage()
                }

                Unit
            }
            24 -> {
                // Goes back in the page history, or exits the credit card product switch fragment
                // to the launcher.
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (payload as CreditCardProductSwitchFragment).exitToLauncher()
                }

                Unit
            }
            25 -> {
                // Goes back in the page history, or exits the credit score fragment to the
                // launcher.
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (payload as CheckCreditScoreFragment).exitToLauncher()
                }

                Unit
            }
            26 -> {
                // Goes back in the page history, or exits the customer services fragment to the
                // launcher.
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (payload as CustomerServicesFragment).exitToLauncher()
                }

                Unit
            }
            27 -> {
                // Goes back in the page history, or exits the DorriRoFragment to the launcher.
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (payload as DorriRoFragment).exitToLauncher()
                }

                Unit
            }
            28 -> {
                // Goes back in the page history, or calls relaunchOrFinish on the open banking
                // fragment when nothing is left to go back to.
                val view = target as WebView
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    (payload as OpenBankingFragment).relaunchOrFinish()
                }

                Unit
            }
            else -> null
        }
    }
}
