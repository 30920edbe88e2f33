/*
 * Loads one remote-content list of inline error texts and turns it into localized strings for five
 * separate screens, each held in its own state flow. Every fetch function follows the same path.
 * It marks its flow as loading, then asks the repository for a RallarenErrorList using the
 * resource name and raw id from the companion. Finally it either records the failure in problems
 * or copies the texts it needs into the state. The matching consume function clears problems
 * afterwards. The FMR screen differs: its texts live in two lateinit fields read through getters,
 * and its flow carries only loading and problems.
 */
package com.norledex.rallaren.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.rallaren.R
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model. localeProvider is called each time a text is localized, so strings
 * follow the locale in effect when a fetch result arrives, not when the fetch started.
 */
@Keep
@StabilityInferred(parameters = 0)
@HiltViewModel
class RallarenErrorListViewModel @Inject constructor(
    val remoteContentRepository: RemoteContentRepository,
    val dispatcherProvider: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale,
) : ViewModel() {

    /**
     * Starts with loading true, unlike the other four states, so the FMR screen counts as loading
     * even before fetchFMRInlineErrors is called.
     */
    private val _fmrUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.default)
    val fmrUiState: StateFlow<UiState> = _fmrUiState

    private val _receiveMoneyUiState: MutableStateFlow<ReceiveMoneyUiState> =
        MutableStateFlow(ReceiveMoneyUiState.default)
    val receiveMoneyUiState: StateFlow<ReceiveMoneyUiState> = _receiveMoneyUiState

    private val _rallarenSettingsUiState: MutableStateFlow<RallarenSettingsUiState> =
        MutableStateFlow(RallarenSettingsUiState.default)
    val rallarenSettingsUiState: StateFlow<RallarenSettingsUiState> = _rallarenSettingsUiState

    private val _stopRallarenUiState: MutableStateFlow<StopRallarenUiState> =
        MutableStateFlow(StopRallarenUiState.default)
    val stopRallarenUiState: StateFlow<StopRallarenUiState> = _stopRallarenUiState

    private val _otvcErrorUiState: MutableStateFlow<OtvcErrorUiState> =
        MutableStateFlow(OtvcErrorUiState.default)
    val otvcErrorUiState: StateFlow<OtvcErrorUiState> = _otvcErrorUiState.asStateFlow()

    /**
     * The error strings stay null until a successful fetch fills them, and problems holds a failed
     * load until consumeReceiveMoneyProblems clears it.
     */
    @StabilityInferred(parameters = 0)
    data class ReceiveMoneyUiState(
        val loading: Boolean,
        val chooseAccountError: String?,
        val securityAnswerError: String?,
        val problems: Problems?
    ) {
        @Keep
        companion object {
            val default = ReceiveMoneyUiState(false, null, null, null)
        }
    }

    /**
     * Holds one error text per field of the settings form; nickname, email and mobile are all
     * filled together from a single successful fetch.
     */
    @StabilityInferred(parameters = 0)
    data class RallarenSettingsUiState(
        val loading: Boolean,
        val nicknameError: String?,
        val emailError: String?,
        val mobileError: String?,
        val problems: Problems?
    ) {
        @Keep
        companion object {
            val default = RallarenSettingsUiState(false, null, null, null, null)
        }
    }

    /**
     * Holds only the status of the FMR screen; its texts are kept outside the flow, in
     * fmrSelectAccount and fmrMessage.
     */
    @StabilityInferred(parameters = 0)
    data class UiState(
        val loading: Boolean,
        val problems: Problems?
    ) {
        @Keep
        companion object {
            val default = UiState(true, null)
        }
    }

    /**
     * chooseAccountError is filled from the settings select-account text, not from the
     * receive-money account text.
     */
    @StabilityInferred(parameters = 0)
    data class StopRallarenUiState(
        val loading: Boolean,
        val chooseAccountError: String?,
        val problems: Problems?
    ) {
        @Keep
        companion object {
            val default = StopRallarenUiState(false, null, null)
        }
    }

    /**
     * Holds the texts for the dialog shown when push is not registered: its title, its message and
     * both button labels, all set in one update.
     */
    @StabilityInferred(parameters = 0)
    data class OtvcErrorUiState(
        val loading: Boolean,
        val errorTitle: String?,
        val errorMessage: String?,
        val positiveCta: String?,
        val negativeCta: String?,
        val problems: Problems?
    ) {
        @Keep
        companion object {
            val default = OtvcErrorUiState(false, null, null, null, null, null)
        }
    }

    /**
     * Assigned only when fetchFMRInlineErrors succeeds; reading it through
     * getFMRSelectAccountMessage before that throws UninitializedPropertyAccessException, as
     * lateinit requires.
     */
    private lateinit var fmrSelectAccount: String
    /**
     * Follows the same rule as fmrSelectAccount; because it is internal, code in the same module
     * can also read it without the getter.
     */
    internal lateinit var fmrMessage: String

    /**
     * Callers should wait until fmrUiState shows loading false with no problems, because only that
     * emit comes after both fields are assigned.
     */
    fun getFMRSelectAccountMessage(): String {
        return fmrSelectAccount
    }

    fun getFMRMessage(): String {
        return fmrMessage
    }

    fun fetchFMRInlineErrors() {
        // Runs on the provider's default dispatcher. Each call starts a new coroutine, so repeated
        // calls can overlap, and whichever emit runs last decides the state.
        viewModelScope.launch(dispatcherProvider.default) {
            // Only loading changes here, so problems left by an earlier failure stay visible
            // during the new load until they are consumed.
            _fmrUiState.emit(_fmrUiState.value.copy(loading = true))
            val rcRes = remoteContentRepository.getResourceOrDefault(
                RallarenErrorList::class.java,
                resource,
                defaultResource
            )
            when (rcRes) {
                is Either.Left -> {
                    // A failure leaves the lateinit fields untouched, so the getters still return
                    // texts from any earlier success, or throw if there was none.
                    _fmrUiState.emit(
                        _fmrUiState.value.copy(
                            loading = false,
                            problems = rcRes.error
                        )
                    )
                }
                is Either.Right -> {
                    // These are set before the loading=false emit, so a collector reacting to that
                    // emit can read the getters.
                    fmrSelectAccount =
                        rcRes.value.inlineContent.fmrAccount.toLocalized(localeProvider())
                    fmrMessage =
                        rcRes.value.inlineContent.fmrMessage.toLocalized(localeProvider())
                    _fmrUiState.emit(_fmrUiState.value.copy(loading = false))
                }
            }
        }
    }

    /**
     * Clearing problems matters because StateFlow hands its current value to every new collector,
     * which would otherwise see the same failure again.
     */
    fun consumeFMRProblems() {
        // Runs on viewModelScope's own dispatcher instead of dispatcherProvider.default, unlike
        // the other consume functions.
        viewModelScope.launch {
            _fmrUiState.emit(_fmrUiState.value.copy(problems = null))
        }
    }

    fun fetchRallarenSettingsInlineErrors() {
        viewModelScope.launch(dispatcherProvider.default) {
            _rallarenSettingsUiState.emit(
                _rallarenSettingsUiState.value.copy(
                    loading = true
                )
            )
            val rcRes =
                remoteContentRepository.getResourceOrDefault(
                    RallarenErrorList::class.java,
                    resource,
                    defaultResource
                )
            when (rcRes) {
                is Either.Left -> {
                    // On failure the three field errors keep their previous values; only loading
                    // and problems change.
                    _rallarenSettingsUiState.emit(
                        _rallarenSettingsUiState.value.copy(
                            loading = false,
                            problems = rcRes.error
                        )
                    )
                }

                is Either.Right -> {
                    // Success does not touch problems. For example, if a fetch fails with P and a
                    // second fetch succeeds before the consume call, the state holds the new texts
                    // and still carries P.
                    _rallarenSettingsUiState.emit(
                        _rallarenSettingsUiState.value.copy(
                            loading = false,
                            nicknameError = rcRes.value.inlineContent.emtSettingsEnterNickName.toLocalized(
                                localeProvider()
                            ),
                            emailError = rcRes.value.inlineContent.emtSettingsEnterEmail.toLocalized(
                                localeProvider()
                            ),
                            mobileError = rcRes.value.inlineContent.emtSettingsEnterPhone.toLocalized(
                                localeProvider()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * StateFlow skips values equal to the current one, so calling this when problems is already
     * null notifies no collector.
     */
    fun consumeRallarenSettingsProblems() {
        viewModelScope.launch(dispatcherProvider.default) {
            _rallarenSettingsUiState.emit(
                _rallarenSettingsUiState.value.copy(
                    problems = null
                )
            )
        }
    }

    fun fetchReceiveMoneyInlineErrors() {
        viewModelScope.launch(dispatcherProvider.default) {
            _receiveMoneyUiState.emit(
                _receiveMoneyUiState.value.copy(
                    loading = true
                )
            )
            val rcRes =
                remoteContentRepository.getResourceOrDefault(
                    RallarenErrorList::class.java,
                    resource,
                    defaultResource
                )
            // Same branching as the settings fetch. A failure keeps any earlier chooseAccountError
            // and securityAnswerError, and a success leaves problems as it was.
            when (rcRes) {
                is Either.Left -> {
                    _receiveMoneyUiState.emit(
                        _receiveMoneyUiState.value.copy(
                            loading = false,
                            problems = rcRes.error
                        )
                    )
                }

                is Either.Right -> {
                    // Fills only the two receive-money texts; loading drops to false in the same
                    // emit, so collectors never see the texts while loading is still true.
                    _receiveMoneyUiState.emit(
                        _receiveMoneyUiState.value.copy(
                            loading = false,
                            chooseAccountError = rcRes.value.inlineContent.receiveMoneySelectedAccount.toLocalized(
                                localeProvider()
                            ),
                            securityAnswerError = rcRes.value.inlineContent.receiveMoneyEnterAnswer.toLocalized(
                                localeProvider()
                            ),
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears only problems; loading and the two error strings are left as they were.
     */
    fun consumeReceiveMoneyProblems() {
        viewModelScope.launch(dispatcherProvider.default) {
            _receiveMoneyUiState.emit(
                _receiveMoneyUiState.value.copy(
                    problems = null
                )
            )
        }
    }

    fun fetchStopRallarenInlineErrors() {
        viewModelScope.launch(dispatcherProvider.default) {
            _stopRallarenUiState.emit(
                _stopRallarenUiState.value.copy(
                    loading = true
                )
            )
            val rcRes =
                remoteContentRepository.getResourceOrDefault(
                    RallarenErrorList::class.java,
                    resource,
                    defaultResource
                )
            when (rcRes) {
                is Either.Left -> {
                    _stopRallarenUiState.emit(
                        _stopRallarenUiState.value.copy(
                            loading = false,
                            problems = rcRes.error
                        )
                    )
                }

                is Either.Right -> {
                    // Takes the emtSettingsSelectAccount entry, the same key family the settings
                    // screen uses, rather than the receive-money account entry.
                    _stopRallarenUiState.emit(
                        _stopRallarenUiState.value.copy(
                            loading = false,
                            chooseAccountError = rcRes.value.inlineContent.emtSettingsSelectAccount.toLocalized(
                                localeProvider()
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Like the other consume functions, this leaves chooseAccountError in place, so the text stays
     * available after the failure is cleared.
     */
    fun consumeStopRallarenProblems() {
        viewModelScope.launch(dispatcherProvider.default) {
            _stopRallarenUiState.emit(
                _stopRallarenUiState.value.copy(
                    problems = null
                )
            )
        }
    }


    /**
     * Follows the same sequence as the other fetches, but the final writes use update, which
     * applies the copy again to the latest value if another write landed in between.
     */
    fun fetchOtvcDialogErrors() {
        viewModelScope.launch(dispatcherProvider.default) {
            _otvcErrorUiState.emit(
                _otvcErrorUiState.value.copy(
                    loading = true
                )
            )
            val rcRes =
                remoteContentRepository.getResourceOrDefault(
                    RallarenErrorList::class.java,
                    resource,
                    defaultResource
                )
            when (rcRes) {
                is Either.Left -> {
                    // update passes in the current state, so a consume call that ran during the
                    // load is not overwritten by an older snapshot.
                    _otvcErrorUiState.update { state ->
                        state.copy(
                            loading = false,
                            problems = rcRes.error,
                        )
                    }
                }

                is Either.Right -> {
                    // Read once, so all four lookups below use the same inlineContent instance.
                    val inlineContent = rcRes.value.inlineContent
                    _otvcErrorUiState.update { state ->
                        state.copy(
                            loading = false,
                            errorTitle = inlineContent.otvcPushNotRegisteredErrorTitle.toLocalized(
                                localeProvider()
                            ),
                            errorMessage = inlineContent.otvcPushNotRegisteredErrorMessage.toLocalized(
                                localeProvider()
                            ),
                            positiveCta = inlineContent.otvcPushNotRegisteredErrorPositiveCta.toLocalized(
                                localeProvider()
                            ),
                            negativeCta = inlineContent.otvcPushNotRegisteredErrorNegativeCta.toLocalized(
                                localeProvider()
                            ),
                        )
                    }
                }
            }
        }
    }

    @Keep
    companion object {
        /**
         * Bundled copy used when the remote resource named below cannot be loaded; both must
         * describe the same RallarenErrorList shape.
         */
        val defaultResource = R.raw.emt_inline_content
        /**
         * Every fetch function passes this name, together with defaultResource, to the repository,
         * so all five screens read the same list and each fetch loads it again on its own.
         */
        val resource = "emt_inline_content.json"
    }
}
