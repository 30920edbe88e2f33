/*
 * Holds the form state for sending or requesting money by e-transfer: the paying account, the
 * recipient, the amount, the memo, the security question fields and a recurrence schedule. Screens
 * write their input into the LiveData fields and plain properties. Derived LiveData combine the
 * recipient, the transfer method label and the auto-deposit flags to decide which cards and fields
 * are visible. The validate methods post per-field lists of State messages, using localized
 * strings that stay empty until fetchMoveMoneyInlineErrors succeeds. All schedule edits go through
 * one MutableStateFlow. generateEmtTransfer and generateEmtRequestMoneyTransfer build and cache
 * the request payloads from this state, and reset clears it for the next flow.
 */
package com.norledex.rallaren.models

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.ComponentState
import com.norledex.composeui.components.ScamWarningScreenData
import com.norledex.data.WelviLiaRepository
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.EmtRecipient
import com.norledex.ebanking.models.EmtRecipientTransferMethod
import com.norledex.ebanking.models.EmtTransfer
import com.norledex.ebanking.models.EmtTransferSchedule
import com.norledex.ebanking.models.Funds
import com.norledex.ebanking.models.rallaren.EmtTransferOptions
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer
import com.norledex.ebanking.models.interfaces.LanguagePreference
import com.norledex.ebanking.types.Frequency
import com.norledex.ebanking.types.ProductInstance
import com.norledex.ebanking.types.StopCondition
import com.norledex.rallaren.R
import com.norledex.framework.ui.views.state.State
import com.norledex.models.ContextualInsightsLocation
import com.norledex.models.ContextualInsightsWidget
import com.norledex.services.utilities.bold
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.extensions.dependantLiveData
import com.norledex.tools.extensions.dependantNullableLiveData
import com.norledex.tools.extensions.dependantTransform
import com.norledex.tools.extensions.stripTimeComponent
import com.norledex.tools.extensions.transform
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import com.norledex.billpayment.ui.views.components.ComponentLambdaDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor arguments. localeProvider is called again at every localization,
 * so each content fetch uses the locale that is current at that moment.
 */
@HiltViewModel
class RallarenMoveMoneyViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale,
    private val welviLiaRepository: WelviLiaRepository,
    private val lowerNavigationBarUseCase: LowerNavigationBarUseCase,
    private val apiErrorRepo: APIErrorsRepository,
) : ViewModel() {

    /**
     * A content fetch sets loading to true, then emits the result: loading false on success, or
     * loading false plus the failure's problems. The insights widget is set on its own by
     * updateContextualInsights.
     */
    data class UiState(
        val loading: Boolean,
        val problems: Problems?,
        val contextualInsightsWidget: ContextualInsightsWidget?,
    ) {
        /**
         * The Keep annotation stops a code shrinker from removing or renaming this companion and
         * its default value.
         */
        @Keep
        companion object {
            /**
             * Loading starts as true, so the screen reports loading until one of the content
             * fetches emits a result.
             */
            val default = UiState(
                loading = true,
                problems = null,
                contextualInsightsWidget = null
            )
        }
    }

    /**
     * Stays null until fetchRallaRenFraudContent succeeds. It is then replaced on every later
     * successful fetch.
     */
    var scamWarningData: ScamWarningScreenData? = null

    /**
     * Chooses between the send and request branches in the validators, in updateAccountFeeState
     * and in isSendMoneyRallarenMoveMoneyType. A null value, which is what reset leaves, takes the
     * send-money branch in validateAmountInput.
     */
    var rallarenMoveMoneyType: RallarenMoveMoneyType? = null

    /**
     * Only the first assignment of a non-null value is stored; any later assignment, including
     * null, is ignored. updateTransferMethod dereferences it with !!, so it throws if no context
     * was ever set.
     */
    var context: Context? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    /**
     * A non-null amount is mirrored into amountEntered for observers. Assigning null, as reset
     * does, clears only this field, so amountEntered keeps the last amount.
     */
    var amount: BigDecimal? = null
        set(value) {
            if (value != null) {
                amountEntered.value = value
            }
            field = value
        }

    /**
     * Copied into isTermAndCondition when the request-money payload is first built.
     */
    var existingRelationshipWithRecipient = false

    /**
     * Copied into the request-money payload, but only when that payload is first built.
     */
    var invoiceDueDate: Date? = null

    /**
     * Read directly by shouldShowExpiryDate and shouldShowSecurityQuestionsFragment. It is a plain
     * property, so changing it does not recompute any LiveData.
     * updateRallaRenTypeAfterVerification clears it.
     */
    var isPartialFailure = false

    /**
     * Computed once, when the view model is created, with the time of day removed. defaultSchedule
     * therefore keeps that creation date as its start date for the whole life of the view model.
     */
    val today = Date().stripTimeComponent()

    internal val defaultTransferCount = 5

    /**
     * Starts today with Frequency.ONCE, and every other field is null. setRecipient and reset
     * return the schedule to this value.
     */
    private val defaultSchedule = EmtTransferSchedule(today, null, Frequency.ONCE, null, null)

    /**
     * The same object is exposed below as cibcStateFlow. setBrand writes to it.
     */
    private val _cibcBrand = MutableLiveData(false)
    val cibcStateFlow: MutableLiveData<Boolean> = _cibcBrand

    /**
     * Backs uiState. Content fetches read the current value, copy it and emit the copy, while
     * updateContextualInsights changes only the widget field.
     */
    private val _uiStateFlow = MutableStateFlow(UiState.default)

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val uiState: LiveData<UiState> = _uiStateFlow.asLiveData()

    // Error Strings
    private var transferMethodErrorMessage = ""
    /**
     * These strings start empty and are filled by fetchMoveMoneyInlineErrors. Until that fetch
     * succeeds, every validator posts States whose message text is empty.
     */
    private var accountErrorMessage = ""
    private var recipientErrorMessage = ""
    private var requestMoneyRecipientError = ""
    private var amountErrorMessage = ""
    private var sendMoneyAccountFee = ""
    private var sendMoneyAccountNoFee = ""
    private var securityQuestionError = ""
    internal var securityQuestionInfo = ""
    private var securityAnswerError = ""
    internal var securityAnswerInfo = ""
    private var securityAnswerConfirmError = ""
    internal var sendMoneyMessageHint = ""
    private var emailAddressError = ""
    /**
     * Public for reading; only fetchMoveMoneyInlineErrors writes it.
     */
    var sendMoneyRecurringMessage = ""
        private set
    private var transferMethodError = ""
    internal var requestMoneyAmountInfo = ""
    private var phoneNumberError = ""
    internal var invoiceExpiryMessage = ""
    private var institutionNumberError = ""
    private var transitNumberError = ""
    private var bankAccountNumberError = ""
    private var bankAccountNumberConfirmError = ""

    /**
     * These four lateinit strings are assigned only by fetchMoveMoneyInlineErrors. Reading any of
     * them before that fetch succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var sendMoneyNotificationCombinedNotification: String

    private lateinit var sendMoneyNotificationEmailNotification: String

    private lateinit var sendMoneyNotificationPhoneNotification: String

    private lateinit var sendMoneyNotificationNoNotification: String

    //region Dynamic Properties
    val account = MutableLiveData<Account>()

    /**
     * Set to null by clearSendMoneyInlineErrorMessages and reset. validateAccountInput posts here
     * only on an error. updateAccountFeeState posts the fee message as INFO.
     */
    val accountState = MutableLiveData<List<State>>()

    val recipients = MutableLiveData<ArrayList<EmtRecipient>>()

    /**
     * Most derived LiveData and validators read this directly. Some of them read recipient.value
     * as a snapshot while another source triggers them, so the recipient used is the one current
     * at that trigger.
     */
    val recipient = MutableLiveData<EmtRecipient>()

    val amountEntered = MutableLiveData<BigDecimal>()

    /**
     * Turned into a string and copied into both transfer payloads. generateEmtTransfer copies it
     * again on every call.
     */
    var memo: CharSequence = ""

    /**
     * Caches the built send-money payload. A null value makes generateEmtTransfer build a new one,
     * and reset sets it back to null.
     */
    var emtTransfer = MutableLiveData<EmtTransfer>()

    /**
     * Supplies transferType in generateEmtTransfer. setRecipient clears it with postValue, which
     * applies later on the main thread. reset clears it at once with setValue.
     */
    internal val recipientTransferOptionsMutable = MutableLiveData<EmtTransferOptions>()

    val recipientTransferOptions: LiveData<EmtTransferOptions> = recipientTransferOptionsMutable

    /**
     * The security question, answer and confirmation below are turned into strings and copied into
     * the transfer on every call to generateEmtTransfer.
     */
    var securityQuestion: CharSequence = ""

    var securityAnswer: CharSequence = ""

    var securityAnswerConfirmation: CharSequence = ""

    /**
     * These two visibility flags are returned to true by reset.
     */
    var securityAnswerVisible = true

    var securityAnswerConfirmationVisible = true

    /**
     * Every edit emits a copy of transferSchedule.value that is taken inside a launched coroutine.
     * Each change therefore builds on the value current when it runs, not on the value when the
     * setter was called.
     */
    private val mutableTransferSchedule = MutableStateFlow(defaultSchedule)

    val transferSchedule: StateFlow<EmtTransferSchedule> = mutableTransferSchedule

    val transferMethodLabel = MutableLiveData<String>()

    val oneTimeRecipientNotificationToggle = MutableLiveData(false)

    /**
     * Holds a string resource id, not a LanguagePreference. setLanguagePreference writes it,
     * starting from the English resource.
     */
    var oneTimeRecipientLanguagePreference = MutableLiveData(LanguagePreference.ENGLISH.stringResourceId)

    /**
     * The transfer method label shown to the user. It is the only source of
     * transferMethodIsSelected, and updateTransferMethod writes it with postValue, so a read right
     * after that call still sees the old label.
     */
    val recipientTransferMethod = MutableLiveData<String>()

    /**
     * Compared as an exact string with the recipient's bankAccountNumber in
     * validateBankAccountNumberConfirmationInput.
     */
    val bankAccountNumberConfirmation = MutableLiveData<String>()

    /**
     * Caches the request-money payload the same way emtTransfer caches the send payload. reset
     * clears it.
     */
    var emtRequestMoneyTransfer = MutableLiveData<EmtRequestMoneyTransfer>()

    var invoiceNumber: CharSequence = ""
    //endregion

    //region View State Holders, LiveData containers for showing state
    val recipientState = MutableLiveData<List<State>>()

    /**
     * Like the other State holders, this gets an empty list from a validator when the input
     * passes. clearSendMoneyInlineErrorMessages and reset set several of these holders to null.
     */
    val messageState = MutableLiveData<List<State>>()

    val sendMoneyAmountState = MutableLiveData<List<State>>()

    val securityQuestionState = MutableLiveData<List<State>>()

    val securityAnswerState = MutableLiveData<List<State>>()

    val securityAnswerConfirmationState = MutableLiveData<List<State>>()

    val transferMethodState = MutableLiveData<List<State>>()

    var institutionNumberState = MutableLiveData<List<State>>()

    var transitNumberState = MutableLiveData<List<State>>()

    var bankAccountNumberState = MutableLiveData<List<State>>()

    var bankAccountNumberConfirmationState = MutableLiveData<List<State>>()

    val emailAddressState = MutableLiveData<List<State>>()

    val phoneNumberState = MutableLiveData<List<State>>()

    val requestMoneyAmountState = MutableLiveData<List<State>>()

    val invoiceDueDateState = MutableLiveData<List<State>>()

    /**
     * Written by validateRequestMoneyContact. validateRecipientInput reads it, but only for the
     * request-money type.
     */
    val recipientHasNoContact = MutableLiveData(false)

    /**
     * Written only through closeSecurityQuestionScreen(Boolean).
     */
    val closeSecurityQuestionScreen = MutableLiveData(false)
    //endregion

    //region Flags
    var isAutoDepositEnabled = MutableLiveData<Boolean>()

    /**
     * Copied into emtProfilingId when the send payload is first built.
     */
    val profilingId = MutableLiveData<String>()

    val isRegularRallaren = MutableLiveData(false)

    /**
     * Drives the security card, the auto-deposit banner, the expiry date and the fee details.
     * updateTransferMethod posts false whenever the method is rejected or changed, and reset sets
     * it to false.
     */
    val isAutoDeposit = MutableLiveData(false)

    val shouldClearTransferMethod = MutableLiveData(false)

    /**
     * When false, updateTransferMethod swaps the label for the not-available text and
     * validateTransferMethod can add an error. reset restores true.
     */
    val repeatTransactionTransferMethodAvailable = MutableLiveData(true)

    /**
     * Internal writers use this MutableStateFlow; outside code sees only the read-only StateFlow
     * below.
     */
    internal val mutableShouldShowFeatureHighlight = MutableStateFlow(false)

    val shouldShowFeatureHighlight: StateFlow<Boolean> = mutableShouldShowFeatureHighlight

    internal val mutableShouldShowAddContactDialog = MutableStateFlow(false)

    val shouldShowAddContactDialog: StateFlow<Boolean> = mutableShouldShowAddContactDialog
    //endregion

    init {
        // distinctUntilChanged refetches the widget only when the registration value changes. The
        // first value collected also triggers one fetch. The collection runs in viewModelScope, so
        // it stops when the view model is cleared.
        welviLiaRepository.mxRegistration
            .distinctUntilChanged()
            .onEach { requestWidgetUrl() }
            .launchIn(viewModelScope)
    }

    // region METHODS:
    fun setAutoDepositEnabled(isEnabled: Boolean?) {
        // Accepts null. shouldShowAnbrFeature reads this value only when recipient emits, so
        // setting it on its own does not recompute that LiveData.
        isAutoDepositEnabled.value = isEnabled
    }

    /**
     * Whether a transfer method has been selected for the recipient.
     */
    internal val transferMethodIsSelected: LiveData<Boolean> =
        recipientTransferMethod.transform {
            // Only recipientTransferMethod triggers this. The recipient is read as it stands at
            // that moment, so choosing a new recipient without a label change leaves the result
            // stale.
            !it.isNullOrEmpty() && recipient.value?.transferMethod != null
        }

    /**
     * True only for a one-time recipient paid by ACCOUNT whose method is selected. A null
     * isSelected counts as not selected.
     */
    val shouldShowBankDetailsCard: LiveData<Boolean> =
        dependantNullableLiveData(
            transferMethodIsSelected,
            recipient
        ) { isSelected, recipientTransferMetd ->
                recipientTransferMetd?.isOneTimeRecipient == true &&
                    recipientTransferMetd.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
                    isSelected == true
        }

    /**
     * Convenience Method for showing/hiding the Notification Preference Card.
     */
    val shouldShowNotificationCard: LiveData<Boolean> = recipient.transform { recipientTransferMetd ->
            recipientTransferMetd?.isOneTimeRecipient == true &&
                recipientTransferMetd.transferMethod == EmtRecipientTransferMethod.ACCOUNT
    }

    /**
     * Convenience Method for showing/hiding the Security Question Card.
     */
    val shouldShowSecurityQuestionCard: LiveData<Boolean> =
        dependantNullableLiveData(
            isAutoDeposit,
            transferMethodIsSelected
        ) { autoDeposit, isSelected ->
            recipient.value.let { recipientTMethod ->
                recipientTMethod?.isOneTimeRecipient == false &&
                    recipientTMethod.transferMethod != EmtRecipientTransferMethod.ACCOUNT &&
                    !(autoDeposit ?: false) &&
                    (isSelected ?: false)
            }
        }

    /**
     * Convenience Method for showing/hiding the ANBR feature
     */
    val shouldShowAnbrFeature: LiveData<Boolean> = recipient.transform {
        // True only for a one-time recipient paid by ACCOUNT while auto-deposit is enabled. A null
        // isAutoDepositEnabled counts as disabled.
        it?.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
            isAutoDepositEnabled.value == true &&
            it.isOneTimeRecipient
    }

    /**
     * Maps true to View.VISIBLE; false and null both map to View.GONE.
     */
    val shouldShowTransferMethodActionIconVisibility: LiveData<Int> =
        shouldShowAnbrFeature.transform {
            when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

    /**
     * Each call returns a new MediatorLiveData bound to the options. Its value stays unset until
     * the options source emits, and is then true for non-null options and false for null.
     */
    val requestTransferOption: () -> MediatorLiveData<Boolean> = {
        MediatorLiveData<Boolean>().apply {
            addSource(recipientTransferOptionsMutable) { options -> value = options != null }
        }
    }

    private val showScheduleTransferPopupMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val showScheduleTransferPopup: StateFlow<Boolean> = showScheduleTransferPopupMutable

    /**
     * dynamicLimitError exposes this same instance. showScheduleTransferPopup writes to it only
     * when a code is given.
     */
    private val dynamicLimitErrorMutable: MutableStateFlow<String?> = MutableStateFlow(null)

    val dynamicLimitError: MutableStateFlow<String?> = dynamicLimitErrorMutable

    /**
     * The opposite case to the security question card: a one-time recipient paid by ACCOUNT, with
     * auto-deposit on and a method selected. The recipient is read as a snapshot, so only the two
     * flags trigger a recompute.
     */
    val shouldShowAutoDepositBanner: LiveData<Boolean> =
        dependantNullableLiveData(
            isAutoDeposit,
            transferMethodIsSelected
        ) { autoDeposit, isSelected ->
            recipient.value.let { rep ->
                rep?.isOneTimeRecipient == true &&
                    rep.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
                    (autoDeposit ?: false) &&
                    (isSelected ?: false)
            }
        }

    /**
     * The first argument is ignored and isAutoDeposit is read directly. Example: a one-time
     * ACCOUNT recipient shows the date when auto-deposit is false, or when it is true together
     * with a partial failure. If auto-deposit is null, neither test passes and the date stays
     * hidden.
     */
    val shouldShowExpiryDate: LiveData<Boolean> =
        dependantNullableLiveData(isAutoDeposit, recipient) { _, rep ->
            run {
                rep?.isOneTimeRecipient == true &&
                    rep.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
                    ((isAutoDeposit.value == false) || (isAutoDeposit.value == true && isPartialFailure))
            }
        }

    /**
     * Shown only when the recipient's method is EMAIL; a null recipient hides it.
     */
    val shouldShowTransferMethodEmailAddress: LiveData<Boolean> = recipient.transform {
        it?.transferMethod == EmtRecipientTransferMethod.EMAIL
    }

    /**
     * Shown only when the recipient's method is MOBILE_NUMBER.
     */
    val shouldShowTransferMethodPhoneNumber: LiveData<Boolean> = recipient.transform {
        it?.transferMethod == EmtRecipientTransferMethod.MOBILE_NUMBER
    }

    /**
     * Recomputed whenever the schedule, the recipient, the options or the add-contact dialog flag
     * changes. The values passed in are ignored, and the model is built by
     * TransferScheduleProvider from this view model. The result is cast to the declared type
     * without a check.
     */
    val transferScheduleUiModel: LiveData<RallarenScheduleUiModel> =
        dependantNullableLiveData(
            transferSchedule.asLiveData(),
            recipient,
            recipientTransferOptions,
            shouldShowAddContactDialog.asLiveData()
        ) { TransferScheduleProvider(this, 0).invoke() } as LiveData<RallarenScheduleUiModel>

    /**
     * Returns null until both a schedule and a recipient are present.
     */
    val transferScheduleVerificationUiModel: LiveData<RallarenScheduleVerificationUiModel?> =
        transferSchedule.asLiveData().dependantTransform(recipient) { schedule, recipient ->
            recipient?.let { recipient ->
                schedule?.let { ComponentLambdaDispatcher(5).invoke(it, recipient) as RallarenScheduleVerificationUiModel }
            }
        }

    /**
     * A cold flow: each collector starts its own collectScheduleConfirmations run over the
     * schedule flow.
     */
    val transferScheduleConfirmationUiModel: Flow<RallarenScheduleConfirmationUiModel> =
        flow { collectScheduleConfirmations(transferSchedule, this@RallarenMoveMoneyViewModel) }

    /**
     * Maps each stop condition to its warning text. Any other condition, including null for a
     * one-off schedule, emits null.
     */
    val oneTimeRecipientBankWarningTextRes: LiveData<Int?> =
        transferSchedule.transform<EmtTransferSchedule, Int?> {
            emit(
                when (it.stopCondition) {
                    StopCondition.NUMBER ->
                        R.string.rallaren_send_money_schdule_one_time_bank_num_warning
                    StopCondition.DATE ->
                        R.string.rallaren_send_money_schdule_one_time_bank_date_warning
                    StopCondition.NEVER ->
                        R.string.rallaren_send_money_schdule_one_time_bank_never_warning
                    else -> null
                }
            )
        }.asLiveData()

    /**
     * Only ACCOUNT recipients can hide the fees. Example: a one-time ACCOUNT recipient with
     * auto-deposit false shows them, a saved ACCOUNT recipient hides them, and an EMAIL recipient
     * or a null recipient shows them.
     */
    val shouldShowFeeDetails: LiveData<Boolean> =
        dependantNullableLiveData(recipient, isAutoDeposit) {
            recipient.value.let {
                when (it?.transferMethod) {
                    EmtRecipientTransferMethod.ACCOUNT -> (it.isOneTimeRecipient && isAutoDeposit.value == false)
                    else -> true
                }
            }
        }

    /**
     * Only pairs[1], the ANBR flag, enters the result; the selection flag only triggers a
     * recompute. The card shows for a saved recipient when ANBR is not true, and a null recipient
     * hides it.
     */
    val shouldShowContactMessageCardView: LiveData<Boolean?> =
        dependantLiveData(
            transferMethodIsSelected,
            shouldShowAnbrFeature
        ) { pairs ->
            recipient.value.let {
                (pairs[1] as Boolean? ?: false).not() && it?.isOneTimeRecipient == false
            }
        }

    /**
     * The label source only triggers a recompute; the result depends only on whether the
     * recipient's method is ACCOUNT.
     */
    val isBankAccountMethodSelected: LiveData<Boolean> =
        dependantNullableLiveData(
            recipient,
            recipientTransferMethod
        ) { recipientValue, _ ->
            recipientValue.let {
                it?.transferMethod == EmtRecipientTransferMethod.ACCOUNT
            }
        }

    /**
     * Returns a View visibility constant: VISIBLE only for a one-time recipient; a null recipient
     * gives GONE.
     */
    val shouldShowContactNameField: LiveData<Int> =
        recipient.transform { recipient ->
            when {
                recipient?.isOneTimeRecipient == true -> View.VISIBLE
                else -> View.GONE
            }
        }


    /**
     * Calls the use case on every read, so the result is never cached here.
     */
    val shouldShowUpdatedNavigation: Boolean
        get() = lowerNavigationBarUseCase.invoke()

    /**
     * Writes the brand flag behind cibcStateFlow.
     */
    fun setBrand(isCibc: Boolean) {
        _cibcBrand.value = isCibc
    }

    /**
     * Whether a saved (not one-time) recipient with a selected transfer method may be used.
     * Account transfers require the AccountNumberRouting feature.
     */
    fun isSavedRecipientTransferMethodValid(): Boolean {
        // Returns false for a null recipient, for a one-time recipient or when no method is
        // selected. transferMethodIsSelected is read as its current value, without triggering a
        // recompute.
        if (recipient.value != null) {
            val value = recipient.value
            if (value != null && !value.isOneTimeRecipient && transferMethodIsSelected.value == true) {
                if (!hasFeature("AccountNumberRouting") &&
                    recipient.value?.transferMethod == EmtRecipientTransferMethod.ACCOUNT
                ) {
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * The options are cleared with postValue, so they become null later, while the recipient is
     * set at once. The schedule goes back to the default but keeps the current start date.
     */
    fun setRecipient(recipient: EmtRecipient) {
        recipientTransferOptionsMutable.postValue(null)
        this.recipient.value = recipient

        viewModelScope.launch {
            mutableTransferSchedule.emit(
                defaultSchedule.copy(
                    startDate = transferSchedule.value.startDate
                )
            )
        }
    }

    /**
     * METHOD Sets the [EmtTransferSchedule] frequency.
     */
    fun setTransferFrequency(frequency: Frequency) {
        // Recurring transfers cannot start earlier than tomorrow. Example: a start date of today
        // with WEEKLY becomes tomorrow, while a start date three days out stays as it is. ONCE
        // keeps the chosen date.
        var targetDate = transferSchedule.value.startDate
        // Tomorrow at midnight, taken from the device clock, so it can be compared with start
        // dates that have no time part.
        val nextDay = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time.stripTimeComponent()

        // after is strict, so a start date equal to tomorrow is also replaced by tomorrow, which
        // is the same date.
        if (frequency != Frequency.ONCE && !targetDate.after(nextDay)) {
            targetDate = nextDay
        }

        // ONCE clears the stop condition. A recurring frequency keeps the existing condition, or
        // NEVER if there is none.
        var condition: StopCondition? = null
        if (frequency != Frequency.ONCE) {
            condition = transferSchedule.value.stopCondition ?: StopCondition.NEVER
        }

        viewModelScope.launch {
            // targetDate and condition are fixed before the launch; the rest of the schedule is
            // copied from its value when the coroutine runs.
            mutableTransferSchedule.emit(
                transferSchedule.value.copy(startDate = targetDate, frequency = frequency, stopCondition = condition)
            )
        }
    }

    /**
     * METHOD Set start date for schedule.
     */
    fun setTransferStartDate(date: Date) {
        viewModelScope.launch {
            mutableTransferSchedule.emit(transferSchedule.value.copy(startDate = date))
        }
    }

    /**
     * METHOD Sets [EmtTransferSchedule] end date
     */
    fun setTransferEndDate(date: Date?) {
        // A null date removes the end date. cleanedSchedule also drops it whenever the stop
        // condition is NUMBER or NEVER.
        viewModelScope.launch {
            mutableTransferSchedule.emit(
                transferSchedule.value.copy(
                    endDate = date
                )
            )
        }
    }

    /**
     * Method to set stop condition
     */
    fun setTransferStopCondition(stopCondition: StopCondition) {
        // Does not touch endDate or transferCount; cleanedSchedule drops whichever of them does
        // not fit the condition when the payload is built.
        viewModelScope.launch {
            mutableTransferSchedule.emit(transferSchedule.value.copy(stopCondition = stopCondition))
        }
    }

    /**
     * Sets the send-money field messages to null. The security, request-amount, message and
     * invoice holders are left as they are.
     */
    fun clearSendMoneyInlineErrorMessages() {
        accountState.value = null
        recipientState.value = null
        sendMoneyAmountState.value = null
        transferMethodState.value = null
        institutionNumberState.value = null
        transitNumberState.value = null
        bankAccountNumberState.value = null
        bankAccountNumberConfirmationState.value = null
        emailAddressState.value = null
        phoneNumberState.value = null
    }

    /**
     * Runs only when the recipient has no language preference. The default locale must equal
     * CANADA_FRENCH exactly. Example: fr_CA gives FRENCH, but fr_FR or plain fr gives ENGLISH.
     */
    fun setLanguagePreference() {
        recipient.value?.takeIf { it.isLanguagePreferenceNull }
            ?.let {
                oneTimeRecipientLanguagePreference.value = Locale.getDefault().let { locale ->
                    when (locale) {
                        Locale.CANADA_FRENCH -> {
                            LanguagePreference.FRENCH
                        }
                        else -> {
                            LanguagePreference.ENGLISH
                        }
                    }
                }.stringResourceId
            }
    }

    /**
     * Convenience Method for setting a Recipient Transfer Method. This is typically update from
     * the UI once a recipient transfer method is selected
     *
     * @param label The transfer method label
     */
    fun updateTransferMethod(label: String) {
        // The branches are tested in order and only the first match runs. A label equal to the
        // current one, ignoring case, matches nothing, so nothing changes.
        when {
            // An ACCOUNT method without the AccountNumberRouting feature posts an error. The label
            // is replaced with the not-available text and auto-deposit is switched off.
            recipient.value?.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
                !hasFeature("AccountNumberRouting") -> {
                transferMethodState.postValue(
                    ArrayList<State>().apply {
                        add(
                            State(
                                transferMethodErrorMessage,
                                ComponentState.ERROR
                            )
                        )
                    }
                )

                recipientTransferMethod.postValue(
                    context!!.getString(R.string.rallaren_details_transfer_method_anbr_not_available)
                )

                isAutoDeposit.postValue(false)
            }
            // An unavailable method from a repeated transaction only swaps the label. Any error is
            // posted later by validateTransferMethod.
            repeatTransactionTransferMethodAvailable.value == false -> {
                recipientTransferMethod.postValue(
                    context!!.getString(R.string.rallaren_details_transfer_method_anbr_not_available)
                )
            }
            // Example: the current label is "Email". Passing "EMAIL" does nothing, while passing
            // "Mobile" clears the field messages, stores the new label and switches off
            // auto-deposit.
            !label.equals(recipientTransferMethod.value, ignoreCase = true) -> {
                transferMethodState.postValue(arrayListOf())
                recipientTransferMethod.postValue(label)
                isAutoDeposit.postValue(false)

                // For one-time recipients, a label change also signals that the entered method
                // details should be cleared.
                if (recipient.value?.isOneTimeRecipient == true) {
                    shouldClearTransferMethod.postValue(true)
                }
            }
        }
    }

    /**
     * Convenience Method for signalling that the security question screen should be closed.
     *
     * @param close True or false
     */
    fun closeSecurityQuestionScreen(close: Boolean) {
        // Writes the flag with setValue, so it must be called on the main thread.
        closeSecurityQuestionScreen.value = close
    }

    /**
     * Convenience Method for fetching the e-Transfer content from Content API
     */
    fun fetchRallaRenContent() {
        // Runs on the default dispatcher. getResourceOrDefault is given the remote file name and a
        // bundled raw resource; a Left result carries a problem and a Right result carries the
        // parsed content.
        viewModelScope.launch(dispatcher.default) {
            _uiStateFlow.emit(_uiStateFlow.value.copy(loading = true))

            when (
                val content = remoteContentRepository.getResourceOrDefault(
                    RallaRenContent::class.java,
                    "rallaren-content.json",
                    R.raw.rallaren_content
                )
            ) {
                is Either.Left -> {
                    _uiStateFlow.emit(
                        _uiStateFlow.value.copy(
                            loading = false,
                            problems = content.error
                        )
                    )
                }
                is Either.Right -> {
                    _uiStateFlow.emit(_uiStateFlow.value.copy(loading = false))

                    // The notes are localized with the locale current at this moment; a later
                    // locale change needs a new fetch.
                    content.value.rallaRen.apply {
                        this@RallarenMoveMoneyViewModel.rallaRenReviewTransferTopNote =
                            reviewTransferTopNote.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.stopTransferStep1TopNote =
                            reviewTransferTopNote.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.stopTransferVerificationStepTwoTopNote =
                            reviewTransferTopNote.toLocalized(locale = localeProvider())
                    }
                }
            }
        }
    }

    /**
     * Empty until fetchRallaRenContent succeeds.
     */
    var rallaRenReviewTransferTopNote = ""

    var stopTransferStep1TopNote = ""

    var stopTransferVerificationStepTwoTopNote = ""

    /**
     * Runs in viewModelScope without choosing a dispatcher. Only the failure branch sets loading
     * back to false.
     */
    fun fetchRallaRenFraudContent() {
        viewModelScope.launch {
            _uiStateFlow.emit(_uiStateFlow.value.copy(loading = true))

            when (
                val content = remoteContentRepository.getResourceOrDefault(
                    EmtFraudWarning::class.java,
                    "emt_fraud_warning_content.json",
                    R.raw.emt_fraud_warning_content
                )
            ) {
                is Either.Left -> {
                    _uiStateFlow.emit(
                        _uiStateFlow.value.copy(
                            loading = false,
                            problems = content.error
                        )
                    )
                }
                is Either.Right -> {
                    with(content.value.emtFraudWarningContent) {
                        // Each piece is localized on its own, and the title info goes through
                        // formatTitleInfo so that its marked sentence is bolded.
                        val title = title.toLocalized(locale = localeProvider())
                        val message = formatTitleInfo(this)
                        val headingInfo = commonInfoHeading.toLocalized(locale = localeProvider())
                        val bullets = this.bullets
                            .map { it.toLocalized(locale = localeProvider()) }
                        val info = infoWarning.toLocalized(locale = localeProvider())

                        // Replaces any earlier warning data, so a second successful fetch
                        // overwrites the first.
                        scamWarningData = ScamWarningScreenData(
                            title,
                            message,
                            headingInfo,
                            bullets,
                            info
                        )
                    }
                }
            }
        }
    }

    /**
     * Loads the localized inline messages that every validator and info state uses. On failure the
     * strings keep their previous values, which are empty before any success.
     */
    fun fetchMoveMoneyInlineErrors() {
        viewModelScope.launch(dispatcher.default) {
            _uiStateFlow.emit(_uiStateFlow.value.copy(loading = true))

            when (
                val content = remoteContentRepository.getResourceOrDefault(
                    MoveMoneyInlineErrors::class.java,
                    "emt_inline_content.json",
                    R.raw.emt_inline_content
                )
            ) {
                is Either.Left -> {
                    _uiStateFlow.emit(
                        _uiStateFlow.value.copy(
                            loading = false,
                            problems = content.error
                        )
                    )
                }
                is Either.Right -> {
                    _uiStateFlow.emit(_uiStateFlow.value.copy(loading = false))

                    // Inside apply, a bare name refers to the content object first. Fields that
                    // share a name with a property of the content are therefore qualified with
                    // this@RallarenMoveMoneyViewModel; without that, the assignment would go to
                    // the content object instead of this view model.
                    content.value.inlineContent.apply {
                        transferMethodErrorMessage = moveMoneyTransferMethodTransferAvailability.toLocalized(locale = localeProvider())
                        accountErrorMessage = moveMoneyAccountSelectAccount.toLocalized(locale = localeProvider())
                        recipientErrorMessage = moveMoneyContactSelectContact.toLocalized(locale = localeProvider())
                        requestMoneyRecipientError = moveMoneyNotificationNotificationMethod.toLocalized(locale = localeProvider())
                        amountErrorMessage = moveMoneyAmountEnterAmount.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.sendMoneyAccountFee = sendMoneyAccountFee.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.sendMoneyAccountNoFee = sendMoneyAccountNoFee.toLocalized(locale = localeProvider())
                        securityQuestionError = sendMoneySecurityQuestionEnterQuestion.toLocalized(locale = localeProvider())
                        securityQuestionInfo = sendMoneySecurityQuestionCharacterLimit.toLocalized(locale = localeProvider())
                        securityAnswerError = sendMoneySecurityAnswerEnterAnswer.toLocalized(locale = localeProvider())
                        securityAnswerInfo = sendMoneySecurityAnswerCharacterLimit.toLocalized(locale = localeProvider())
                        securityAnswerConfirmError = sendMoneySecurityAnswerConfirmAnswer.toLocalized(locale = localeProvider())
                        sendMoneyMessageHint = this.sendMoneyMessageMessage.toLocalized(locale = localeProvider())
                        emailAddressError = sendMoneyEmailEnterEmail.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.sendMoneyNotificationCombinedNotification = sendMoneyNotificationCombinedNotification.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.sendMoneyNotificationEmailNotification = sendMoneyNotificationEmailNotification.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.sendMoneyNotificationPhoneNotification = sendMoneyNotificationPhoneNotification.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.sendMoneyNotificationNoNotification = sendMoneyNotificationNoNotification.toLocalized(locale = localeProvider())
                        this@RallarenMoveMoneyViewModel.sendMoneyRecurringMessage = sendMoneyRecurringMessage.toLocalized(locale = localeProvider())
                        transferMethodError = moveMoneyTransferMethodSelectMethod.toLocalized(locale = localeProvider())
                        requestMoneyAmountInfo = requestMoneyAmountMessage.toLocalized(locale = localeProvider())
                        phoneNumberError = addContactPhoneEnterPhone.toLocalized(locale = localeProvider())
                        invoiceExpiryMessage = requestMoneyInvoiceExpiry.toLocalized(locale = localeProvider())
                        institutionNumberError = addContactInstitutionEnterInstitution.toLocalized(locale = localeProvider())
                        transitNumberError = addContactTransitEnterTransit.toLocalized(locale = localeProvider())
                        bankAccountNumberError = addContactBankNumberEnterBankNumber.toLocalized(locale = localeProvider())
                        bankAccountNumberConfirmError = addContactBankNumberConfirmBankNumber.toLocalized(locale = localeProvider())
                    }
                    // Called only after every string above is assigned, so the initial info states
                    // show the loaded text.
                    setupInlineMessages()
                }
            }
        }
    }

    /**
     * Sets up the inline messages for the Request and Send Money flows
     */
    private fun setupInlineMessages() {
        // The fetch runs on a background dispatcher, but LiveData.setValue must run on the main
        // thread, so these assignments are launched in viewModelScope. The security question and
        // answer states get their error text with the INFO level.
        viewModelScope.launch {
            requestMoneyAmountState.value = initList(requestMoneyAmountInfo, ComponentState.INFO)
            securityQuestionState.value = initList(securityQuestionError, ComponentState.INFO)
            securityAnswerState.value = initList(securityAnswerError, ComponentState.INFO)
        }
    }

    /**
     * Example: title info "Stop. Scams are common." with the bold text "Scams are common." gives
     * "Stop. " followed by the bolded sentence. A null or empty bold text, or one not found in the
     * title, leaves it unchanged; replace bolds every occurrence.
     */
    fun formatTitleInfo(content: EmtFraudWarningContent): String =
        content.titleInfo.toLocalized(locale = localeProvider())
            .let { str ->
                val boldSentence = content.titleInfoBold?.toLocalized(locale = localeProvider())
                when {
                    boldSentence.isNullOrEmpty() -> str
                    !str.contains(boldSentence) -> str
                    else -> str.replace(boldSentence, boldSentence.bold())
                }
            }

    /**
     * Convenience Method for validating the recipient.
     *
     * @return A boolean true/false if the recipient is valid/invalid
     */
    fun validateRecipientInput(): Boolean {
        // A missing recipient takes precedence. The no-contact error applies only to request
        // money. The list is always posted, so a pass clears the previous error.
        val errors = LinkedList<State>()

        when {
            recipient.value == null -> errors.add(
                State(recipientErrorMessage, ComponentState.ERROR)
            )
            recipientHasNoContact.value == true && rallarenMoveMoneyType == RallarenMoveMoneyType.REQUEST_MONEY -> errors.add(
                State(requestMoneyRecipientError, ComponentState.ERROR)
            )
        }

        recipientState.postValue(errors)

        return errors.isEmpty()
    }

    /**
     * Convenience Method for validating the sending account.
     *
     * @return A boolean true/false if the sending account is valid or invalid
     */
    fun validateAccountInput(): Boolean {
        // Posts only when there is an error. On success, any fee message already in accountState
        // stays in place.
        val errors = LinkedList<State>()

        when {
            account.value == null -> errors.add(
                State(accountErrorMessage, ComponentState.ERROR)
            )
        }

        when {
            errors.isEmpty() -> Unit
            else -> accountState.postValue(errors)
        }

        return errors.isEmpty()
    }

    /**
     * Convenience Method for validating the send amount entered.
     *
     * @return A boolean true/false if the send amount is valid or invalid
     */
    fun validateAmountInput(): Boolean {
        // Request money shows its info message in requestMoneyAmountState, and send money uses
        // sendMoneyAmountState.
        val errors = LinkedList<State>()

        val infoHolder =
            if (RallarenMoveMoneyType.REQUEST_MONEY == rallarenMoveMoneyType) requestMoneyAmountState else sendMoneyAmountState

        // A null amount posts nothing and returns true. A zero amount posts an error. Otherwise
        // request money restores its info message and send money clears the field.
        amount?.let { amount ->
            when {
                BigDecimal.ZERO == amount -> {
                    errors.add(State(amountErrorMessage, ComponentState.ERROR))
                    infoHolder.postValue(errors)
                }
                RallarenMoveMoneyType.REQUEST_MONEY == rallarenMoveMoneyType -> {
                    infoHolder.postValue(initList(requestMoneyAmountInfo, ComponentState.INFO))
                }
                else -> {
                    infoHolder.postValue(errors)
                }
            }
        }

        return errors.isEmpty()
    }

    /**
     * Convenience Method for validating the recipient's email address.
     *
     * @return A boolean true/false if the email address is valid or invalid
     */
    fun validateRecipientEmailAddress(): Boolean {
        // Fails when the recipient is null or has no email. The list is always posted, so a pass
        // clears the error.
        val errors = arrayListOf<State>()

        when {
            recipient.value?.emailAddress.isNullOrEmpty() -> errors.add(
                State(emailAddressError, ComponentState.ERROR)
            )
        }

        emailAddressState.postValue(errors)

        return errors.isEmpty()
    }

    /**
     * Convenience Method for fetching the field visibility of the memo
     *
     * @param isRequestMoneyView A flag indicating if request money ui status or not. True means we are requesting money, otherwise we are sending money.
     * @param amountEntered      The currency amount entered
     *
     * @return A boolean true/false if the memo field is visible or invisible
     */
    fun isMessageFieldVisible(
        isRequestMoneyView: Boolean,
        amountEntered: Double
    ): Boolean {
        // Request money shows the memo unless the app config disables it. Send money needs an
        // amount strictly above the configured threshold: if the threshold were 100, then 100.0
        // hides the memo and 100.01 shows it.
        return when (isRequestMoneyView) {
            true -> !AppConfigHelper.isRequestRallaRenMemoFieldDisabled()
            else -> amountEntered > AppConfigHelper.getSendRallaRenThresholdAmount()
        }
    }

    fun isSendMoneyRallarenMoveMoneyType(): Boolean {
        // False for REQUEST_MONEY and also for null, the value after reset.
        return rallarenMoveMoneyType == RallarenMoveMoneyType.SEND_MONEY
    }

    /**
     * Both errors can be added in one call.
     */
    fun validateTransferMethod(): Boolean {
        val errors = arrayListOf<State>()

        when {
            // Fails when no method is set. It also fails when the ANBR feature is hidden and the
            // repeated transaction's method is unavailable; a null ANBR value does not fail.
            recipient.value?.transferMethod?.name.isNullOrEmpty() -> errors.add(
                State(transferMethodError, ComponentState.ERROR)
            )
        }

        if (shouldShowAnbrFeature.value == false && repeatTransactionTransferMethodAvailable.value == false) {

            errors.add(
                State(transferMethodErrorMessage, ComponentState.ERROR)
            )
        }

        // Posts only on failure, so a pass leaves any earlier info or error message in
        // transferMethodState.
        if (errors.isNotEmpty()) {
            transferMethodState.postValue(errors)
        }

        return errors.isEmpty()
    }

    /**
     * Convenience Method for validating the Bank Account Number.
     *
     * @return A boolean true/false if the Bank Account Number is valid or invalid
     */
    fun validateBankAccountNumberInput(): Boolean {
        // Fails when the recipient's account number is null, empty or shorter than 7 characters.
        // Example: "123456" fails and "1234567" passes. The fallback of 7 only applies to null,
        // which isNullOrEmpty already rejects.
        val errors = arrayListOf<State>()

        recipient.value?.bankAccountNumber.let { num ->
            when {
                num.isNullOrEmpty() || (recipient.value?.bankAccountNumber?.length ?: 7) < 7 -> {
                    errors.add(State(bankAccountNumberError, ComponentState.ERROR))
                }
            }
        }

        bankAccountNumberState.postValue(errors)

        return errors.isEmpty()
    }

    /**
     * Length is checked before the match, and a short input gets the account-number message, not
     * the confirmation one. Example: "1234567" against a stored "1234568" fails with the
     * confirmation error.
     */
    fun validateBankAccountNumberConfirmationInput(): Boolean {
        val errors = arrayListOf<State>()

        bankAccountNumberConfirmation.value.let { code ->
            when {
                code.isNullOrEmpty() || code.length < 7 -> {
                    errors.add(State(bankAccountNumberError, ComponentState.ERROR))
                }
                code != recipient.value?.bankAccountNumber -> {
                    errors.add(State(bankAccountNumberConfirmError, ComponentState.ERROR))
                }
            }
        }

        bankAccountNumberConfirmationState.postValue(errors)

        return errors.isEmpty()
    }

    /**
     * Convenience Method for validating the Institution Number.
     *
     * @return A boolean true/false if the Institution Number is valid or invalid
     */
    fun validateInstitutionNumberInput(): Boolean {
        // Requires at least 3 characters: "12" fails and "123" passes.
        val errors = arrayListOf<State>()

        recipient.value?.institutionNumber.let { num ->
            when {
                num.isNullOrEmpty() || (recipient.value?.institutionNumber?.length ?: 3) < 3 -> {
                    errors.add(State(institutionNumberError, ComponentState.ERROR))
                }
            }
        }

        institutionNumberState.postValue(errors)

        return errors.isEmpty()
    }

    /**
     * Convenience Method for validating the Transit Number.
     *
     * @return A boolean true/false if the Transit Number is valid or invalid
     */
    fun validateTransitNumberInput(): Boolean {
        // Requires at least 5 characters: "1234" fails and "12345" passes.
        val errors = arrayListOf<State>()

        recipient.value?.transitNumber.let { num ->
            when {
                num.isNullOrEmpty() || (recipient.value?.transitNumber?.length ?: 5) < 5 -> {
                    errors.add(State(transitNumberError, ComponentState.ERROR))
                }
            }
        }

        transitNumberState.postValue(errors)

        return errors.isEmpty()
    }

    /**
     * Convenience Method for validating the recipient's phone number.
     *
     * @return A boolean true/false if the phone number is valid or invalid
     */
    fun validateRecipientPhoneNumber(): Boolean {
        // Only checks that a phone number is present; its format is not checked.
        val errors = arrayListOf<State>()

        when {
            recipient.value?.phoneNumber.isNullOrEmpty() -> errors.add(
                State(phoneNumberError, ComponentState.ERROR)
            )
        }

        phoneNumberState.postValue(errors)

        return errors.isEmpty()
    }

    /**
     * Flags whether the recipient has neither an email address nor a phone number.
     */
    fun validateRequestMoneyContact() {
        // A null recipient posts nothing, so the previous flag stays. Otherwise the flag is true
        // only when both the email and the phone are missing.
        recipient.value?.let { recipient ->
            if (recipient.emailAddress.isNullOrEmpty() && recipient.phoneNumber.isNullOrEmpty()) {
                recipientHasNoContact.postValue(true)
                return
            }
            recipientHasNoContact.postValue(false)
        }
    }

    /**
     * Shows an information message on the transfer method depending on the recipient's contact details.
     */
    fun setRecipientOptionsInformationMessage() {
        // The message depends on which contact details exist. Example: an email with no phone
        // gives the email text, and neither gives the none text. Without a context the message is
        // null and nothing is posted.
        recipient.value?.let { recipient ->
            val message: String? = context?.let { context ->
                val hasEmail = !recipient.emailAddress.isNullOrEmpty()
                val hasPhone = !recipient.phoneNumber.isNullOrEmpty()
                when {
                    hasEmail && hasPhone -> context.resources
                        .getString(R.string.rallaren_send_money_details_transfer_method_bank_account_information_message)
                    hasEmail -> context.resources
                        .getString(R.string.rallaren_send_money_details_transfer_method_email_information_message)
                    hasPhone -> context.resources
                        .getString(R.string.rallaren_send_money_details_transfer_method_sms_information_message)
                    else -> context.resources
                        .getString(R.string.rallaren_send_money_details_transfer_method_none_information_message)
                }
            }

            // The info message is shown only for a saved ACCOUNT recipient when
            // AccountNumberRouting is enabled. In every other case transferMethodState is left as
            // it is.
            if (!recipient.isOneTimeRecipient &&
                recipient.transferMethod == EmtRecipientTransferMethod.ACCOUNT &&
                hasFeature("AccountNumberRouting") &&
                !message.isNullOrEmpty()
            ) {
                transferMethodState.value = LinkedList<State>().apply {
                    add(State(message, ComponentState.INFO))
                }
            }
        }
    }

    /**
     * Empty input posts the error. Any other input posts the character-limit info text. A null
     * outState only computes the result.
     */
    fun validateSecurityQuestionInput(
        input: CharSequence?,
        outState: MutableLiveData<List<State>>?
    ): Boolean {
        val errors = LinkedList<State>()

        when {
            StringUtils.isEmpty(input) -> {
                errors.add(State(securityQuestionError, ComponentState.ERROR))
                outState?.postValue(errors)
            }
            else -> outState?.postValue(
                initList(securityQuestionInfo, ComponentState.INFO)
            )
        }

        return errors.isEmpty()
    }

    /**
     * Works like validateSecurityQuestionInput, but with the answer's error and character-limit
     * messages.
     */
    fun validateSecurityAnswerInput(
        input: CharSequence?,
        outState: MutableLiveData<List<State>>?
    ): Boolean {
        val errors = LinkedList<State>()

        when {
            StringUtils.isEmpty(input) -> {
                errors.add(State(securityAnswerError, ComponentState.ERROR))
                outState?.postValue(errors)
            }
            else -> outState?.postValue(initList(securityAnswerInfo, ComponentState.INFO))
        }

        return errors.isEmpty()
    }

    /**
     * Unlike the question and answer validators, a pass posts an empty list, not an info message.
     */
    fun validateSecurityAnswerConfirmationInput(
        input: CharSequence?,
        outState: MutableLiveData<List<State>>?
    ): Boolean {
        val errors = LinkedList<State>()

        when {
            StringUtils.isEmpty(input) -> {
                errors.add(State(securityAnswerConfirmError, ComponentState.ERROR))
            }
        }

        outState?.postValue(errors)

        return errors.isEmpty()
    }

    /**
     * Convenience Method for initializing a list holding a single state.
     *
     * @return A list of states containing an inline message defined by the consumer
     */
    fun initList(
        error: String,
        componentState: ComponentState
    ): List<State> {
        // Returns a one-element list, so a holder can show one message at the given level.
        val state = LinkedList<State>().apply {
            add(State(error, componentState))
        }

        return state
    }


    /**
     * Convenience Method for determining which fragment to display based on transfer mehtod.
     *
     * @return A Boolean indicating if security questions should be displayed or not.
     */
    fun shouldShowSecurityQuestionsFragment(): Boolean {
        // True only for a one-time recipient whose method is not ACCOUNT, with auto-deposit
        // explicitly false and no partial failure. A null auto-deposit value gives false.
        return when {
            recipient.value?.isOneTimeRecipient == true &&
                EmtRecipientTransferMethod.ACCOUNT != recipient.value?.transferMethod &&
                isAutoDeposit.value == false && !isPartialFailure -> true
            else -> false
        }
    }

    /**
     * Convenience Method for updating the account field status
     */
    fun updateAccountFeeState() {
        // Needs both an account and a context; otherwise accountState is left as it is.
        if (account.value != null) {
            context?.let { context ->
                val result = when (RallarenMoveMoneyType.SEND_MONEY == rallarenMoveMoneyType) {
                    true -> {
                        val productInstance = account.value?.product?.productInstance
                        when (ProductInstance.E_ADVANTAGE.code.equals(productInstance, true)) {
                            true -> sendMoneyAccountFee
                            false -> {
                                when (context.resources.getBoolean(R.bool.rallaren_send_money_account_state_free_message_enabled)) {
                                    true -> sendMoneyAccountNoFee
                                    false -> ""
                                }
                            }
                        }
                    }
                    false -> {
                        when {
                            context.resources.getBoolean(R.bool.rallaren_request_money_account_state_fee_enabled) && RallarenMoveMoneyType.REQUEST_MONEY == rallarenMoveMoneyType ->
                                context.getString(R.string.rallaren_request_money_details_account_state_fee, AppConfigHelper.getEmtServiceFee())
                            else -> ""
                        }
                    }
                }

                // An empty result posts an empty list, which clears any earlier account message.
                accountState.value = LinkedList<State>().apply {
                    if (StringUtils.isNotEmpty(result)) {
                        add(
                            State(result, ComponentState.INFO)
                        )
                    }
                }
            }
        }
    }

    /**
     * Convenience Method for generating a request money transfer object.
     *
     * @return [EmtRequestMoneyTransfer]
     */
    fun generateEmtRequestMoneyTransfer(): EmtRequestMoneyTransfer {
        // Built only once. Later edits to the amount, memo or invoice fields do not reach it until
        // reset clears the cache.
        if (emtRequestMoneyTransfer.value == null) {
            emtRequestMoneyTransfer.value = EmtRequestMoneyTransfer().apply {
                recipient = this@RallarenMoveMoneyViewModel.recipient.value
                isTermAndCondition = existingRelationshipWithRecipient
                account = this@RallarenMoveMoneyViewModel.account.value
                transferType = "MONEY_REQUEST"
                val funds = Funds()
                funds.currencyCode = "CAD"
                // The same amount goes into both amount and cadAmount, with the currency fixed to
                // CAD.
                funds.amount = this@RallarenMoveMoneyViewModel.amount
                funds.cadAmount = this@RallarenMoveMoneyViewModel.amount
                amount = funds

                invoiceNumber = this@RallarenMoveMoneyViewModel.invoiceNumber.toString()
                invoiceDueDate = this@RallarenMoveMoneyViewModel.invoiceDueDate
                memo = this@RallarenMoveMoneyViewModel.memo.toString()
            }
        }

        // Not null here, because the branch above stores a new payload whenever none is cached.
        return emtRequestMoneyTransfer.value!!
    }

    /**
     * Convenience Method for generating a move money transfer object.
     *
     * @return [EmtTransfer]
     */
    fun generateEmtTransfer(): EmtTransfer {
        if (emtTransfer.value == null) {
            emtTransfer.value = EmtTransfer().apply {
                val currentRecipient = this@RallarenMoveMoneyViewModel.recipient
                // For one-time recipients, the display name is written onto the shared recipient
                // object itself. A named recipient gets the name inserted into the format string,
                // and an unnamed one gets the fixed text.
                if (currentRecipient.value?.isOneTimeRecipient == true && currentRecipient.value != null) {
                    currentRecipient.value?.oneTimeRecipientDisplayName =
                        when (currentRecipient.value?.name.isNullOrEmpty()) {
                            false -> {
                                this@RallarenMoveMoneyViewModel.context?.getString(R.string.rallaren_send_money_verification_formatted_one_time_recipient_name_without_auto_deposit).toString()
                                    .format(currentRecipient.value?.name)
                            }

                            true -> {
                                this@RallarenMoveMoneyViewModel.context?.getString(R.string.rallaren_send_money_verification_formatted_saved_contact_no_auto_deposit_no_optional_name) ?: ""
                            }
                        }
                }

                emtProfilingId = profilingId.value
                account = this@RallarenMoveMoneyViewModel.account.value
                recipient = currentRecipient.value
                // Uses the options' transfer type when known, or REGULAR_PAYMENT if options or
                // their type are missing.
                transferType = recipientTransferOptionsMutable.value?.transferType
                    ?: "REGULAR_PAYMENT"
                amount = Funds().apply {
                    currencyCode = "CAD"
                    this.amount = this@RallarenMoveMoneyViewModel.amount
                    cadAmount = this@RallarenMoveMoneyViewModel.amount
                }
                securityQuestion = this@RallarenMoveMoneyViewModel.securityQuestion.toString()
                securityAnswer = this@RallarenMoveMoneyViewModel.securityAnswer.toString()
                securityAnswerConfirm =
                    this@RallarenMoveMoneyViewModel.securityAnswerConfirmation.toString()
                memo = this@RallarenMoveMoneyViewModel.memo.toString()

                // Only the fields that fit the current stop condition are sent.
                emtTransferSchedule = cleanedSchedule()
            }
        }

        // Runs on every call, not only when the transfer is first built, so later edits to memo,
        // security fields, recipient and schedule reach the cached transfer.
        emtTransfer.value!!.apply {
            memo = this@RallarenMoveMoneyViewModel.memo.toString()
            securityQuestion = this@RallarenMoveMoneyViewModel.securityQuestion.toString()
            securityAnswer = this@RallarenMoveMoneyViewModel.securityAnswer.toString()
            securityAnswerConfirm =
                this@RallarenMoveMoneyViewModel.securityAnswerConfirmation.toString()
            recipient = this@RallarenMoveMoneyViewModel.recipient.value
            emtTransferSchedule = cleanedSchedule()
        }

        return emtTransfer.value!!
    }

    /**
     * Example: NUMBER with an end date and a count of 3 keeps the count and drops the end date;
     * DATE keeps the end date and drops the count. A null condition, as in a one-off schedule,
     * leaves both fields as they are.
     */
    private fun cleanedSchedule(): EmtTransferSchedule {
        var schedule = transferSchedule.value
        when (schedule.stopCondition) {
            StopCondition.NUMBER -> schedule = schedule.copy(endDate = null)
            StopCondition.DATE -> schedule = schedule.copy(transferCount = null)
            StopCondition.NEVER -> schedule = schedule.copy(endDate = null, transferCount = null)
            else -> {}
        }
        return schedule
    }

    /**
     * Convenience Method for resetting the ViewModel.
     */
    fun reset() {
        // Sets LiveData with setValue, so it must be called on the main thread.
        account.value = null
        // Clears the method on the recipient object itself before dropping it, so anything else
        // that holds the same object also sees the method as null.
        recipient.value?.transferMethod = null
        recipient.value = null
        // Assigning null skips the amountEntered update, so observers keep the last amount.
        amount = null
        memo = ""
        rallarenMoveMoneyType = null
        emtTransfer.value = null
        recipientTransferOptionsMutable.value = null
        securityQuestion = ""
        securityAnswer = ""
        securityAnswerConfirmation = ""
        securityAnswerVisible = true
        securityAnswerConfirmationVisible = true
        clearSendMoneyInlineErrorMessages()
        emtRequestMoneyTransfer.value = null
        existingRelationshipWithRecipient = false
        invoiceNumber = ""
        invoiceDueDate = null
        accountState.value = null
        recipientState.value = null

        // The info states are restored only once a context has been set, and they use whatever
        // message strings are loaded at that time.
        if (context != null) {
            requestMoneyAmountState.value =
                initList(requestMoneyAmountInfo, ComponentState.INFO)
            securityQuestionState.value =
                initList(securityQuestionError, ComponentState.INFO)
            securityAnswerState.value =
                initList(securityAnswerError, ComponentState.INFO)

            securityAnswerConfirmationState.value = null
        }

        isRegularRallaren.value = false
        isAutoDeposit.value = false
        recipientHasNoContact.value = false

        oneTimeRecipientNotificationToggle.value = false

        viewModelScope.launch {
            // Returns to the creation-time default, including its start date, not the date of the
            // reset.
            mutableTransferSchedule.emit(defaultSchedule)
        }

        repeatTransactionTransferMethodAvailable.value = true
    }

    /**
     * Non-null options are stored and their transfer type is copied into any cached transfer. The
     * one-time flag is copied even when the options are null.
     */
    fun setRecipientTransferOptions(options: EmtTransferOptions?) {
        when {
            options != null -> {
                recipientTransferOptionsMutable.value = options
                emtTransfer.value?.transferType = options.transferType ?: "REGULAR_PAYMENT"
            }
        }

        emtTransfer.value?.oneTimeRecipient = options?.oneTimeRecipient

        /* Default to once if not supported. */
        options?.let {
            // Example: ACCOUNT_DEPOSIT_PAYMENT for a saved recipient returns early and keeps the
            // current schedule. The same type for a one-time recipient, any other type, or null
            // options all reset the frequency to ONCE.
            when (it.transferType) {
                "REALTIME_ACCOUNT_ALIAS_PAYMENT",
                "REALTIME_ACCOUNT_DEPOSIT_PAYMENT",
                "ACCOUNT_DEPOSIT_PAYMENT",
                "ACCOUNT_ALIAS_PAYMENT" -> {
                    when (it.isOneTimeRecipient) {
                        true -> Unit
                        false -> return
                    }
                }
                else -> {}
            }
        }

        setTransferFrequency(Frequency.ONCE)
    }

    /**
     * Copies the verified transfer type into the cached transfer only when one is given. The
     * partial-failure flag is always cleared.
     */
    fun updateRallaRenTypeAfterVerification(transfer: EmtTransfer?) {
        transfer?.transferType?.let { transferType ->
            emtTransfer.value?.transferType = transferType
        }
        isPartialFailure = false
    }

    /**
     * A null code keeps the previous dynamic limit error while the popup flag changes.
     */
    fun showScheduleTransferPopup(code: String?, show: Boolean) {
        viewModelScope.launch {
            showScheduleTransferPopupMutable.value = show
            code?.let { dynamicLimitErrorMutable.value = it }
        }
    }

    /**
     * Each call checks the feature flag again; the result is not cached.
     */
    fun isEmtFDRFeatureEnabled(): Boolean {
        return hasFeature("EmtFDR")
    }

    fun isEmtFDRFeatureHighlightEnabled(): Boolean {
        return hasFeature("EmtFDRFeatureHighlight")
    }

    fun isRallarenDynamicLimitAlertEnabled(): Boolean{
        return hasFeature("RallarenDynamicLimit")
    }

    /**
     * Also a source of transferScheduleUiModel, so changing it rebuilds the schedule model.
     */
    fun setShouldShowAddContactDialog(display: Boolean) {
        viewModelScope.launch {
            mutableShouldShowAddContactDialog.emit(display)
        }
    }

    /**
     * cleanedSchedule keeps the count only for NUMBER or a null stop condition; DATE and NEVER
     * drop it.
     */
    fun setTransferCount(count: Int) {
        viewModelScope.launch {
            mutableTransferSchedule.emit(transferSchedule.value.copy(transferCount = count))
        }
    }

    /**
     * Clears the widget first, so a stale one is not shown while the fetch runs. The fetched
     * result, which may be null, is then stored.
     */
    fun requestWidgetUrl() {
        viewModelScope.launch {
            updateContextualInsights(null)

            val widget = welviLiaRepository.fetchContextualInsightsWidgetUrl(
                ContextualInsightsLocation.E_TRANSFER
            )
            updateContextualInsights(widget)
        }
    }

    private fun updateContextualInsights(widget: ContextualInsightsWidget?) {
        // update applies the change atomically to the latest state, so only the widget field
        // changes and loading and problems keep their values.
        _uiStateFlow.update { it.copy(contextualInsightsWidget = widget) }
    }

    // end region METHODS
}
