/*
 * Holds the state of an autodeposit settings flow as LiveData: the existing registrations, the
 * registration being edited, the chosen account and per-field input states. It also exposes a
 * StateFlow of inline error texts. The presenter is rebuilt from activeRegistration and
 * activeAccount, and is null until both are set. setDefaultActiveRegistration seeds a new
 * registration from the session and the bundle, skipping any email or phone already used in
 * registrations, so registrations should be filled before it runs. fetchAutoDepositInlineErrors
 * loads localized texts, or problems on failure; consumeAutoDepositInlineErrorsProblems clears
 * those problems, and reset clears the selection and field states.
 */
package com.norledex.rallaren.autodepositsettings.models

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.model.toLocalized
import com.norledex.android.mobi.banking.extensions.sessionInfo
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.Phone
import com.norledex.ebanking.models.User
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.autodepositsettings.presenters.RallarenAutodepositSettingsPresenter
import com.norledex.rallaren.models.RallarenErrorList
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.framework.ui.views.state.State
import com.norledex.tools.basic.StringUtils
import com.norledex.tools.basic.Utils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import com.norledex.tools.extensions.dependantNullableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RallarenAutodepositSettingsViewModel @Inject constructor(
    private val remoteContentRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale,
    private val lowerNavigationBarUseCase: LowerNavigationBarUseCase
) : ViewModel() {

    /**
     * Existing registrations; the availability checks scan this array and report no conflict while
     * it is unset.
     */
    val registrations = MutableLiveData<Array<EmtAutodepositRegistration>>()
    val activeRegistration = MutableLiveData<EmtAutodepositRegistration>()
    val activeAccount = MutableLiveData<Account>()
    val contactMethodState = MutableLiveData<List<State>>()
    val emailState = MutableLiveData<List<State>>()
    val mobilePhoneState = MutableLiveData<List<State>>()
    val accountState = MutableLiveData<List<State>>()

    /**
     * Starts with loading true and no texts until fetchAutoDepositInlineErrors finishes; it is
     * exposed read-only through autoDepositUiState.
     */
    private val uiState = MutableStateFlow(UiState.default)
    val autoDepositUiState: StateFlow<UiState> = uiState

    init {
        activeRegistration.value?.mobilePhone?.inputPhoneNumber
    }

    /**
     * Rebuilt whenever either source changes. accountState is read when the transform runs rather
     * than being a source, so a change to accountState alone does not rebuild the presenter. A
     * missing full number or email is passed as an empty string.
     */
    private val mutablePresenter: LiveData<RallarenAutodepositSettingsPresenter?> =
        dependantNullableLiveData(
            activeRegistration,
            activeAccount,
            transform = { registration, account ->
                if (registration != null && account != null) RallarenAutodepositSettingsPresenter(
                    account, accountState.value, registration, registration.mobilePhone.fullNumber ?: "", registration.emailAddress ?: ""
                )
                else null
            })

    var user: User? = null
    var accounts: List<Account>? = null
    /**
     * Cleared back to false by reset().
     */
    var receiveMoneyEntryPoint = false

    /**
     * Empty when there is no user or the user has no legal name.
     */
    val customerLegalName: CharSequence
        get() = user?.customerLegalNameFromFirstAndLastName ?: ""

    val customerEmailAddress: CharSequence
        get() {
            return activeRegistration.value?.emailAddress ?: ""
        }

    /**
     * Returns the raw typed input, not the formatted fullNumber that the presenter and
     * isMobilePhoneAvailable use.
     */
    val mobilePhoneNumber: String
        get() = activeRegistration.value?.mobilePhone?.inputPhoneNumber ?: ""

    /**
     * Observers receive null whenever either source is unset.
     */
    val presenter: LiveData<RallarenAutodepositSettingsPresenter?>
        get() = mutablePresenter

    /**
     * Prefers the manager's default account if it is one of emtToAccounts, else the sole such
     * account when exactly one exists. Example: two eligible accounts and a default outside them
     * gives null.
     */
    val defaultAccount: Account?
        get() {
            val rallaRenAccounts = AccountsManager.getInstance().emtToAccounts
            if (rallaRenAccounts.contains(AccountsManager.getInstance().defaultAccount))
                return AccountsManager.getInstance().defaultAccount
            else if (rallaRenAccounts.size == 1)
                return rallaRenAccounts[0]
            return null
        }

    /**
     * The four strings are localized prompts, one per input step; problems holds the failure from
     * loading them.
     */
    data class UiState(
        val loading: Boolean,
        val autodepositSelectMethod: String?,
        val autodepositEnterEmail: String?,
        val autodepositEnterPhone: String?,
        val autodepositSelectAccount: String?,
        val problems: Problems?,
    ) {
        /**
         * Keeps the companion, and with it default, from being removed by code shrinking.
         */
        @Keep
        companion object {
            val default = UiState(
                loading = true,
                autodepositSelectMethod = null,
                autodepositEnterEmail = null,
                autodepositEnterPhone = null,
                autodepositSelectAccount = null,
                problems = null
            )
        }
    }

    /**
     * Case-insensitive match against each registration's email, returning false at the first
     * match; with registrations unset the result is always true.
     */
    fun isEmailAvailable(email: String?): Boolean {
        registrations.value?.forEach {
            if (Utils.ignoreCaseEquals(it.emailAddress, email)) return false
        }
        return true
    }

    /**
     * Compares against each registration's fullNumber, so phoneNumber must be in that same full
     * form to match.
     */
    fun isMobilePhoneAvailable(phoneNumber: String?): Boolean {
        registrations.value?.forEach {
            if (Utils.ignoreCaseEquals(it.mobilePhone.fullNumber, phoneNumber)) return false
        }
        return true
    }

    /**
     * False when there is no user or no email on file; true only when some registration already
     * uses that email.
     */
    fun isUserEmailRegisteredForAutoDeposit(sessionInfo: SessionInfo): Boolean {
        return sessionInfo.user?.customerEmail?.let { !isEmailAvailable(it) } ?: false
    }

    fun isUserMobileRegisteredForAutoDeposit(sessionInfo: SessionInfo): Boolean {
        return sessionInfo.user?.customerMobilePhoneNumber?.let { !isMobilePhoneAvailable(it) } ?: false
    }

    /**
     * Clears only the registrationType on the active registration and keeps its email and phone.
     * Setting activeAccount to null makes the presenter null.
     */
    fun reset() {
        activeAccount.value = null
        activeRegistration.value?.registrationType = null

        contactMethodState.value = null
        emailState.value = null
        mobilePhoneState.value = null
        accountState.value = null

        receiveMoneyEntryPoint = false
    }

    fun consumeAutoDepositInlineErrorsProblems() {
        // update applies its change atomically, so clearing problems does not overwrite a
        // concurrent fetch's other fields.
        viewModelScope.launch(dispatcher.default) {
            uiState.update {
                it.copy(
                    problems = null
                )
            }
        }
    }

    /**
     * Sets loading first so the UI can show progress before the remote call.
     */
    fun fetchAutoDepositInlineErrors() {
        viewModelScope.launch(dispatcher.default) {
            uiState.update {
                it.copy(
                    loading = true
                )
            }
            // getResourceOrDefault is given defaultResource as the fallback for the error list; a
            // Left still sets problems.
            when (val result = remoteContentRepository.getResourceOrDefault(
                RallarenErrorList::class.java,
                RallarenErrorListViewModel.resource,
                RallarenErrorListViewModel.defaultResource
            )) {
                is Either.Right -> {
                    // Fills all four texts using the locale at this moment and leaves any earlier
                    // problems in place.
                    uiState.update {
                        it.copy(
                            loading = false,
                            autodepositSelectMethod = result.value.inlineContent.autodepositSelectMethod
                                .toLocalized(localeProvider()),
                            autodepositEnterEmail = result.value.inlineContent.autodepositEnterEmail
                                .toLocalized(localeProvider()),
                            autodepositEnterPhone = result.value.inlineContent.autodepositEnterPhone
                                .toLocalized(localeProvider()),
                            autodepositSelectAccount = result.value.inlineContent.autodepositSelectAccount
                                .toLocalized(localeProvider()),
                        )
                    }
                }
                is Either.Left -> {
                    // Keeps whatever texts were already present and only records the failure.
                    uiState.update {
                        it.copy(
                            loading = false,
                            problems = result.error
                        )
                    }
                }
            }
        }
    }

    /**
     * Always builds a fresh registration that replaces any active one, so earlier edits to the
     * active registration are discarded.
     */
    fun setDefaultActiveRegistration(
        bundleArguments: Bundle?,
        registrationType: EmtAutodepositRegistration.EmtDirectDepositRegistrationType
    ) {
        val registration = EmtAutodepositRegistration()
        var customerEmail: String? = null
        var customerMobilePhoneNumber: String? = null
        var accountId: String? = null

        customerEmail = sessionInfo.user?.customerEmail
        // Falls back to the mobile number typed into the customer info when the user has no stored
        // mobile number.
        customerMobilePhoneNumber = sessionInfo.user?.customerMobilePhoneNumber
            ?: sessionInfo.user?.customerInfo?.inputMobileNumber

        bundleArguments?.let {
            // Values may be nested in a registration bundle; otherwise read the arguments directly
            val data = it.getBundle("KEY_EMT_AUTODEPOSIT_REGISTER") ?: it
            // A bundle email overrides the session email only when the key is present; otherwise
            // the session value is kept. accountId has no fallback.
            customerEmail = data.getString("KEY_EMT_AUTODEPOSIT_REGISTER_AUTODEPOSIT", customerEmail)
            accountId = data.getString("KEY_ACCOUNT")
        }

        // An email or phone already used by another registration is left unset, so the user must
        // enter a different one.
        if (isEmailAvailable(customerEmail))
            registration.emailAddress = customerEmail

        if (isMobilePhoneAvailable(customerMobilePhoneNumber)) {
            registration.mobilePhone.setFormattedPhoneNumber(customerMobilePhoneNumber)
            registration.mobilePhone.inputPhoneNumber = customerMobilePhoneNumber
        }

        // The account is looked up only for a non-empty id; otherwise it stays as the new
        // registration left it.
        if (StringUtils.isNotEmpty(accountId))
            registration.account = AccountsManager.getInstance().getAccount(accountId)

        registration.registrationType = registrationType
        // Assigning value must happen on the main thread. It also triggers a presenter rebuild if
        // activeAccount is set.
        activeRegistration.value = registration
    }

    /**
     * Does nothing when there is no active registration; otherwise it creates a Phone if needed
     * and stores both the formatted number and the raw input.
     */
    fun setMobilePhoneNumber(value: String) {
        if (activeRegistration.value?.mobilePhone == null)
            activeRegistration.value?.mobilePhone = Phone()
        activeRegistration.value?.mobilePhone?.setFormattedPhoneNumber(value)
        activeRegistration.value?.mobilePhone?.inputPhoneNumber = value
    }
}
