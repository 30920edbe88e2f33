/*
 * Builds the credit and debit card groups shown to the user and publishes them as UI state. The
 * credit group is built once during construction from the accounts manager. The debit group is
 * fetched in a coroutine started from init. Both end up in a private MutableStateFlow of
 * ChoosePinViewModelState, which starts in loading and is switched to loaded by a compare-and-set
 * loop. uiState maps that internal state to ChoosePinUiState, so the screen sees Loading until the
 * debit work finishes.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norledex.android.mobi.banking.managecards.ChoosePinCreditEligibilityUseCase
import com.norledex.android.mobi.banking.managecards.ChoosePinDebitEligibilityUseCase
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase
import com.norledex.app.modules.systemaccess.settings.choosepin.AccessibilityHelpUseCase
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ChoosePinViewModel @Inject constructor(

    accountsManager: AccountsManager,
    private val manageCardRepository: ManageCardRepository,
    private val choosePinCreditEligibilityUseCase: ChoosePinCreditEligibilityUseCase,
    private val choosePinDebitEligibilityUseCase: ChoosePinDebitEligibilityUseCase,
    private val debitCardProductUseCase: DebitCardProductUseCase,
    private val accessibilityUtils: AccessibilityHelpUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : ViewModel() {

    // initial choose PIN credit group
    private val initialGroup = runCatching {
        // When the user is not eligible, an exception is thrown so that runCatching and getOrNull
        // yield null and no credit group is built. An exception from the eligibility check or the
        // account lookup ends the same way.
        if (choosePinCreditEligibilityUseCase()) {
            // A null account group gives no credit group. An eligible user with no credit cards
            // still gets a group with an empty item list. Display numbers are split into blocks of
            // four, so 1234567812345678 becomes 1234 5678 1234 5678.
            accountsManager.creditAccountGroup?.accounts
                ?.filter { it.isCreditCard() }
        } else throw Exception("Not Enabled")
    }.getOrNull()
        ?.let { creditCardsList ->
            ChoosePinGroup(
                isCredit = true,
                cardItems = creditCardsList.map { creditCard ->
                    ChoosePinItem(
                        cardTitle = creditCard.displayName,
                        displayNumber = "${creditCard.accountNumber.chunked(4)
                            .joinToString(" ")}",
                        cardNumberAccessible =
                        accessibilityUtils
                            .convertCardNumberToAccessible(
                                number = creditCard.accountNumber,
                                masked = false,
                            ),
                        cardMetaData = CardMetaData(
                            isCredit = true,
                            cardNumber = creditCard.accountNumber,
                            cardType = "credit",
                            accountId = creditCard.id
                        )
                    )
                }
            )
        }

    private val mutableState =
        MutableStateFlow(
            ChoosePinViewModelState.default()
        )

    /**
     * The initial value passed to stateIn repeats this mapping on the current state, so collectors
     * get Loading straight away. Any change to one mapping must be made to both.
     */
    val uiState = mutableState.map { localState ->
        if (localState.loading) ChoosePinUiState.Loading
        else ChoosePinUiState.ChoosePinLoaded(
            cardMetaData = localState.cardMetaData,
            displayGroup = localState.displayGroup,
            isCreditEnabled = localState.isCreditEnabled
        )
    }.flowOn(dispatcherProvider.default)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), mutableState.value.let { localState ->
            if (localState.loading) ChoosePinUiState.Loading
            else ChoosePinUiState.ChoosePinLoaded(
                cardMetaData = localState.cardMetaData,
                displayGroup = localState.displayGroup,
                isCreditEnabled = localState.isCreditEnabled
            )
        })

    init {
        // Runs on the main dispatcher, and the state is written only after the whole debit list
        // has been built.
        viewModelScope.launch(dispatcherProvider.main) {
            // There is no debit group when the user lacks debit eligibility or when the repository
            // returns Left.
            val debitGroup = if (choosePinDebitEligibilityUseCase())
                manageCardRepository.getDebitCards()
                    .let { result -> if (result is Either.Right) result.value else null }
                    ?.mapNotNull { card ->
                        runCatching {
                            // runCatching wraps each card, so a failure for one card drops only
                            // that card. A number shorter than twelve characters makes
                            // replaceRange throw, so such a card is dropped too.
                            val debitCardProductType =
                                debitCardProductUseCase
                                    .getCardProductType(card.productSubTypeCode)

                            val cardNumber = card.cardNumber
                            val cardId = card.productId

                            // cards missing a number or an id are skipped
                            if (!cardNumber.isNullOrEmpty() && !cardId.isNullOrEmpty())
                                // A 16-digit number is shown as twelve asterisks followed by its
                                // last four digits. The accessible text uses the last block of
                                // four, or the shorter remainder when the length is not a multiple
                                // of four.
                                ChoosePinItem(
                                    cardTitle = debitCardProductType?.getLocalizedNameLegacy(),
                                    displayNumber =
                                    "${cardNumber.replaceRange(0 until 12, "*".repeat(12))}",
                                    cardNumberAccessible =
                                    "${accessibilityUtils
                                        .convertCardNumberToAccessible(
                                            number = cardNumber.chunked(4).last(),
                                            masked = true
                                        )
                                    }",
                                    cardMetaData = CardMetaData(
                                        isCredit = false,
                                        cardNumber = cardNumber,
                                        cardType = "debit",
                                        accountId = cardId
                                    )
                                )
                            else null
                        }.getOrNull()
                    }?.takeIf { it.isNotEmpty() }?.let {
                        // A list left empty after filtering gives no group rather than an empty
                        // one. Debit is placed before credit in the final list.
                        ChoosePinGroup(
                            isCredit = false,
                            cardItems = it
                        )
                    }
            else null
            // now we need to atomically update. If we get an update
            // in the meantime we must perform the update again.
            do {
                // compareAndSet succeeds only if the state still equals the value read here. A
                // concurrent change therefore forces the copy to be rebuilt from the newer state.
                val currentValue = mutableState.value
                // Credit eligibility is read again on every try and stored apart from the check
                // that decided initialGroup.
                val creditEnabled = choosePinCreditEligibilityUseCase()
                val value = currentValue.copy(
                    loading = false,
                    displayGroup = listOfNotNull(debitGroup, initialGroup),
                    isCreditEnabled = creditEnabled
                )
            } while (!mutableState.compareAndSet(
                    currentValue,
                    value
                )
            )
        }
    }
}
