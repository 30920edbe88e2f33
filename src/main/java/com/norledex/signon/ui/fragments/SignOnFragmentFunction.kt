/*
 * Provides one function object whose index picks one of many small actions. Each action casts the
 * stored target to the type it needs and returns its own result. The actions build the sign-on
 * view model factory, format a card number or a greeting, change navigation and bottom-sheet
 * state, set up a web view client, iterate over arrays and sequences, and make a few view model or
 * activity calls. Callers must pair every index with a target of the matching type, because a
 * mismatch throws ClassCastException on invoke.
 */
package com.norledex.signon.ui.fragments

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.openaccount.activity.OAOWebKitActivity
import com.norledex.android.mobi.openaccount.activity.ProductSelectorWebViewClient
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.app.domain.SharedUiState
import com.norledex.component.collapsibletextfield.CollapsibleTextFieldBindingModel
import com.norledex.talvolor.ui.screens.confirmation.ConfirmationViewModel
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.openbanking.legacy.OpenBankingFragment
import com.norledex.signon.R
import com.norledex.signon.services.SignOnCarouselRequestHelper
import com.norledex.signon.services.SignOnCarouselService
import com.norledex.signon.services.SignOnRequestHelper
import com.norledex.signon.services.SignOnService
import com.norledex.signon.ui.viewmodels.SignOnExpressCardViewModel
import com.norledex.signon.ui.viewmodels.SignOnViewModel
import com.norledex.signon.ui.viewmodels.SignOnViewModelFactory
import com.norledex.tools.basic.resources.StringResource
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.transferfunds.ui.screen.getTime
import com.norledex.upcomingtransactions.ui.fragments.TransactionConfirmationFragment
import com.norledex.upcomingtransactions.ui.viewmodels.TransactionDetailsViewModel
import com.norledex.welcome.fragment.SignOnFormFragment
import com.norledex.welcome.fragment.SignOnSwitchCardBottomSheet
import java.util.Calendar

/**
 * Nothing is computed at construction, and each invoke casts target again, so repeated calls see
 * the target's current state.
 */
class SignOnFragmentFunction(private val target: Any?, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // The two request helpers are looked up by their helper class and cast to the service
        // types the factory takes, so a helper registered under another type fails here.
        0 -> SignOnViewModelFactory(CoroutineDispatcherProvider(), (target as SignOnFragment).requireBankingActivity().getRequestHelpers().getHelper(SignOnCarouselRequestHelper::class.java) as SignOnCarouselService, (target as SignOnFragment).requireBankingActivity().getRequestHelpers().getHelper(SignOnRequestHelper::class.java) as SignOnService, (target as SignOnFragment).aemBaseUrl, (target as SignOnFragment).args)
        // Splits the card number into four groups of four characters: 1111222233334444 becomes
        // 1111 2222 3333 4444. Fewer than 16 characters throws from subSequence, and any
        // characters past 16 are dropped.
        1 -> "${(target as SignOnExpressCardViewModel).cardNumber.subSequence(0, 4)} ${(target as SignOnExpressCardViewModel).cardNumber.subSequence(4, 8)} ${(target as SignOnExpressCardViewModel).cardNumber.subSequence(8, 12)} ${(target as SignOnExpressCardViewModel).cardNumber.subSequence(12, 16)}"
        // firstLaunch always gives the welcome text. Otherwise the hour picks the greeting: 16
        // gives afternoon, 17 evening and 11 morning, and the else covers only hours outside 0 to
        // 23.
        2 -> if((target as SignOnViewModel).args.firstLaunch) StringResource(R.string.signon_welcome) else when {((target as SignOnViewModel).today.get(Calendar.HOUR_OF_DAY) in 12..16) -> StringResource(R.string.signon_greeting_afternoon)
            ((target as SignOnViewModel).today.get(Calendar.HOUR_OF_DAY) in 17..23) -> StringResource(R.string.signon_greeting_evening)
            ((target as SignOnViewModel).today.get(Calendar.HOUR_OF_DAY) in 0..11) -> StringResource(R.string.signon_greeting_morning)
            else -> StringResource(R.string.signon_welcome)
        }
        3 -> mutableStateOf(getTime(target as Calendar))
        // The value of resetState is returned, and the back stack is popped only after the state
        // has been reset.
        4 -> (target as TransactionConfirmationFragment).detailsViewModel.resetState().also {
            ( target as TransactionConfirmationFragment ).findNavController().popBackStack()

        }

        // run assigns an empty CardProfile to clear the selection, so this branch returns Unit.
        // With no saved profiles, the form switches to NO_SAVED_CARDS and the sheet closes;
        // otherwise it switches to NEW_CARD and stays open. The list adapter is refreshed in both
        // cases, and the !! throws if no adapter is set.
        5 -> (target as SignOnSwitchCardBottomSheet).viewModel.run { selectedSavedCardProfile = CardProfile() }.also {
            if ((target as SignOnSwitchCardBottomSheet).viewModel.savedCardProfiles.isEmpty()) {
                (target as SignOnSwitchCardBottomSheet).viewModel.signOnFormTypeLiveData.setValue(SignOnFormFragment.FormType.NO_SAVED_CARDS)
                (target as SignOnSwitchCardBottomSheet).dismiss()
            } else {
                (target as SignOnSwitchCardBottomSheet).viewModel.signOnFormTypeLiveData.setValue(SignOnFormFragment.FormType.NEW_CARD)
            }
            ( target as SignOnSwitchCardBottomSheet ).contentBinding.savedCardsListView.adapter!!.notifyDataSetChanged()
        }

        // Index 6 was merged in from the session library's id generator, which no project code
        // reaches and whose class the library no longer holds.
        // The activity fills every listener role for the web view client.
        7 -> {
            // Create ProductSelectorWebView Client
            ProductSelectorWebViewClient(target as OAOWebKitActivity, target as OAOWebKitActivity, target as OAOWebKitActivity).apply {
                setLoadingListener(target as OAOWebKitActivity)
                setDownloadListener(target as OAOWebKitActivity)
                setEmberWebViewListener(target as OAOWebKitActivity)
                setActivity(target as OAOWebKitActivity)
            }
        }

        // Reads the loading flag from the state's value at call time, so calling again after a
        // change gives the new answer.
        8 -> (target as State<SharedUiState>).value.loading.isLoading()
        9 -> (target as SharedStateViewModel).showGlobalErrorDialog(emptyList())
        // Indices 10 to 17 return an iterator over the target for each supported container kind,
        // except 16, which returns the target unchanged.
        10 -> (target as CharArray).iterator()
        11 -> (target as FloatArray).iterator()
        12 -> (target as BooleanArray).iterator()
        13 -> (target as Array<*>).iterator()
        14 -> (target as DoubleArray).iterator()
        15 -> (target as Iterable<*>).iterator()
        16 -> target
        17 -> (target as CharSequence).iterator()
        18 -> (target as ConfirmationViewModel).featuresPlugin.enabled(com.norledex.services.featureflag.FeatureFlag.ACCESS_TO_DEPOSITED_FUNDS)
        19 -> (target as LinkAccountViewModel).onConfirmSlot()
        20 -> (target as OpenBankingActivity).getAnalyticsTrackingManager().getSecurityHubPackage().trackConsumerDrivenBankingSelectedAction()
        21 -> (target as OpenBankingFragment).relaunchOrFinish()
        // True when the field holds non-empty text or was expanded by the user.
        22 -> ((target as CollapsibleTextFieldBindingModel).content.value != null && (target as CollapsibleTextFieldBindingModel).content.value!!.isNotEmpty()) || (target as CollapsibleTextFieldBindingModel).expandedAction.value == true
        else -> (target as RallarenAutodepositSettingsActivity).superOnBackPressed()
    }
}
