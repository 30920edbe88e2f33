/*
 * Runs the secure-token sign-on screen: password, password visibility and the remember-card choice
 * sit in state flows that the UI collects, and login sends the token and password to the
 * authentication service. On success the CIBC variant stores the user and a new card profile in
 * the session and emits the authenticated event at once. The other variant holds the user in
 * pendingUser and asks for a remember-card answer unless remembering is already on.
 * completeSimpliiLoginSuccess then builds the session card profile, optionally saves it, and emits
 * the event. fetchInlineErrors loads banner and dialog content into the UI state.
 */
package com.norledex.signon.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.DynamicContentV2
import com.norledex.android.mobi.banking.extensions.applicationContext
import com.norledex.android.mobi.banking.integration.BankingUtilitiesIntegration
import com.norledex.android.mobi.banking.integration.rules.AccountRules
import com.norledex.android.mobi.banking.integration.utilities.Preferences
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.ebanking.models.User
import com.norledex.signon.R
import com.norledex.signon.data.model.VCIErrorList
import com.norledex.signon.data.model.VCISimpliiContentValue
import com.norledex.signon.data.model.VCISimpliiInlineContent
import com.norledex.signon.services.SignOnAuthenticationService
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

const val secure_token_expired_error = "6214"
const val ERROR_MAX_CARD_PROFILE = "0006"

class SignOnSecureTokenViewModel(
    val dispatcherProvider: CoroutineDispatcherProvider,
    val remoteContentRepository: RemoteContentRepository,
    val signOnAuthenticationService: SignOnAuthenticationService,
    val sessionInfo: SessionInfo,
    val secureToken: String,
    val accountRules: AccountRules,
    val utilities: BankingUtilitiesIntegration,
    val preferences: Preferences,
) : ViewModel() {
    /**
     * Single screen state; fetchInlineErrors and consumeProblems copy the current value, so fields
     * they do not name keep their earlier contents.
     */
    private val mutableUiState = MutableStateFlow(UiState.default)
    val uiState: Flow<UiState> = mutableUiState

    private val mutablePassword = MutableStateFlow("")
    val password: Flow<String> = mutablePassword

    private val mutablePasswordVisible = MutableStateFlow(false)
    val passwordVisible: Flow<Boolean> = mutablePasswordVisible

    /**
     * Being a state flow, collectors see only the latest event, and emitting a value equal to the
     * current one is not delivered again.
     */
    private val mutableAuthenticatedEvent = MutableStateFlow(SignOnSecureTokenEvent(false, false))
    val authenticatedEvent: Flow<SignOnSecureTokenEvent> = mutableAuthenticatedEvent

    /**
     * Only set to true, on the expired-token error in login; nothing in this class sets it back to
     * false.
     */
    private val mutableExpiredSecureToken = MutableStateFlow(false)
    val expiredSecureToken: Flow<Boolean> = mutableExpiredSecureToken

    private val mutableCardNumber = MutableStateFlow("")
    val cardNumber: Flow<String> = mutableCardNumber

    private val mutableRememberCard = MutableStateFlow(false)
    val rememberCard: Flow<Boolean> = mutableRememberCard

    /**
     * With no replay or buffer, a dialog signal emitted while nothing is collecting is dropped.
     */
    private val mutableShowRememberCardDialog = MutableSharedFlow<Unit>()
    val showRememberCardDialog: SharedFlow<Unit> = mutableShowRememberCardDialog.asSharedFlow()

    // User held back until the remember-card dialog has been answered
    var pendingUser: User? = null

    val contactUsWebViewURL: String
        get() = if (AppConfigHelper.getUrlContactUs().isNotEmpty()) {
            AppConfigHelper.getUrlContactUs()
        } else {
            ""
        }

    /**
     * Read from a boolean resource, so it is fixed per build variant; login, completion and
     * fetchInlineErrors branch on it.
     */
    val isCIBC: Boolean
        get() = applicationContext.resources.getBoolean(R.bool.build_variant_cibc)

    /**
     * True only when the card profile store is full and the card is to be remembered, by current
     * choice or by the caller forcing it; e.g. hasMax true, choice false, override false gives
     * false.
     */
    fun isRememberAndMaxLimitReached(overrideUserChoice: Boolean = false): Boolean =
        utilities.cardProfilesManager.hasMax() && (overrideUserChoice || mutableRememberCard.value)

    /**
     * The password sent is whatever updatePassword last emitted; the work runs on the default
     * dispatcher and the launched Job is returned.
     */
    fun login(
        profilingId: String,
        pageId: String,
        sensorData: String,
    ) = viewModelScope.launch(dispatcherProvider.default) {
            val result = signOnAuthenticationService.loginWithSecureToken(
                secureToken,
                mutablePassword.value,
                profilingId,
                pageId,
                sensorData
            )

            // A Left with any code other than the expired-token one changes no state here.
            when (result) {
                is Either.Right -> {
                    if (!isCIBC) {
                        // Completion is deferred to the remember-card flow, which may first show
                        // the dialog.
                        processSimpliiLoginSuccess(result.value as User)
                    } else {
                        sessionInfo.user = result.value as User
                        // This branch stores no masked or hashed card and always reports the card
                        // as not remembered.
                        sessionInfo.cardProfile = CardProfile().apply { generateId() }
                        mutableAuthenticatedEvent.emit(SignOnSecureTokenEvent(true, false))
                    }
                }
                is Either.Left -> {
                    // Error code 6214 marks an expired secure token
                    if (result.error.code == "6214") {
                        mutableExpiredSecureToken.emit(true)
                    }
                }
            }
        }

    /**
     * The answer is emitted before completing, so completeSimpliiLoginSuccess reads the new
     * choice; clearing pendingUser makes a second answer do nothing.
     */
    fun onRememberCardDialogSelection(rememberCard: Boolean) {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableRememberCard.emit(rememberCard)

            pendingUser?.let{
                completeSimpliiLoginSuccess(it)
                pendingUser = null
            }
        }
    }
    /**
     * Remember choice and card number are read when the coroutine runs, not when this is called.
     */
    fun completeSimpliiLoginSuccess(userLogin: User) {
        viewModelScope.launch(dispatcherProvider.default) {
            val maskedCard = mutableCardNumber.value
            val rememberCard = mutableRememberCard.value
            sessionInfo.user = userLogin
            sessionInfo.cardProfile = CardProfile().apply {
                generateId()
                setMaskedCard(StringUtils.maskCardNumber(userLogin.maskedCardNumber))
            }

            // Receives the remember choice and the cardNumber flow value as they stand at this
            // point.
            accountRules.populateCardHolderType(rememberCard, maskedCard)

            if (rememberCard) {
                // Only a remembered card gets the user's encrypted value as its hash, is added to
                // the profile manager and is stored as the last selected card.
                sessionInfo.cardProfile.setHashedCard(userLogin.encryptedValue)
                utilities.cardProfilesManager.add(sessionInfo.cardProfile)
                preferences.setString(
                    "LAST_CARD_SELECTED",
                    sessionInfo.cardProfile.id
                )
            }

            // isCIBC is checked again, so on the CIBC variant the flag stays false even when
            // rememberCard is true; non-CIBC with rememberCard true emits (true, true).
            val getsPopUpToLogInAgain = rememberCard && !isCIBC
            mutableAuthenticatedEvent.emit(SignOnSecureTokenEvent(true, getsPopUpToLogInAgain))
        }
    }

    /**
     * VCIErrorList yields its warning banner and Simplii content its information description;
     * another type or a null result gives an all-empty DynamicContentV2, so the result is never
     * null.
     */
    fun processBanner(data: Any): DynamicContentV2 =
        when (data) {
            is VCIErrorList -> data.inlineContent.bannerWarning
            is VCISimpliiInlineContent -> data.inlineContent.bannerInformation.description
            else -> null
        } ?: DynamicContentV2("", "", "", "")

    /**
     * Only Simplii content carries link text; other inputs give null.
     */
    fun processHyperLinkText(data: Any): DynamicContentV2? =
        when (data) {
            is VCIErrorList -> null
            is VCISimpliiInlineContent -> data.inlineContent.bannerInformation.linkText
            else -> null
        }

    /**
     * Only Simplii content carries the remember-card dialog text; other inputs give null.
     */
    fun processRememberMyCardAlertContent(data: Any): VCISimpliiContentValue? =
        when (data) {
            is VCIErrorList -> null
            is VCISimpliiInlineContent -> data.inlineContent.rememberCardMessage
            else -> null
        }

    fun updatePassword(pass: String) {
        viewModelScope.launch(dispatcherProvider.default) { mutablePassword.emit(pass) }
    }

    fun rememberCardNumber(rememberCard: Boolean) {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableRememberCard.emit(rememberCard)
        }
    }

    /**
     * Holds the user so a dialog answer can finish it; if remembering is already on, completion
     * runs straight away without the dialog.
     */
    fun processSimpliiLoginSuccess(userLogin: User = User()){
        pendingUser = userLogin
        if (!mutableRememberCard.value) {
            viewModelScope.launch(dispatcherProvider.default) {
                mutableShowRememberCardDialog.emit(Unit)
            }
        } else {
            completeSimpliiLoginSuccess(userLogin)
        }
    }

    fun togglePasswordVisible() {
        // The new value is taken from the state at call time, before the coroutine is launched.
        val visible = !mutablePasswordVisible.value
        viewModelScope.launch(dispatcherProvider.default) { mutablePasswordVisible.emit(visible) }
    }

    /**
     * Shows loading, then reads the same inline content file, parsed as VCISimpliiInlineContent
     * outside CIBC and as VCIErrorList on CIBC.
     */
    fun fetchInlineErrors() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.emit(mutableUiState.value.copy(loading = true))
            val result = if (!isCIBC) {
                remoteContentRepository.getResourceOrDefault(
                    VCISimpliiInlineContent::class.java,
                    "vci_inline_content.json",
                    R.raw.vci_inline_content
                )
            } else {
                remoteContentRepository.getResourceOrDefault(
                    VCIErrorList::class.java,
                    "vci_inline_content.json",
                    R.raw.vci_inline_content
                )
            }

            when (result) {
                is Either.Right -> {
                    // The three helpers map the parsed content to banner, link and dialog fields;
                    // fields they return as null overwrite earlier values.
                    mutableUiState.emit(
                        mutableUiState.value.copy(
                            loading = false,
                            bannerWarning = processBanner(result.value),
                            hyperLinkText = processHyperLinkText(result.value),
                            rememberMyCardAlertContent = processRememberMyCardAlertContent(result.value)
                        )
                    )
                }
                is Either.Left -> {
                    // On failure the error goes into problems, and banner fields keep what they
                    // held before.
                    mutableUiState.emit(
                        mutableUiState.value.copy(
                            loading = false,
                            problems = result.error
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears problems once shown; unlike the other launches this uses the scope's own dispatcher,
     * the main thread.
     */
    fun consumeProblems() {
        viewModelScope.launch {
            mutableUiState.emit(
                mutableUiState.value.copy(
                    problems = null
                )
            )
        }
    }
}
