/*
 * Routes each value from a flow to one of many unrelated fragments, view models, repositories or
 * state holders, choosing the branch by the integer tag fixed at construction. Every emission
 * casts both the stored target and the incoming value to the types that branch expects, then
 * updates view bindings, mutable state or data holders, or forwards the value to a callback,
 * channel or LiveData scope. A target paired with the wrong tag fails with ClassCastException on
 * the first emission, not at construction. Some branches rethrow step-up failures, which ends the
 * collect call. The file-level suppression lets the code reach members the compiler would
 * otherwise reject as not visible from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.activity

import actions.NoOpClickAction
import lambdas.SwitchLambda

import android.view.View

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.State
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveDataScope

import com.norledex.accounts.mortgage.ui.fragments.AccountDetailsMortgageSummaryFragment
import com.norledex.accounts.mortgage.ui.fragments.MortgageSummaryCallback
import com.norledex.accounts.mortgage.ui.helpers.composeAccountMortgageSummaryData
import com.norledex.android.mobi.banking.DeepLinkActivity
import com.norledex.android.mobi.banking.extensions.setDialogSpawnOnClickListener
import com.norledex.app.MainApplication
import com.norledex.app.domain.SharedUiState
import com.norledex.app.modules.accounts.fragments.DeferredActionFunction
import com.norledex.app.modules.systemaccess.settings.SettingsClickHandler
import com.norledex.chat.livechat.tools.LiveChatState
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewUiState
import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import com.norledex.digitalpresentment.domain.models.DigitalPresentments
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.types.MortgageRateType
import com.norledex.talvolor.ui.fragment.TalvoLorLandingFragment
import com.norledex.talvolor.ui.screens.landing.LandingUiState
import com.norledex.talvolor.ui.screens.landing.LandingViewModel
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.models.RallarenScheduleConfirmationUiModel
import com.norledex.rallaren.sendmoney.fragments.RallarenConfirmationActionHandler
import com.norledex.rallaren.sendmoney.fragments.RallarenSendMoneyConfirmationFragment
import com.norledex.extensions.loopAnimation
import com.norledex.home.ui.IndexAtMostTwoCheck
import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import com.norledex.openbanking.screen.OpenBankingEvent
import com.norledex.openbanking.screen.OpenBankingViewModel
import com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment
import com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment
import com.norledex.otvc.verification.ui.fragment.RegisterPushActionClickListener
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationUiState
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushUiState
import com.norledex.profile.ui.fragment.ProfileAddressFragment
import com.norledex.profile.ui.fragment.ProfileEmailFragment
import com.norledex.profile.ui.fragment.ProfileOccupationFragment
import com.norledex.profile.ui.fragment.ProfileOtherAddressFragment
import com.norledex.profile.ui.fragment.ProfilePhoneFragment
import com.norledex.profile.ui.fragment.ProfilePhoneSmsValidationFragment
import com.norledex.profile.ui.fragment.ProfileRoutingFragment
import com.norledex.profile.ui.viewmodel.ProfileAddressUiState
import com.norledex.profile.ui.viewmodel.ProfileEmailUiState
import com.norledex.profile.ui.viewmodel.ProfileLandingUiModel
import com.norledex.profile.ui.viewmodel.ProfileOccupationUiState
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationUiState
import com.norledex.profile.ui.viewmodel.ProfilePhoneUiState
import com.norledex.services.api.accounts.models.AccountDetailsApiData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.tools.basic.resources.getString

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects flow values and routes each one to the handler chosen by [tag], acting on [target].
 * The optimizer had merged library collectors (picture-in-picture hint, text toolbar, DataStore,
 * paging) in as further tags; the library jars hold those.
 */
class TaggedFlowCollector(
    @JvmField val target: Any,
    @JvmField val tag: Int,
) : FlowCollector<Any?> {

    /**
     * Casts to generic types such as State<(Boolean) -> Unit> check only the erased class at
     * runtime, so a wrong type argument is not caught here and fails later where the value is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The tag never changes, so each instance always takes the same branch. Any tag without
        // its own case falls to the else branch, which requires a ProfileRoutingFragment target.
        when (tag) {
            // Reading the state's value on every emission calls whichever callback the state holds
            // at that moment, not one captured at construction.
            2 -> (target as State<(Boolean) -> Unit>).value((value as Boolean))
            // Forwards every value unchanged, including null, to the LiveData builder scope.
            5 -> (target as LiveDataScope<Any?>).emit(value)
            // trySend does not suspend, and its result is ignored, so a value is dropped if the
            // channel is full or closed.
            7 -> (target as Channel<Unit>).trySend((value as Unit))
            9 -> {
                val acct = value as AccountDetailMortgage
                target as AccountDetailsMortgageSummaryFragment
                // Variable rate is shown only in the main brand's variant and when the account's
                // rate type code maps to VARIABLE; a null rate type or unknown code yields false.
                val isVariable = target.isCibcVariant &&
                        acct.interestRateType?.let { MortgageRateType.find(it.code) } == MortgageRateType.VARIABLE
                target.adapter.submitList(composeAccountMortgageSummaryData(
                    acct, isVariable, SwitchLambda(21), MortgageSummaryCallback(target, 2)
                ))
            }
            // The emitted value is ignored; every emission triggers a new config fetch.
            10 -> (target as DeepLinkActivity).fetchAppConfig()
            // Nothing happens when otvcHandler is null or its first component is null.
            11 -> (value as SharedUiState).otvcHandler?.first?.let { (target as MainApplication).handleOTVCFlow(it) }
            12 -> {
                target as LiveChatViewModel
                // Only AVAILABLE and ACTIVE change the UI state; every other chat state leaves it
                // as it was.
                when (value as LiveChatState) {
                    LiveChatState.AVAILABLE -> target.uiState.update { it.copy(chatEnded = true) }
                    LiveChatState.ACTIVE -> target.uiState.update { it.copy(chatStarted = true) }
                    else -> Unit
                }
            }
            // toInt truncates toward zero, so 3.9 becomes 3, and a Long outside the Int range
            // wraps around.
            13 -> (target as MutableIntState).intValue = (value as Number).toInt()
            14 -> {
                // A Success result replaces the stored presentments, a Failure only logs and keeps
                // the previous data, a StepUpFailure is rethrown out of emit, and any other
                // result, such as Loading, does nothing.
                target as DigitalPresentmentRepositoryImpl
                val result = value as NetworkResultState<DigitalPresentments>
                if (result is NetworkResultState.Success) target._digitalPresentmentsContentData.value = result.data
                if (result is NetworkResultState.Failure) println("Error loading AEM ${result.exception.message}")
                if (result is NetworkResultState.StepUpFailure) throw result.exception
            }
            15 -> {
                target as TalvoLorLandingFragment
                val uiState = value as LandingUiState
                // update returns a new counter that must be assigned back. The loader then follows
                // the counter's combined isLoading, not uiState.isLoading directly.
                target.loadingCounter = target.loadingCounter.update("atdfLoading", uiState.isLoading)
                target.showLoader(target.loadingCounter.isLoading())
            }
            16 -> {
                // Each result is keyed by its id: Loading marks that id as loading, and Success
                // clears it and stores the account details. For Failure, the error is recorded for
                // the id, and a second update then clears accountDetails and isLoading. The
                // updates run in the written order within one emission.
                target as LandingViewModel
                val result = value as NetworkResultState<AccountDetailsApiData>
                if (result is NetworkResultState.Loading) target.mutableUiState.update { it.loading(result.id, loading = true) }
                if (result is NetworkResultState.Failure) target.mutableUiState.update { it.error(result.id, result.exception) }
                if (result is NetworkResultState.Success) target.mutableUiState.update { it.loading(result.id, loading = false).copy(accountDetails = result.data) }
                if (result is NetworkResultState.StepUpFailure) throw result.exception
                if (result is NetworkResultState.StepUpFailure) throw result.exception
                if (result is NetworkResultState.Failure) target.mutableUiState.update { it.copy(error = result.exception, accountDetails = null, isLoading = false) }
            }
            17 -> {
                target as RallarenSendMoneyConfirmationFragment
                val uiModel = value as RallarenScheduleConfirmationUiModel
                // The frame heading uses the model's drawable and the resolved transfer text; the
                // remaining lines resolve the other string resources from the same model into the
                // content binding.
                target.frameBinding.model =
                    target.prepareFrameBinding(uiModel.headingDrawableRes, target.getString(uiModel.transferSendTextRes))
                target.contentBinding.rallarenConfirmationStoppingBankTransfer
                    .setText(target.getString(uiModel.stoppingBankTransferWarningTextRes))
                target.contentBinding.rallarenSendMoneyConfirmationTrackTransfer
                    .setPrimaryDataText(target.getString(uiModel.trackTransactionTitleRes))
                target.contentBinding.rallarenSendMoneyConfirmationTrackTransfer
                    .setSecondaryDataText(target.getString(uiModel.trackTransactionContentRes))

                // With trackTransactionUpcoming true the handler is built with 3, otherwise with
                // 4. Either way it is wrapped in DebouncedOnClickListener and replaces the
                // previous listener on each emission.
                val clickListener = if (uiModel.trackTransactionUpcoming)
                    DebouncedOnClickListener(RallarenConfirmationActionHandler(target, 3))
                else DebouncedOnClickListener(RallarenConfirmationActionHandler(target, 4))
                target.contentBinding.rallarenSendMoneyConfirmationTrackTransfer
                    .setOnClickListener(clickListener)

                target.contentBinding.rallarenSendMoneyConfirmationDirectDepositEnabledInformationMessage
                    .setSecondaryDataText(target.getString(uiModel.autoDepositWarningText))
            }
            // A new derived state is built from the integer and read once, so only the current
            // result is written; nothing keeps observing it afterwards.
            18 -> (target as MutableState<Any?>).value =
                derivedStateOf(IndexAtMostTwoCheck((value as Number).toInt())).value
            19 -> {
                // Success stores the banner content, and Failure sets it to null.
                // trackBlockingLoading receives true only for Loading and false for every other
                // result, so a Success for id 7 reports (7, false). A StepUpFailure is still
                // reported as not loading before it is rethrown.
                target as KnowYourClientBannerRepositoryImpl
                val result = value as NetworkResultState<ContentFile>
                if (result is NetworkResultState.Success) target.bannerDataState.value = result.data
                if (result is NetworkResultState.Loading) target.featureRouter.parent.trackBlockingLoading(result.id, true)
                else target.featureRouter.parent.trackBlockingLoading(result.id, false)
                if (result is NetworkResultState.Failure) target.bannerDataState.value = null
                if (result is NetworkResultState.StepUpFailure) throw result.exception
            }
            20 -> (target as OpenBankingViewModel).handleEvent(value as OpenBankingEvent)
            21 -> {
                target as OtvcIdentityVerificationPushFragment
                val uiState = value as OtvcIdentityVerificationUiState
                val binding = target.binding
                // The loop animation and the container visibility both follow loading. GONE rather
                // than INVISIBLE lets the container give up its layout space.
                binding.loadingView.loader.loopAnimation(uiState.loading)
                binding.loadingView.loaderContainer.visibility = if (uiState.loading) View.VISIBLE else View.GONE
                binding.content.verificationCodeGroup.visibility = if (uiState.verificationFieldsVisible) View.VISIBLE else View.GONE
                binding.buttons.positiveAction.setText(target.getString(uiState.positiveActionText))
                // The click handler is rebuilt on each emission with the current uiState, so a
                // click acts on the latest state, not an earlier one.
                binding.buttons.positiveAction.setOnClickListener(SettingsClickHandler(6, uiState, target))
            }
            22 -> {
                target as OtvcVerificationRegisterPushFragment
                val uiState = value as OtvcVerificationRegisterPushUiState
                val binding = target.binding
                binding.loadingView.loaderContainer.visibility = if (uiState.loading) View.VISIBLE else View.GONE
                binding.loadingView.loader.loopAnimation(uiState.loading)
                // The message resource is parsed as HTML in legacy mode, with no image getter or
                // custom tag handler.
                binding.content.registerMessage.text =
                    HtmlCompat.fromHtml(target.getString(uiState.registerMessage), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
                // When the device is already registered, the positive button opens a dialog built
                // from the model, with the deferred action and the no-op action as its callbacks.
                // Otherwise a plain register listener replaces it.
                if (uiState.deviceAlreadyRegistered) {
                    binding.buttons.positiveAction.setDialogSpawnOnClickListener(
                        target.requireActivity(),
                        uiState.deviceAlreadyRegisteredMessageModel,
                        DeferredActionFunction(target, 24) as () -> Unit,
                        NoOpClickAction(8)
                    )
                } else binding.buttons.positiveAction
                    .setOnClickListener(RegisterPushActionClickListener(target, 1))
            }
            23 -> {
                target as ProfileAddressFragment
                val uiState = value as ProfileAddressUiState
                // This branch and the profile branches below apply the same loader pattern,
                // differing only in the fragment and UI state types they cast to.
                target.binding.loadingView.loader.loopAnimation(uiState.loading)
                target.binding.loadingView.loaderContainer.visibility = if (uiState.loading) View.VISIBLE else View.GONE
            }
            24 -> {
                target as ProfileEmailFragment
                val uiState = value as ProfileEmailUiState
                target.binding.loadingView.loader.loopAnimation(uiState.loading)
                target.binding.loadingView.loaderContainer.visibility = if (uiState.loading) View.VISIBLE else View.GONE
            }
            25 -> {
                target as ProfileOccupationFragment
                val uiState = value as ProfileOccupationUiState
                target.binding.loadingView.loader.loopAnimation(uiState.loading)
                target.binding.loadingView.loaderContainer.visibility = if (uiState.loading) View.VISIBLE else View.GONE
            }
            26 -> {
                target as ProfileOtherAddressFragment
                // The other-address fragment reuses ProfileAddressUiState, the same state type as
                // the address branch.
                val uiState = value as ProfileAddressUiState
                target.binding.loadingView.loader.loopAnimation(uiState.loading)
                target.binding.loadingView.loaderContainer.visibility = if (uiState.loading) View.VISIBLE else View.GONE
            }
            27 -> {
                target as ProfilePhoneFragment
                val uiState = value as ProfilePhoneUiState
                target.binding.loadingView.loader.loopAnimation(uiState.loading)
                target.binding.loadingView.loaderContainer.visibility =
                    if (uiState.loading) View.VISIBLE else View.GONE
            }
            28 -> {
                target as ProfilePhoneSmsValidationFragment
                val uiState = value as ProfilePhoneSmsValidationUiState
                target.binding.loadingView.loader.loopAnimation(uiState.loading)
                target.binding.loadingView.loaderContainer.visibility =
                    if (uiState.loading) View.VISIBLE else View.GONE
            }
            else -> {
                // This branch receives every tag not matched above, so any other target type here
                // throws ClassCastException.
                target as ProfileRoutingFragment
                val uiState = value as ProfileLandingUiModel
                target.binding.loadingView.loader.loopAnimation(uiState.loading)
                target.binding.loadingView.loaderContainer.visibility = if (uiState.loading) View.VISIBLE else View.GONE
            }
        }
    }
}
