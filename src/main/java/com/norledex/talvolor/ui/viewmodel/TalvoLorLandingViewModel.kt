/*
 * Drives a cheque-deposit landing screen: it loads screen content, validates a cheque image pair
 * against an account and amount, submits the deposit and reports each outcome. Lasting state sits
 * in one MutableStateFlow of TalvoLorLandingUiState (loading flag, limit and note texts, front and
 * back image bytes), while one-off outcomes go out through a MutableSharedFlow of
 * TalvoLorLandingEvent. Each content or repository call runs in viewModelScope on the default
 * dispatcher, sets loading, branches on the Either result and clears loading afterwards.
 * depositCheque reads the content cached by fetchAccessToDepositedFundsContent, so that fetch must
 * finish first for the confirmation to carry it.
 */
package com.norledex.talvolor.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.talvolor.ContentConstants
import com.norledex.talvolor.R
import com.norledex.talvolor.data.TalvoLorRepository
import com.norledex.talvolor.data.converters.confirmationContent
import com.norledex.talvolor.data.model.AccessToDepositedFundsContent
import com.norledex.talvolor.data.model.TalvoLorContent
import com.norledex.talvolor.data.model.ValidateRemoteChequeRequest
import com.norledex.talvolor.data.model.wrap
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Built by Hilt; every job is launched in viewModelScope, so pending work is cancelled when this
 * ViewModel is cleared.
 */
@HiltViewModel
internal class TalvoLorLandingViewModel @Inject constructor(
    private val repository: TalvoLorRepository,
    resourceRepository: RemoteContentRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    /**
     * Single source of screen state, starting from TalvoLorLandingUiState.default and exposed
     * read-only as uiState.
     */
    private val mutableUiState:
            MutableStateFlow<TalvoLorLandingUiState> =
        MutableStateFlow(TalvoLorLandingUiState.default)

    // The value is only read back when the launched block runs immediately (main-thread callers).
    var frontChequeBytes: ByteArray?
        get() {
            // Captured by the coroutine below; if the launch is dispatched later instead of
            // running at once, the getter returns null rather than the stored bytes.
            var frontChequeImage: ByteArray? = null

            viewModelScope.launch {
                frontChequeImage = mutableUiState.value.frontChequeBaseBytes
            }

            return frontChequeImage
        }
        set(value) {
            // The write is also done in a coroutine, so a read straight after setting can still
            // see the old bytes if the launch did not run at once.
            viewModelScope.launch {
                mutableUiState.update { it.copy(frontChequeBaseBytes = value) }
            }
        }

    // The value is only read back when the launched block runs immediately (main-thread callers).
    var backChequeBytes: ByteArray?
        get() {
            // Same capture pattern as the front image: null is returned whenever the launched
            // block has not yet run.
            var backChequeImage: ByteArray? = null

            viewModelScope.launch {
                backChequeImage = mutableUiState.value.backChequeBaseBytes
            }

            return backChequeImage
        }
        set(value) {
            // Asynchronous like the front-image setter; front and back are written in separate
            // updates.
            viewModelScope.launch {
                mutableUiState.update { it.copy(backChequeBaseBytes = value) }
            }
        }

    /**
     * Built with no replay, so an event emitted while nothing collects is dropped and is not
     * delivered to a later collector.
     */
    private val mutableEvents: MutableSharedFlow<TalvoLorLandingEvent> =
        MutableSharedFlow()

    /**
     * Holds null both before the first fetch and after a failed one, so readers cannot tell the
     * two apart.
     */
    private val mutableAccessToDepositedFundsContent =
        MutableStateFlow<AccessToDepositedFundsContent?>(null)

    val uiState: Flow<TalvoLorLandingUiState> =
        mutableUiState

    val event: Flow<TalvoLorLandingEvent> =
        mutableEvents

    val accessToDepositedFundsContent: StateFlow<AccessToDepositedFundsContent?> =
        mutableAccessToDepositedFundsContent.asStateFlow()

    private val remoteContentRepository = resourceRepository

    fun getTalvoLorContent() {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(loading = true)
            }

            // Passes a file name and a bundled raw resource id; a Left result reaches the UI only
            // as an Error event.
            val result =
                remoteContentRepository.getResourceOrDefault(
                    TalvoLorContent::class.java,
                    "talvolor-content.json",
                    com.norledex.talvolor.R.raw.talvolor_content
                )

            when (result) {
                is Either.Right ->
                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            amountLimitEvent = result.value.talvoLor.amountLimit,
                            infoTextDepositToEvent = result.value.talvoLor.timeFrameNote,
                            infoTextConfirmationEvent = result.value.talvoLor.confirmationTimeframeNote
                        )
                    }
                is Either.Left ->
                    mutableEvents.emit(TalvoLorLandingEvent.Error(result.error))
            }

            // Runs after both branches, so the spinner is cleared even when content failed to
            // load; on success it repeats the earlier reset.
            mutableUiState.update {
                it.copy(loading = false)
            }
        }
    }

    fun fetchAccessToDepositedFundsContent() {
        viewModelScope.launch(dispatcherProvider.default) {
            // The file name comes from ContentConstants, while the fallback is the raw
            // access_to_deposited_funds_content resource.
            val cachedFileName = com.norledex.talvolor.ContentConstants.atdfContentFileProperties.fileName
            when (val result = remoteContentRepository.getResourceOrDefault(
                AccessToDepositedFundsContent::class.java,
                cachedFileName,
                R.raw.access_to_deposited_funds_content)
            ) {
                is Either.Right -> mutableAccessToDepositedFundsContent.emit(result.value)
                is Either.Left -> {
                    // Only logged at debug level; the UI gets no error event for this content,
                    // just a null value.
                    Timber.d("Error fetching ATDF content: ${result.error.problems}")
                    mutableAccessToDepositedFundsContent.emit(null)
                }
            }
        }
    }

    fun validateCheque(
        accountId: String,
        amount: String,
        frontChequeImage: String,
        backChequeImage: String
    ) {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(loading = true)
            }

            val result =
                repository.validateDepositCheque(
                    ValidateRemoteChequeRequest(
                        accountId = accountId,
                        amount = amount,
                        frontChequeImage = frontChequeImage,
                        backChequeImage = backChequeImage
                    )
                )

            // amountMismatched picks the event: when true the recognized amount is sent as
            // ChequeMismatchedValue, otherwise the same toString form is sent as ChequeValidated.
            when (result) {
                is Either.Right -> {
                    mutableEvents.emit(
                        if (result.value.amountMismatched) {
                            TalvoLorLandingEvent.ChequeMismatchedValue(
                                recognizedAmount = result.value.recognizedAmount.toString()
                            )
                        } else {
                            TalvoLorLandingEvent.ChequeValidated(
                                amount = result.value.recognizedAmount.toString()
                            )
                        }
                    )
                }
                is Either.Left ->
                    mutableEvents.emit(TalvoLorLandingEvent.Error(result.error))
            }

            // Cleared after either branch, so a failed validation does not leave the screen in
            // loading.
            mutableUiState.update {
                it.copy(loading = false)
            }
        }
    }

    fun depositCheque(
        amount: String,
        accountId: String,
        holdPolicy: String,
        accessibilityText: String?
    ) {
        viewModelScope.launch(dispatcherProvider.default) {
            mutableUiState.update {
                it.copy(loading = true)
            }

            // Called with no arguments; amount, accountId, holdPolicy and accessibilityText are
            // used only to build the confirmation model below.
            val result =
                repository.submitDepositCheque()

            when (result) {
                is Either.Right -> {
                    val referenceNumber = result.value.referenceNumber
                    // Read once at the moment of success; if the content fetch has not completed
                    // or failed, the confirmation gets null here.
                    val confirmationContent = accessToDepositedFundsContent.value?.confirmationContent?.wrap()
                    mutableEvents.emit(
                        TalvoLorLandingEvent.ChequeDeposited(
                            TalvoLorConfirmationModel(
                                accountId = accountId,
                                referenceNumber = referenceNumber,
                                amount = amount,
                                holdPolicy = holdPolicy,
                                accessibilityText = accessibilityText,
                                accessToDepositedFundsContent = confirmationContent
                            )
                        )
                    )
                }
                is Either.Left ->
                    mutableEvents.emit(TalvoLorLandingEvent.Error(result.error))
            }

            // Reset whether the deposit succeeded or failed, after the event has been emitted.
            mutableUiState.update {
                it.copy(loading = false)
            }
        }
    }

    fun clearChequeImages() {
        viewModelScope.launch {
            // Both images are cleared in one update, so observers never see only one side reset.
            mutableUiState.update {
                it.copy(
                    frontChequeBaseBytes = null,
                    backChequeBaseBytes = null
                )
            }
        }
    }
}
