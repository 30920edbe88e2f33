/*
 * Backs the sign-on screens: events from the SysaTec UI arrive at onEvent and are turned into
 * one-shot UiEvent values for the host screen, or into changes in the StateFlow state the screens
 * observe (saved cards, last used card, max-cards flag, biometric result, OTVC code, forced error
 * screen and agreement result). Saved cards live in the card profile manager and the last used
 * card in the preference manager; each change is written there first and the flows are then
 * refreshed from storage. Analytics values are routed to tracking calls in logAnalytics. Sign-on
 * completion and agreement loading run in helper classes that receive this view model and reach
 * its private flows through the internal getters. A session start timestamp is recorded when the
 * start API succeeds, and the timeout check and clear methods work from it.
 */
package com.norledex.android.mobi.banking.modules.edes

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Response
import com.norledex.android.mobi.banking.modules.sessions.repository.SessionsV3Repository
import com.norledex.android.mobi.banking.dalsalio.DalsaLioService
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.data.SysaTecCompleteData
import com.norledex.edesauthmobile.data.ForcedErrorScreen
import com.norledex.edesauthmobile.data.FullScreenErrorData
import com.norledex.edesauthmobile.data.NavigationDrawerItem
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementResult
import com.norledex.edesauthmobile.screens.login.BiometricResults
import com.norledex.edesauthmobile.ui.views.components.savedcards.CardPreference
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.tools.basic.Utils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Hilt supplies every constructor argument; the Boolean brand flag is bound through the Named
 * qualifier "brandProvider" and is only passed on to successful sign-on analytics.
 */
@HiltViewModel
class EdesViewModel @Inject constructor(
    private val sessionsV3Repository: SessionsV3Repository,
    private val apiErrorsRepo: APIErrorsRepository,
    private val bankingUtilities: BankingUtilitiesIntegration,
    val remoteContentRepository: RemoteContentRepository,
    val localeProvider: () -> Locale,
    @param:Named("brandProvider") private val isCibcBrand: Boolean,
    private val dispatcher: CoroutineDispatcherProvider,
    private val dalsaLioService: DalsaLioService,
) : ViewModel() {
    var businessCardSignOn = false

    /**
     * Stores the flag as given; nothing in this class reads it or resets it, so it keeps its last
     * value for the life of the view model.
     */
    internal fun setBusinessCardSignOn(isBusinessCard: Boolean) {
        businessCardSignOn = isBusinessCard
    }

    // What the view model's helpers (completion work, card and agreement emitters) reach it by.
    internal val dispatcherProvider get() = dispatcher
    internal val sessionsRepository get() = sessionsV3Repository
    /**
     * These are getters, so the flows are read on each call; a plain initializer here would run
     * before the backing flows declared further down are set and would capture null.
     */
    internal val mutableForcedErrorScreen get() = _forcedErrorScreen
    internal val mutableSavedCards get() = _savedCards
    internal val mutableHasMaxCards get() = _hasMaxCards
    internal val mutableLastUsedCard get() = _lastUsedCard
    internal val mutableElectronicAccessAgreementResult get() = _electronicAccessAgreementResult

    /**
     * Null until a callback is registered; passing null to setSilentRestartCallback clears it,
     * after which triggerSilentRestart does nothing.
     */
    private var onSilentRestart: (() -> Unit)? = null

    fun setSilentRestartCallback(callback: (() -> Unit)?) {
        onSilentRestart = callback
    }

    // Invokes the registered silent restart callback, if any
    fun triggerSilentRestart() {
        onSilentRestart?.invoke()
    }

    /**
     * A default Channel has no buffer, so each send suspends in its launched coroutine until the
     * screen collects the event; events sent while nothing collects wait there, and are lost if
     * viewModelScope is cancelled first.
     */
    val uiEventChannel = Channel<UiEvent>()
    /**
     * receiveAsFlow hands each event to one collector only, so two collectors would split the
     * events between them rather than both seeing every event.
     */
    val uiEvents: Flow<UiEvent> = uiEventChannel.receiveAsFlow()

    /**
     * Holds the method of the latest OTVC SEND so that a later CahAnalytics.SUCCESS can report
     * OTVC success for it; nothing here clears it, so a later SUCCESS reuses the same method until
     * another SEND replaces it.
     */
    private var lastOtvcMethod: String? = null

    private val _biometricResults = MutableStateFlow<BiometricResults>(BiometricResults.Idle)
    val biometricResults: StateFlow<BiometricResults> = _biometricResults

    /**
     * Main.immediate runs the emit at once when the caller is already on the main thread, so the
     * new value is visible before this call returns in that case.
     */
    internal fun updateBiometricResult(biometricResult: BiometricResults) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _biometricResults.emit(biometricResult)
        }
    }

    /**
     * Read once at construction; OnUpdateLastUsedCard writes the same "LAST_CARD_SELECTED" key and
     * then re-reads it through getLastUsedCard, so the flow always mirrors the stored preference.
     */
    private val _lastUsedCard = MutableStateFlow(bankingUtilities.preferenceManager.getString("LAST_CARD_SELECTED", ""))
    val lastUsedCard: StateFlow<String> = _lastUsedCard

    /**
     * A snapshot of the max-cards check; it is refreshed only after a card is removed, not after
     * updateSavedCard.
     */
    private val _hasMaxCards = MutableStateFlow(bankingUtilities.cardProfilesManager.hasMax())
    val hasMaxCards: StateFlow<Boolean> = _hasMaxCards

    private val _forcedErrorScreen = MutableStateFlow<ForcedErrorScreen>(ForcedErrorScreen.None)
    val forcedErrorScreen: StateFlow<ForcedErrorScreen> = _forcedErrorScreen

    /**
     * The value is emitted as given, so a caller can replace any current error screen, including
     * setting None.
     */
    internal fun updateForceErrorState(forcedErrorState: ForcedErrorScreen) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _forcedErrorScreen.emit(forcedErrorState)
        }
    }

    /**
     * Starts as Loading, so screens show a loading state until getElectronicAccessAgreement has
     * finished at least once.
     */
    private val _electronicAccessAgreementResult = MutableStateFlow<ElectronicAccessAgreementResult>(ElectronicAccessAgreementResult.Loading)
    val electronicAccessAgreementResult: StateFlow<ElectronicAccessAgreementResult> = _electronicAccessAgreementResult

    /**
     * Filled from the card profile manager at construction; this works because getSavedCardsInfo
     * needs only the constructor's bankingUtilities, not any field declared below it.
     */
    private val _savedCards = MutableStateFlow<List<SavedCardInfo>>(getSavedCardsInfo())
    val savedCards: StateFlow<List<SavedCardInfo>> = _savedCards

    /**
     * StateFlow skips values equal to the current one, so sending the code "1234" twice, or
     * resetting an already empty code, triggers no new collection.
     */
    private val _otvcCode = MutableStateFlow("")
    val otvcCode: StateFlow<String> = _otvcCode

    /**
     * Used by the sign-on flow to show a received code; SysaTecEvent.ResetOtvcCode sets it back to
     * an empty string.
     */
    internal fun updateOtvcCode(otvcCode: String) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _otvcCode.emit(otvcCode)
        }
    }

    /**
     * Resolved once when the view model is built, so every logAnalytics call uses the same
     * tracking object.
     */
    private val analyticsTracking = bankingUtilities.analyticsTrackingManager.sysaTecAnalyticsTracking

    /**
     * The start timestamp is recorded on SysaTecEvent.OnStartApiSuccess, tested by
     * checkAndHandleSessionTimeout and removed by clearSessionTimeout, all through this one
     * manager.
     */
    private val sessionTimeoutManager = CahSessionTimeoutManager(bankingUtilities.preferenceManager)

    /**
     * Checks whether the CAH session has timed out based on the recorded start timestamp.
     *
     * @return true if the session has timed out, false otherwise.
     */
    fun checkAndHandleSessionTimeout(): Boolean {
        // Only reports the result; it clears nothing, so a caller that acts on a timeout must call
        // clearSessionTimeout itself if the old timestamp should no longer count.
        return sessionTimeoutManager.hasSessionTimedOut()
    }

    /**
     * Clears the CAH session start timestamp.
     */
    fun clearSessionTimeout() {
        sessionTimeoutManager.clearCahStartTimestamp()
    }

    @Suppress("BooleanMethodIsAlwaysInverted")
    internal fun isNetworkConnected(context: Context): Boolean {
        return Utils.isNetworkConnectivityAvailable(context)
    }

    fun logAnalytics(sysaTecAnalytics: SysaTecAnalytics) {
        // Dispatches first on the analytics family, then on the exact value; cases that carry
        // data, such as the OTVC method or the authentication type, pass that data on to the
        // tracking call.
        when (sysaTecAnalytics) {
            is SysaTecAnalytics.CardNumberPasswordAnalytics -> {
                when (sysaTecAnalytics) {
                    SysaTecAnalytics.CardNumberPasswordAnalytics.BIOMETRICS -> analyticsTracking.trackActionCustomizationBiometrics()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.CUSTOMIZATION_STATE -> analyticsTracking.trackCustomizationState()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.EDIT_SAVED_CARD -> analyticsTracking.trackActionEditSavedCard()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.PRIVACY_LEGAL -> analyticsTracking.trackActionPrivacyLegal()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD -> analyticsTracking.trackActionRemoveSavedCard()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_CANCEL -> analyticsTracking.trackActionRemoveSavedCardCancel()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.REMOVE_SAVED_CARD_DELETE -> analyticsTracking.trackActionRemoveSavedCardDelete()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_LIST -> analyticsTracking.trackActionSaveCardList()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.SAVE_CARD_SELECTION -> analyticsTracking.trackActionSaveCardSelection()
                    is SysaTecAnalytics.CardNumberPasswordAnalytics.SHOW_PASSWORD -> analyticsTracking.trackActionShowPassword(sysaTecAnalytics.showPassword)
                    is SysaTecAnalytics.CardNumberPasswordAnalytics.SIGNON_STATE -> analyticsTracking.trackSignOnState(sysaTecAnalytics.authenticationType)
                    is SysaTecAnalytics.CardNumberPasswordAnalytics.SUCCESSFUL_SIGN_ON -> analyticsTracking.trackActionSuccessfulSignOn(sysaTecAnalytics.options, isCibcBrand)
                    SysaTecAnalytics.CardNumberPasswordAnalytics.USE_DIFFERENT_ID -> analyticsTracking.trackActionUseDifferentId()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.USE_PASSWORD_INSTEAD -> analyticsTracking.trackActionUsePasswordInstead()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.CONTACT_US -> analyticsTracking.trackActionContactUs()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.REGISTER -> analyticsTracking.trackActionRegister()
                    SysaTecAnalytics.CardNumberPasswordAnalytics.RESET_PASSWORD -> analyticsTracking.trackActionResetPassword()
                }
            }

            is SysaTecAnalytics.OTVCAnalytics -> {
                when (sysaTecAnalytics) {
                    is SysaTecAnalytics.OTVCAnalytics.SEND -> {
                        // The method is saved before tracking, so a CahAnalytics.SUCCESS that
                        // arrives later can report it.
                        lastOtvcMethod = sysaTecAnalytics.method
                        analyticsTracking.trackActionOtvcSend(sysaTecAnalytics.method)
                    }
                    is SysaTecAnalytics.OTVCAnalytics.SUCCESS -> analyticsTracking.trackActionOtvcSuccess(sysaTecAnalytics.method)
                    SysaTecAnalytics.OTVCAnalytics.CANCEL -> analyticsTracking.trackActionOtvcCancel()
                    SysaTecAnalytics.OTVCAnalytics.CANCEL_CONFIRM -> analyticsTracking.trackActionOtvcCancelConfirm()
                    SysaTecAnalytics.OTVCAnalytics.CANCEL_STAY -> analyticsTracking.trackActionOtvcCancelStay()
                    SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED -> analyticsTracking.trackActionOtvcCodeNotReceived()
                    SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED_RESEND_CODE -> analyticsTracking.trackActionOtvcCodeNotReceivedResendCode()
                    SysaTecAnalytics.OTVCAnalytics.CODE_NOT_RECEIVED_USE_DIFFERENT_METHOD -> analyticsTracking.trackActionOtvcCodeNotReceivedUseDifferentMethod()
                    SysaTecAnalytics.OTVCAnalytics.DISPLAY -> analyticsTracking.trackActionOtvcDisplay()
                    SysaTecAnalytics.OTVCAnalytics.PUSH_OTVC -> analyticsTracking.trackActionCustomizationPushOtvc()
                    SysaTecAnalytics.OTVCAnalytics.MORE_INFO -> analyticsTracking.trackActionOtvcMoreInfo()
                }
            }

            is SysaTecAnalytics.ResetAnalytics -> {
                when (sysaTecAnalytics) {
                    SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_DETAILS_STATE -> analyticsTracking.trackResetPasswordDetailsState()
                    SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_OTVC_STATE -> analyticsTracking.trackResetPasswordOtvcState()
                    SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CREATE_PASSWORD_STATE -> analyticsTracking.trackResetPasswordCreatePasswordState()
                    SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CONFIRMATION_STATE -> analyticsTracking.trackResetPasswordConfirmationState()
                    SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY -> analyticsTracking.trackActionResetPasswordCancelOverlay()
                    SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM -> analyticsTracking.trackActionResetPasswordCancelOverlayConfirm()
                    SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY -> analyticsTracking.trackActionResetPasswordCancelOverlayStay()
                    SysaTecAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED -> analyticsTracking.trackActionPasswordResetRequired()
                    SysaTecAnalytics.ResetAnalytics.PASSWORD_RESET_REQUIRED_GO_BACK -> analyticsTracking.trackActionPasswordResetRequiredGoBack()
                    SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_START_REGISTRATION -> analyticsTracking.trackActionNotRegisteredCardStartRegistration()
                    SysaTecAnalytics.ResetAnalytics.NOT_REGISTERED_CARD_GO_BACK -> analyticsTracking.trackActionNotRegisteredCardGoBack()
                }
            }

            is SysaTecAnalytics.RegisterAnalytics -> {
                when (sysaTecAnalytics) {
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_DETAILS_STATE -> analyticsTracking.trackRegisterDetailsState()
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_OTVC_STATE -> analyticsTracking.trackRegisterOtvcState()
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CREATE_PASSWORD_STATE -> analyticsTracking.trackRegisterCreatePasswordState()
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_TERMS_CONDITIONS_STATE -> analyticsTracking.trackRegisterTermsConditionsState()
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CONFIRMATION_STATE -> analyticsTracking.trackRegisterConfirmationState()
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY -> analyticsTracking.trackActionRegisterCancelOverlay()
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM -> analyticsTracking.trackActionRegisterCancelOverlayConfirm()
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY -> analyticsTracking.trackActionRegisterCancelOverlayStay()
                    SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_SIGN_ON -> analyticsTracking.trackActionAlreadyRegisteredSignOn()
                    SysaTecAnalytics.RegisterAnalytics.ALREADY_REGISTERED_GO_BACK -> analyticsTracking.trackActionAlreadyRegisteredGoBack()
                    SysaTecAnalytics.RegisterAnalytics.NOT_REGISTERED_START_REGISTRATION -> analyticsTracking.trackActionNotRegisteredStartRegistration()
                    SysaTecAnalytics.RegisterAnalytics.NOT_REGISTERED_GO_BACK -> analyticsTracking.trackActionNotRegisteredGoBack()
                }
            }

            is SysaTecAnalytics.CahAnalytics -> {
                when (sysaTecAnalytics) {
                    is SysaTecAnalytics.CahAnalytics.ERROR -> {
                        // Only the error code is known here, so the other two error-tracking
                        // arguments are passed as null.
                        bankingUtilities.analyticsTrackingManager.errorsPackage.trackErrorState(
                            sysaTecAnalytics.code,
                            null,
                            null
                        )
                    }
                    SysaTecAnalytics.CahAnalytics.SUCCESS -> {
                        // Turns a CahAnalytics.SUCCESS into an OTVC success for the last method
                        // sent. For example, after SEND with method m, this logs OTVC success with
                        // m. If no SEND was logged in this view model, nothing is tracked.
                        lastOtvcMethod?.let {
                            logAnalytics(SysaTecAnalytics.OTVCAnalytics.SUCCESS(it))
                        }
                    }
                }
            }
        }
    }

    fun onSysaTecComplete(
        sysaTecCompleteData: SysaTecCompleteData,
        authenticationType: AuthenticationType,
        sensorData: String
    ) {
        // Runs in viewModelScope, so the completion work is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            // The work gets this view model so it can use the internal getters for the repository,
            // dispatchers and flows.
            SysaTecCompleteWork(authenticationType, this@EdesViewModel, sysaTecCompleteData, sensorData).run()
        }
    }

    /**
     * Each case either updates the state flows or sends a UiEvent for the host screen; all UiEvent
     * sends are launched on Main.immediate so onEvent never suspends its caller.
     */
    fun onEvent(event: SysaTecEvent) {
        when(event) {
            is SysaTecEvent.TitleBarEvent -> {
                when(event) {
                    SysaTecEvent.TitleBarEvent.OnBackButtonClick -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnBackButton)
                        }
                    }
                    SysaTecEvent.TitleBarEvent.OnContactUsClick -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnContactUs)
                        }
                    }
                    SysaTecEvent.TitleBarEvent.OnHamburgerClick -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnHamburger)
                        }
                    }
                    SysaTecEvent.TitleBarEvent.OnShowPrivacyAndLegalClick -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnShowPrivacyAndLegal)
                        }
                    }
                }
            }

            is SysaTecEvent.LoginScreenEvent -> {
                when(event) {
                    is SysaTecEvent.LoginScreenEvent.GetProfileSessionId -> {
                        // Pass the profiling session ID back to the caller
                        val tmxId = dalsaLioService.profilingSessionId
                        // The callback runs synchronously on the caller's thread; a null profiling
                        // session id is passed as an empty string.
                        event.id(tmxId ?: "")
                    }
                    is SysaTecEvent.LoginScreenEvent.OnRemoveProfileCard -> {
                        val id = event.id
                        // Removal runs before the launch, so the re-read inside it already leaves
                        // out the removed card.
                        bankingUtilities.cardProfilesManager.remove(id, true)
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            _savedCards.emit(getSavedCardsInfo())
                            // Both flows are refreshed, because removing a card can take the count
                            // back under the maximum.
                            _hasMaxCards.emit(hasMaxCards())
                        }
                    }
                    is SysaTecEvent.LoginScreenEvent.OnUpdateLastUsedCard -> {
                        val id = event.id
                        // Written synchronously first, so getLastUsedCard in the launched block
                        // reads the new id.
                        bankingUtilities.preferenceManager.setString("LAST_CARD_SELECTED", id)

                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            _lastUsedCard.emit(getLastUsedCard())
                        }
                    }
                    is SysaTecEvent.LoginScreenEvent.OnUpdateProfileCard -> {
                        val savedCard = event.card
                        updateSavedCard(savedCard)
                    }

                    is SysaTecEvent.LoginScreenEvent.OnBiometricSignOn -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.OnBiometricSignOn(event.card))
                        }
                    }

                    is SysaTecEvent.LoginScreenEvent.OnBiometricConsumed -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            // StateFlow replays its latest value to new collectors, so resetting
                            // to Idle once a result is handled keeps that result from being
                            // handled again.
                            _biometricResults.emit(BiometricResults.Idle)
                        }
                    }
                    is SysaTecEvent.LoginScreenEvent.OnSignOnClickEvent -> {
                        viewModelScope.launch(Dispatchers.Main.immediate) {
                            uiEventChannel.send(UiEvent.SignOnClickEvent)
                        }
                    }
                }
            }

            is SysaTecEvent.ForcedFullScreenErrorEvent.OnDismiss -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    // Resetting to None closes the forced error screen; a later
                    // updateForcedFullScreenError can show a new one.
                    _forcedErrorScreen.emit(ForcedErrorScreen.None)
                }
            }

            is SysaTecEvent.LaunchWebView -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.LaunchWebView(event.url))
                }
            }

            is SysaTecEvent.OnNavigationDrawerItemUpdate -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.OnNavigationDrawerItemUpdate(item = event.item))
                }
            }

            is SysaTecEvent.GoBack -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    // Sends the same UiEvent as the title bar back button, so the screen cannot
                    // tell the two sources apart.
                    uiEventChannel.send(UiEvent.OnBackButton)
                }
            }

            is SysaTecEvent.GoBackFromCardDetailsToOnBoardingFlow -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    // A separate event from OnBackButton, so the host can take the fresh-install
                    // route back from card details.
                    uiEventChannel.send(UiEvent.OnBackButtonForFreshInstall)
                }

            }

            is SysaTecEvent.HamburgerMenu -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.HamburgerMenu(event.enabled))
                }
            }

            is SysaTecEvent.BehaviourSecFields -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(
                        UiEvent.BehaviourSecTextFields(
                            oldValue = event.oldValue,
                            newValue = event.newValue,
                            tmxFieldID = event.tmxFieldID
                        )
                    )

                }
            }

            is SysaTecEvent.CardDetailsScreenEvent.OnContinueClickEvent -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.ContinueClickEvent)
                }
            }

            is SysaTecEvent.InitTMXSdk -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(
                        UiEvent.OnInitTmxSdk(
                            orgId = event.orgId,
                            tmxProfilingDomain = event.tmxProfilingDomain,
                            pageId = event.pageId,
                            sessionId = event.sessionId,
                            isLandaLioDisabled = event.isLandaLioDisabled
                        )
                    )
                }
            }

            is SysaTecEvent.FetchAppConfig -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.FetchAppConfig)
                }
            }

            is SysaTecEvent.FetchAppConfigAfterError -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    uiEventChannel.send(UiEvent.FetchAppConfigAfterError)
                }
            }

            is SysaTecEvent.OnStartApiSuccess -> {
                // Marks the session start that checkAndHandleSessionTimeout later measures
                // against; each success replaces the earlier timestamp.
                sessionTimeoutManager.recordStartCallTimestamp()
            }

            is SysaTecEvent.ResetOtvcCode -> {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    _otvcCode.emit("")
                }
            }
        }
    }

    fun getLastUsedCard(): String =
        bankingUtilities.preferenceManager.getString("LAST_CARD_SELECTED", "")

    fun hasMaxCards(): Boolean = bankingUtilities.cardProfilesManager.hasMax()

    /**
     * Copies each stored CardProfile field by field; of the profile preferences only the
     * fingerprint flag is carried into CardPreference. updateSavedCard does the reverse copy, so a
     * new field must be added to both to survive a save.
     */
    fun getSavedCardsInfo(): ArrayList<SavedCardInfo> {
        val cardProfilesManager = bankingUtilities.cardProfilesManager
        val allCards = ArrayList(
            cardProfilesManager.get()
                .map { cardProfile ->
                    SavedCardInfo(
                        id = cardProfile.id,
                        nickname = cardProfile.nickname,
                        photoUri = cardProfile.photoUri,
                        maskedCard = cardProfile.maskedCard,
                        hashedCard = cardProfile.hashedCard,
                        hashedValue = cardProfile.hashedValue,
                        hashedIV = cardProfile.hashedIV,
                        hashedAlias = cardProfile.hashedAlias,
                        cardHolderType = cardProfile.cardHolderType,
                        cardPreference = CardPreference(cardProfile.preferences.isUsesFingerprint)
                    )
            }
        )
        // Returns a new list on every call, so each emit hands the flow a fresh list rather than
        // one shared with the manager.
        return allCards
    }

    suspend fun getErrorMessage(errorCode: String) = apiErrorsRepo.getErrorMessage(errorCode)

    suspend fun knowsErrorCode(errorCode: String) = apiErrorsRepo.containsErrorCode(errorCode)

    internal fun updateForcedFullScreenError(clientErrorData: ClientErrorData) {
        // A full-screen message needs both a title and a message. For example, title "T" with a
        // blank message and code "E1" emits ClientError with only code "E1".
        if (clientErrorData.message.isNullOrBlank() || clientErrorData.title.isNullOrBlank()) {
            // With no usable text and an empty error code, nothing is emitted and the current
            // forced error state stays as it is.
            if (clientErrorData.errorCode.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    _forcedErrorScreen.emit(
                        ForcedErrorScreen.ClientError(code = clientErrorData.errorCode)
                    )
                }
            }
        } else {
            viewModelScope.launch(Dispatchers.Main.immediate) {
                // Both texts are present, so the title and message travel with the error code.
                val forcedFullScreenError = FullScreenErrorData(clientErrorData.title, clientErrorData.message)
                _forcedErrorScreen.emit(
                    ForcedErrorScreen.ClientError(
                        fullScreenErrorData = forcedFullScreenError,
                        code = clientErrorData.errorCode
                    )
                )
            }
        }
    }

    internal fun updateSavedCard(savedCardInfo: SavedCardInfo) {
        // A fresh profile is built from the card info, not loaded from storage, so any CardProfile
        // property not set below keeps whatever CardProfile() gives it when update is called.
        val cardProfile = CardProfile()
        cardProfile.id = savedCardInfo.id
        cardProfile.nickname = savedCardInfo.nickname
        cardProfile.setPhoto(savedCardInfo.photoUri?.let {
            savedCardInfo.photoUri
        })
        cardProfile.maskedCard = savedCardInfo.maskedCard
        cardProfile.hashedCard = savedCardInfo.hashedCard
        cardProfile.hashedValue = savedCardInfo.hashedValue
        cardProfile.hashedIV = savedCardInfo.hashedIV
        // Hashed alias
        cardProfile.hashedAlias = savedCardInfo.hashedAlias

        cardProfile.cardHolderType = savedCardInfo.cardHolderType
        // Only the fingerprint preference is copied back, matching what getSavedCardsInfo exposes.
        cardProfile.preferences.isUsesFingerprint = savedCardInfo.cardPreference.usesFingerprint

        // Storage is written before the flow refresh below, so getSavedCardsInfo reads the updated
        // profile.
        bankingUtilities.cardProfilesManager.update(cardProfile)

        // update for UI
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Only the card list is refreshed here; hasMaxCards is left as it was.
            _savedCards.emit(getSavedCardsInfo())
        }
    }

    /**
     * Returns as soon as the load is launched, not when it ends; callers watch
     * electronicAccessAgreementResult for the outcome.
     */
    suspend fun getElectronicAccessAgreement() {
        // Check if we already have successful data with content - if so, skip re-fetching
        val currentState = electronicAccessAgreementResult.value
        // Only a Success with text is reused; Loading, Failure or an empty Success all lead to a
        // new load.
        if (currentState is ElectronicAccessAgreementResult.Success && currentState.data.length > 0) {
            return
        }

        // The load runs in viewModelScope, so it is cancelled with the view model even if the
        // suspending caller's own scope lives on.
        viewModelScope.launch {
            _electronicAccessAgreementResult.emit(ElectronicAccessAgreementResult.Loading)
            // Gives the loader one document name per language; which one is used depends on the
            // loader.
            val contentLocalization = ContentLocalization(
                "electronics_access_agreement_en.html",
                "electronics_access_agreement_fr.html"
            )
            // The loader runs on the injected IO dispatcher and returns an Either, whose left side
            // means the load failed.
            withContext(dispatcher.io) {
                ElectronicAccessAgreementLoader(this@EdesViewModel, contentLocalization).run()
            }.apply {
                when(this) {
                    is Either.Left -> {
                        // Results are emitted back on the main dispatcher, after the IO work.
                        withContext(Dispatchers.Main.immediate) {
                            _electronicAccessAgreementResult.emit(ElectronicAccessAgreementResult.Failure)
                        }
                    }
                    is Either.Right -> {
                        withContext(Dispatchers.Main.immediate) {
                            // An empty or whitespace-only document is reported as the same default
                            // API error as a failed load, so the UI never shows a blank agreement
                            // as a success.
                            val data = value
                            if (data.isBlank()) {
                                _electronicAccessAgreementResult.emit(ElectronicAccessAgreementResult.Failure)
                            } else  {
                                _electronicAccessAgreementResult.emit(ElectronicAccessAgreementResult.Success(data = data))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One-shot events sent to the host screen through uiEventChannel; most mirror a SysaTecEvent
     * one to one and carry its fields unchanged.
     */
    sealed interface UiEvent {
        data class BehaviourSecTextFields(
            val oldValue: String,
            val newValue: String,
            val tmxFieldID: String
        ) : UiEvent

        data object ContinueClickEvent : UiEvent

        data object FetchAppConfig : UiEvent

        data object FetchAppConfigAfterError : UiEvent

        data class HamburgerMenu(val enabled: Boolean) : UiEvent

        data class LaunchWebView(val url: String) : UiEvent

        data object OnBackButton : UiEvent

        data object OnBackButtonForFreshInstall : UiEvent

        data class OnBiometricSignOn(val savedCardInfo: SavedCardInfo) : UiEvent

        data object OnContactUs : UiEvent

        data object OnHamburger : UiEvent

        data class OnInitTmxSdk(
            val orgId: String,
            val tmxProfilingDomain: String,
            val pageId: String,
            val sessionId: String,
            val isLandaLioDisabled: Boolean
        ) : UiEvent

        data class OnNavigationDrawerItemUpdate(val item: NavigationDrawerItem) : UiEvent

        data object OnShowPrivacyAndLegal : UiEvent

        /**
         * Carries the sessions response with its token and sign-on type; the password, biometric
         * flag and encrypted card default to null or false when not supplied.
         */
        data class SessionsCallSuccess(
            val response: SessionsV3Response,
            val xAuthToken: String,
            val signOnType: SignOnType,
            val passwordToSave: String? = null,
            val shouldUpdateBiometric: Boolean = false,
            val resetPasswordEncryptedCard: String? = null
        ) : UiEvent

        data object SignOnClickEvent : UiEvent
    }
}
