/*
 * Holds the shared state of a Google Pay card provisioning flow: the eligible card lists, the card
 * the user picked, the contact details being entered and localized inline error text. Eligible
 * cards are narrowed by filterEligibleCardsToDisplay and filterGPayDebitEligibleCards, which
 * derive debit entries and filter by account, account type or a feature flag, and the result is
 * held in eligibleCards. Error text is loaded by fetchGooglePushPayInlineErrors, which publishes
 * its progress and problems through uiState. The set*InlineError and setConfirmScreenError methods
 * then push that text into LiveData for the screens, so the fetch must succeed first and context
 * must be set for field errors to appear. reset and resetErrors clear the selection, the entered
 * details and the error state between runs.
 */
package com.norledex.googlepushpay.viewmodels

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository
import com.norledex.android.mobi.banking.base.data.tools.ContentLocalization
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.component.ComponentState
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayDebitCard
import com.norledex.ebanking.models.systemaccess.googlepay.GooglePayOPC
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCard
import com.norledex.ebanking.models.systemaccess.googlepay.PaymentCards
import com.norledex.ebanking.models.systemaccess.googlepay.isDebit
import com.norledex.framework.ui.views.state.State
import com.norledex.googlepushpay.models.GooglePushPayErrorList
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Built by Hilt. localeProvider is called once for each localized string, so the language follows
 * the locale in effect when the error text is fetched.
 */
@HiltViewModel
@Keep
class GooglePushPayViewModel @Inject constructor(
    private val featureCheckerUseCase: FeatureCheckerUseCase,
    private val remoteContentRepository: RemoteContentRepository,
    val dispatcher: CoroutineDispatcherProvider,
    val localeProvider: () -> Locale
) : ViewModel() {

    /**
     * isCardAddedToWallet checks selectedPaymentCard first and uses selectedDebitCard only when it
     * is null. The default and token setters match cards against both selections.
     */
    var selectedDebitCard: GooglePayDebitCard? = null
    var selectedPaymentCard: PaymentCard? = null

    /**
     * Only checked for null by initList. While it is null, the inline error setters publish empty
     * lists.
     */
    var context: Context? = null

    /**
     * The eligibleDebitCards and eligiblePaymentCards getters read from its current value. The
     * default and token setters change those cards in place and then call notifyObserver.
     */
    var eligibleCards: MutableLiveData<PaymentCards> = MutableLiveData()
    var cardProductsLoaded: MutableLiveData<Boolean> = MutableLiveData()
    var isSingleCard: Boolean = false

    var multiFlow: Boolean = false

    /**
     * Each list holds at most one error State built by initList. resetErrors replaces both with
     * empty lists.
     */
    val mobilePhoneState: MutableLiveData<List<State>> = MutableLiveData()
    val emailAddressState: MutableLiveData<List<State>> = MutableLiveData()
    var confirmScreenErrorState: MutableLiveData<String> = MutableLiveData()

    var googlePayOPC: MutableLiveData<GooglePayOPC> = MutableLiveData()
    var emailAddress = ""
    var mobilePhone = ""
    var isLaunchedFromDigitalClientOnboarding: Boolean = false

    var errorMessageVisibility: MutableLiveData<Int> = MutableLiveData()

    /**
     * Starts in a loading state with no problems, so observers see loading=true until
     * fetchGooglePushPayInlineErrors emits a result.
     */
    private val _uiState = MutableStateFlow(UiState.default)
    val uiState: LiveData<UiState> = _uiState.asLiveData()

    /**
     * These fields are filled by fetchGooglePushPayInlineErrors. Each keeps its initial value
     * until a fetch succeeds, and a failed fetch leaves earlier values in place.
     */
    private var googlePayCustomerInformationMissingBannerError: String = ""
    var googlePayCustomerInformationMissingPhoneNumberError : String = ""
    private var googlePayCustomerInformationMissingPhoneNumberFormatError : String = ""
    var googlePayCustomerInformationMissingEmailError: String = ""
    var googlePayCustomerInformationMissingEmailFormatError: String = ""

    @Keep
    data class UiState(val loading: Boolean, val problems: Problems?) {
        @Keep
        companion object {
            val default = UiState(loading = true, problems = null)
        }
    }

    init{
        errorMessageVisibility.value= View.GONE
    }

    /**
     * Builds a debit entry for each Visa-debit payment card and returns a copy with debitCards
     * replaced, so any debitCards already in the input are dropped. A null paymentCards list
     * yields an empty debit list.
     */
    private fun addGoogleDebitCards(eligibleGooglePayCards: PaymentCards): PaymentCards{
        val eligibleDebitGooglePayCard = mutableListOf<GooglePayDebitCard>()
        eligibleGooglePayCards.paymentCards?.forEach { card ->
            if(card.isVisaDebit()){
                // The dpans are copied into a new list, so the debit entry does not hold the
                // payment card's own list. A null dpans gives an empty list.
                val dpans = arrayListOf<Map<String, Any>>()
                card.dpans?.let { dpans.addAll(it) }
                eligibleDebitGooglePayCard.add(
                    GooglePayDebitCard(
                        card.id,
                        card.cardHolderName,
                        card.cardExpiry,
                        card.cardType,
                        card.coBadged,
                        card.cardSubType,
                        card.cardSuffix,
                        dpans,
                        card.cardDisclosureGroup
                    )
                )
            }
        }

        return eligibleGooglePayCards.copy(debitCards = eligibleDebitGooglePayCard)
    }

    /**
     * Adds the derived debit cards first, then narrows the payment and debit lists the same way.
     * Any accountType other than "DEP", including null, returns both lists unfiltered. A null list
     * on input stays null.
     */
    fun filterEligibleCardsToDisplay(
        eligibleGooglePayCards: PaymentCards,
        account: Account? = null,
        accountType: String? = null
    ): PaymentCards{
        val paymentCards: List<PaymentCard>?
        val debitCards: List<GooglePayDebitCard>?

        val paymentAndDebitCards = addGoogleDebitCards(eligibleGooglePayCards)

        // The account takes precedence, and accountType is only read when account is null. The
        // suffix match is exact and case-sensitive. Example: with cards ending 1234 and 5678 and
        // an account suffix of 5678, only the 5678 cards remain in both lists.
        if(account != null){
            paymentCards = paymentAndDebitCards.paymentCards?.filter { card ->
                card.cardSuffix.equals(account.cardSuffix, ignoreCase = false)
            }

            debitCards = paymentAndDebitCards.debitCards?.filter { card ->
                card.cardSuffix.equals(account.cardSuffix, ignoreCase = false)
            }
        }else{
            if (accountType == "DEP") {
                paymentCards = paymentAndDebitCards.paymentCards?.filter {
                    it.cardType.equals("DEBIT") || it.cardType.equals("INTERAC_DEBIT") || it.cardType.equals("VISA_DEBIT")
                }
                debitCards = paymentAndDebitCards.debitCards?.filter {
                    it.cardType.equals("DEBIT") || it.cardType.equals("INTERAC_DEBIT") || it.cardType.equals("VISA_DEBIT")
                }
            } else {
                return paymentAndDebitCards
            }
        }

        return PaymentCards(paymentCards, debitCards)
    }

    /**
     * With the GPayDebit rollout feature off, cards whose isDebit is true are removed; with it on,
     * the list is returned as is. A null input gives an empty list, and the feature check runs
     * even then.
     */
    fun filterGPayDebitEligibleCards(
        eligibleGooglePayCards: List<PaymentCard>?,
    ): List<PaymentCard> {

        val isGPayDebitEnabled =
            featureCheckerUseCase("GPayDebit", RolloutServices.Feature.GPAY_DEBIT)

        return if (eligibleGooglePayCards != null) {
            if (!isGPayDebitEnabled) {
                eligibleGooglePayCards.filter { item ->
                    !item.isDebit
                }
            } else {
                eligibleGooglePayCards
            }
        }else{
            emptyList()
        }
    }

    /**
     * Returns a one-item list holding the error State when context is set, and an empty list
     * otherwise. The error text itself is not checked.
     */
    private fun initList(
        context: Context?,
        error: String,
        componentState: ComponentState
    ): MutableList<State> {
        val list: MutableList<State> = LinkedList()

        if (context != null) {
                list.add(
                    State(
                        error,
                        componentState
                    )
                )
            }

        return list
    }

    /**
     * Runs on the default dispatcher. It emits loading, loads the inline error content, then
     * publishes either the problems or success. On success it localizes five error strings from
     * their en/fr pairs.
     */
    fun fetchGooglePushPayInlineErrors() {
        viewModelScope.launch(dispatcher.default) {

            // Copying the current value keeps any earlier problems while loading is shown again.
            _uiState.emit(_uiState.value.copy(loading = true))

            // The JSON name and the bundled raw resource are passed together for
            // getResourceOrDefault. It returns Left with Problems or Right with the parsed
            // GooglePushPayErrorList.
            when (val either: Either<Problems, GooglePushPayErrorList> =
                remoteContentRepository.getResourceOrDefault(
                    GooglePushPayErrorList::class.java,
                    "google_pay_inline_content.json",
                    com.norledex.googlepushpay.R.raw.google_pay_inline_content
                )
            ) {
                is Either.Left -> {
                    // On failure the five error strings are not touched.
                    _uiState.emit(_uiState.value.copy(loading = false, problems = either.error))
                }
                is Either.Right -> {
                    _uiState.emit(_uiState.value.copy(loading = false, problems = null))

                    // Each string is resolved with the locale read at this moment, so a later
                    // locale change only takes effect after another fetch.
                    googlePayCustomerInformationMissingPhoneNumberError =
                        ContentLocalization(
                            english = either.value.inlineContent.googlePayCustomerInformationMissingPhoneNumberError.en,
                            french = either.value.inlineContent.googlePayCustomerInformationMissingPhoneNumberError.fr
                        ).getContent(localeProvider())

                    googlePayCustomerInformationMissingPhoneNumberFormatError = ContentLocalization(
                        english = either.value.inlineContent.googlePayCustomerInformationMissingPhoneNumberFormatError.en,
                        french = either.value.inlineContent.googlePayCustomerInformationMissingPhoneNumberFormatError.fr
                    ).getContent(localeProvider())

                    googlePayCustomerInformationMissingEmailError =
                        ContentLocalization(
                            english = either.value.inlineContent.googlePayCustomerInformationMissingEmailError.en,
                            french = either.value.inlineContent.googlePayCustomerInformationMissingEmailError.fr
                        ).getContent(localeProvider())

                    googlePayCustomerInformationMissingEmailFormatError =
                        ContentLocalization(
                            english = either.value.inlineContent.googlePayCustomerInformationMissingEmailFormatError.en,
                            french = either.value.inlineContent.googlePayCustomerInformationMissingEmailFormatError.fr
                        ).getContent(localeProvider())

                    googlePayCustomerInformationMissingBannerError = ContentLocalization(
                        english = either.value.inlineContent.googlePayCustomerInformationMissingBannerError.en,
                        french = either.value.inlineContent.googlePayCustomerInformationMissingBannerError.fr
                    ).getContent(localeProvider())
                }
            }
        }
    }



    val eligibleDebitCards: List<GooglePayDebitCard>?
        get() = eligibleCards.value?.debitCards

    val eligiblePaymentCards: List<PaymentCard>?
        get() = eligibleCards.value?.paymentCards

    /**
     * True when a debit card is selected and its Visa and Interac token statuses are not both 5,
     * and false when no debit card is selected. Example: Visa 5 with Interac 3 gives true; both 5
     * gives false.
     */
    val shouldNavigateToAddDebitFragment: Boolean
        get() = selectedDebitCard?.let {
            !(it.visaDebitTokenStatus == 5 && it.interacDebitTokenStatus == 5)
        } ?: false

    /**
     * A selected payment card decides alone through its tokenStatus. A debit card counts only when
     * no payment card is selected, and then both its Interac and Visa statuses must be 5. With no
     * selection the result is false.
     */
    fun isCardAddedToWallet(): Boolean {
        if (selectedPaymentCard != null) {
            return selectedPaymentCard?.tokenStatus == 5
        } else if (selectedDebitCard != null) {
            return selectedDebitCard?.interacDebitTokenStatus == 5 && selectedDebitCard?.visaDebitTokenStatus == 5
        }
        return false
    }

    val isSinglePaymentCard: Boolean
        get() = isSingleCard

    /**
     * Finds the payment card with the debit card's id and changes a copy, not the list entry. The
     * copy gets a spaced type label and the token id of the matching network. Returns null when no
     * cards are loaded or no id matches.
     */
    fun preparePaymentCardCopyFromDebitCard(debitCard: GooglePayDebitCard): PaymentCard? = eligibleCards.value?.paymentCards?.firstOrNull { paymentCard -> paymentCard.id == debitCard.id }?.copy()?.apply {
        if (debitCard.isInteracDebit) {
            cardType = "INTERAC DEBIT"
            tokenId = debitCard.interacDebitTokenId
        } else {
            cardType = "VISA DEBIT"
            tokenId = debitCard.visaDebitTokenId
        }
    }

    /**
     * Clears the selection, the entered contact details and then all error state. The OPC is
     * blanked inside the current googlePayOPC value without a new value being set, and nothing
     * happens to it when that value is null.
     */
    fun reset(){
        selectedPaymentCard = null
        selectedDebitCard = null

        googlePayOPC.value?.opc = ""
        emailAddress = ""
        mobilePhone = ""
        resetErrors()
    }

    /**
     * Assigns LiveData through .value, so it must run on the main thread. It hides the error
     * message, empties both field error lists and clears the banner text.
     */
    fun resetErrors(){
        errorMessageVisibility.value = View.GONE
        mobilePhoneState.value = LinkedList()
        emailAddressState.value = LinkedList()

        confirmScreenErrorState.value = ""
    }

    /**
     * Only the empty-field case sets the banner. Passing false leaves the current banner text as
     * it is.
     */
    fun setConfirmScreenError(isEmptyFieldError: Boolean){
        if(isEmptyFieldError){
            confirmScreenErrorState.value = googlePayCustomerInformationMissingBannerError
        }
    }

    /**
     * Matches cards to the selection by both cardSuffix and cardType. Every payment card gets
     * isCardDefault recomputed as true or false. A matching debit card gets its Interac or Visa
     * default flag set depending on isInteracDebit, and other debit cards are not touched.
     */
    fun setEligibleCardDefault(){
        // Payment Card Map
        this.eligiblePaymentCards?.forEach {
            it.isCardDefault = (it.cardSuffix == this.selectedPaymentCard?.cardSuffix && it.cardType == this.selectedPaymentCard?.cardType)
        }

        // Debit Card Map
        this.eligibleDebitCards?.forEach {
            if ((it.cardSuffix == this.selectedDebitCard?.cardSuffix) && it.cardType == this.selectedDebitCard?.cardType) {
                if (it.isInteracDebit) {
                    it.isInteracDebitDefault = true
                } else {
                    it.isVisaDebitDefault = true
                }
            }
        }

        // The cards were changed in place, so eligibleCards is notified explicitly.
        eligibleCards.notifyObserver()
    }

    /**
     * An empty field shows the missing-email text and any other case shows the format text.
     * Nothing is shown while context is null.
     */
    fun setEmailAddressInlineError(isEmptyFieldError: Boolean){
        emailAddressState.value = if(isEmptyFieldError){
            initList(context, googlePayCustomerInformationMissingEmailError, ComponentState.ERROR)
        }else{
            initList(context, googlePayCustomerInformationMissingEmailFormatError, ComponentState.ERROR)
        }
    }

    /**
     * Works like the email setter, using the phone number texts.
     */
    fun setMobilePhoneInlineError(isEmptyFieldError: Boolean){
        mobilePhoneState.value = if(isEmptyFieldError){
            initList(context, googlePayCustomerInformationMissingPhoneNumberError, ComponentState.ERROR)
        }else{
            initList(context, googlePayCustomerInformationMissingPhoneNumberFormatError, ComponentState.ERROR)
        }
    }

    /**
     * Writes tokenId, even when null, into the cards that match the selection by cardSuffix and
     * cardType. A matching debit card gets the Interac or Visa token id depending on
     * isInteracDebit. Observers are then notified, because the entries were changed in place.
     */
    fun setTokenIdSelectedPaymentCard(tokenId: String?) {
        // Payment Card Map
        this.eligiblePaymentCards?.forEach {
            if (it.cardSuffix == this.selectedPaymentCard?.cardSuffix && it.cardType == this.selectedPaymentCard?.cardType) {
                it.tokenId = tokenId
            }
        }

        // Debit Card Map
        this.eligibleDebitCards?.forEach {
            if ((it.cardSuffix == this.selectedDebitCard?.cardSuffix)
                    && it.cardType == this.selectedDebitCard?.cardType) {
                if (it.isInteracDebit) {
                    it.interacDebitTokenId = tokenId
                } else {
                    it.visaDebitTokenId = tokenId
                }
            }
        }

        eligibleCards.notifyObserver()
    }
}
