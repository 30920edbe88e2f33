/*
 * Holds all card-management screen state in one UiState, kept in a MutableStateFlow and exposed
 * both as a StateFlow and as LiveData. Debit cards come from ManageCardRepository and credit cards
 * from AccountsRepository. Both are mapped into CardItem values, with name and image chosen by the
 * French-locale check, merged into UiState.cards by mergeSortCardItems, and then
 * updateBannersAndCard re-syncs the selected card. Lock and unlock requests act on the card chosen
 * through setSelectedCardInfo, so selection must happen first. The consume methods reset one-shot
 * flags after the UI has reacted, and feature flags are read once in init.
 */
package com.norledex.app.modules.managedebitcard.viewmodel

import androidx.annotation.OpenForTesting
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.norledex.accounts.data.AccountsRepository
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.app.extensions.getSessionInfo
import com.norledex.android.mobi.banking.extensions.hasPayProCapability
import com.norledex.android.mobi.banking.managecards.models.Card
import androidx.navigation.NavHostController
import com.norledex.app.modules.managedebitcard.ui.screens.ManageCardScreen
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.android.mobi.banking.managecards.models.CardLockUnlockSubmitInfo
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository
import com.norledex.app.R
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase
import com.norledex.app.modules.managedebitcard.EvvaVelCardUtil
import com.norledex.app.modules.managedebitcard.RosEligibilityUseCase
import com.norledex.data.PayProRepository
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.config.RolloutServices
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date
import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

@HiltViewModel
@Suppress(
    "LongParameterList",
    "TooManyFunctions",
)
/**
 * Every collaborator is injected by Hilt, and the view model never creates them itself.
 */
class ManageCardViewModel @Inject constructor(
    private val repository: ManageCardRepository,
    private val errorRepository: APIErrorsRepository,
    private val payProRepository: PayProRepository,
    private val productUseCase: DebitCardProductUseCase,
    private val dispatchers: CoroutineDispatcherProvider,
    private val eligibilityUseCase: RosEligibilityUseCase,
    private val accountsManager: AccountsManager,
    private val accountsRepository: AccountsRepository
) : ViewModel() {

    /**
     * Each change goes through update with copy, so writes from coroutines on the io and main
     * dispatchers replace the whole state atomically instead of editing fields in place.
     */
    private val mutableUiState = MutableStateFlow(UiState.default)
    val uiState: StateFlow<UiState> = mutableUiState
    /**
     * asLiveData collects the same flow only while the LiveData has active observers, so both
     * exposures always show the same UiState.
     */
    val uiStateLiveData: LiveData<UiState> = mutableUiState.asLiveData()

    private val payProEligibleLazy = lazy { MutableLiveData<Boolean>() }
    /**
     * Reading the lazy value here creates the MutableLiveData at construction, and
     * checkIfClientIsPayProEligible posts into that same instance.
     */
    val isClientPayProEligible: LiveData<Boolean> = payProEligibleLazy.value

    /**
     * The result is true only when the API call returns true and accountsManager reports the
     * capability for the given card number; an API false short-circuits the second check.
     * postValue is used because the work runs on the io dispatcher.
     */
    fun checkIfClientIsPayProEligible(creditCardNumber: String) {
        viewModelScope.launch(dispatchers.io) {
            val eligibleMediator = payProEligibleLazy.value
            val eligibleFromApi = payProRepository.isClientPayProEligible()
            val eligibleFromSession = eligibleFromApi && accountsManager.hasPayProCapability(creditCardNumber)
            eligibleMediator.postValue(eligibleFromSession)
        }
    }
    /**
     * Clears the success flag once the UI has shown the lock or unlock result, so that a new
     * collection does not show it again.
     */
    fun consumeLockUnlockSuccess() {
        mutableUiState.update { it.copy(lockOrUnlockWasSuccess = false) }
    }

    /**
     * Runs inside a coroutine, so the problem message is cleared on a later dispatch rather than
     * during the caller's frame.
     */
    fun consumeProblems() {
        viewModelScope.launch {
            mutableUiState.update { it.copy(problems = null) }
        }
    }

    /**
     * Resets the pair to the same value as UiState.default.
     */
    fun consumeReplaceDamagedCard() {
        mutableUiState.update { it.copy(replaceDamagedCard = Pair(false, null)) }
    }
    fun consumeRestrictedUnlockSuccess() {
        mutableUiState.update { it.copy(restrictedUnlockSuccess = false) }
    }

    /**
     * Retrieves the information about all of the client's cards from the backend of this class'
     * repository, converts it to UI-related data, and updates the [mutableUiState] accordingly.
     */
    fun fetchCardsInfo() {
        // Left responses and any other result only turn loading off and set no problem message,
        // unlike the other fetchers.
        viewModelScope.launch(dispatchers.main) {
            mutableUiState.update { it.copy(loading = true) }

            val response = repository.getCardsInfo()
            when (response) {
                is Either.Right -> {
                    val cards = response.value
                    // Only entries whose productSubTypeCode starts with the literal "VD" are kept;
                    // a null subtype counts as false and is dropped.
                    val debitCardsInfo = cards.filter { it.productSubTypeCode?.startsWith("VD") ?: false }
                        .map {
                            // When the use case finds no product, cardType, cardSubType and
                            // productName become empty strings and image becomes no_remote_image.
                            val retrievedCardProduct = productUseCase
                                .getCardProductType(it.productSubTypeCode)

                            // Only fields that CardInfo supplies are passed into Card; the other
                            // positional arguments are null. Unlike fetchDebitCards, the image
                            // path is stored as returned, with no base URL added.
                            CardItem(
                                card = Card(
                                    it.cardNumber,
                                    null,
                                    null,
                                    it.productId,
                                    it.productSubTypeCode,
                                    null,
                                    null,
                                    null,
                                    it.pinChangeType,
                                    it.countDown,
                                    it.lockDate
                                ),
                                cardType = retrievedCardProduct?.cardType ?: "",
                                cardSubType = retrievedCardProduct?.cardSubType ?: "",
                                productName = retrievedCardProduct
                                    ?.getLocalizedName(LocaleUtils.isFrenchLocale()) ?: "",
                                image =
                                retrievedCardProduct?.getLocalizedImagePath((LocaleUtils.isFrenchLocale())).orEmpty().ifEmpty {
                                    "no_remote_image"
                                }
                            )
                        }
                    // The same CardInfo list is narrowed to credit cards known to accountsManager;
                    // see getCreditCardsInfo for the countdown rule.
                    val creditCardsInfo: List<CardInfo> = getCreditCardsInfo(cards)
                    // The login card is the entry whose cardNumber equals the session user's
                    // customerInfo id. When that id is null, no card with a non-null number
                    // matches, so latestLoginCardInfo becomes null.
                    val latestLoginCard = getSessionInfo().user?.customerInfo?.id
                    val latestLoginCardInfo = cards.firstOrNull { it.cardNumber == latestLoginCard }
                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            debitCardsInfo = debitCardsInfo,
                            creditCardsInfo = creditCardsInfo,
                            latestLoginCardInfo = latestLoginCardInfo,
                        )
                    }
                }
                else -> mutableUiState.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Loading is not turned on here; refreshCardsList sets it before calling. Loading goes off in
     * the Left branch, in the else branch, or through mergeSortCardItems.
     */
    fun fetchCreditCards(
        forceRefresh: Boolean = false,
    ) {
        viewModelScope.launch(dispatchers.io) {
            accountsRepository.fetchAccounts(forceRefresh)

            // firstOrNull takes only the first emission of the accounts flow after the fetch. An
            // empty flow gives null, which falls into the else branch.
            when (val response = accountsRepository.getAccounts().firstOrNull()) {
                is Either.Left -> {
                    mutableUiState.update {
                        it.copy(
                            problems = errorRepository.getErrorMessage(response.error.problems),
                            loading = false
                        )
                    }
                }

                is Either.Right -> {
                    // Only accounts whose subCategory is exactly "CREDIT_CARD" become card items.
                    // Each item's product is looked up in the session's cardProducts map by a key
                    // equal to the account product's fullName.
                    response.value.accountsList
                        .filter { it.categorization?.subCategory == "CREDIT_CARD" }
                        .map { account ->
                            val matchedCardProduct = getSessionInfo().getAccountContent()
                                .cardProducts
                                ?.entries?.firstOrNull { (cardName, _) ->
                                    cardName == account.product.fullName
                                }
                            // Status and lock date are taken from the account details through
                            // toString, so the hub sorts and selects credit cards by the same Card
                            // fields as debit cards.
                            CardItem(
                                card = Card(
                                    account.accNumber,
                                    account.details.creditCardStatus?.toString(),
                                    null,
                                    account.accountId,
                                    account.product.fullName,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    account.details.blockedDate?.toString()
                                ),
                                cardType = account.categorization?.category ?: "",
                                cardSubType = account.product.designation ?: "",
                                productName =
                                if (LocaleUtils.isFrenchLocale()) {
                                    matchedCardProduct?.value?.cardName?.fr
                                } else {
                                    matchedCardProduct?.value?.cardName?.en
                                } ?: "",
                                image =
                                if (LocaleUtils.isFrenchLocale()) {
                                    // A non-blank localized image path is appended to the
                                    // environment's eBankingBaseUrl. A null or blank path gives
                                    // no_remote_image.
                                    matchedCardProduct?.value?.cardImageUrl?.fr
                                } else {
                                    matchedCardProduct?.value?.cardImageUrl?.en
                                }?.takeIf { it.isNotBlank() }?.let { imagePath ->
                                    SERVICES.getEnvironment().eBankingBaseUrl.plus(imagePath)
                                }
                                    ?: "no_remote_image"
                            )
                        }.let(::mergeSortCardItems)

                    // Runs after the merge, so the selected card is looked up in the merged list.
                    updateBannersAndCard()
                }

                else -> mutableUiState.update { it.copy(loading = false) }
            }
        }
    }

    fun fetchDebitCards() {
        viewModelScope.launch(dispatchers.io) {
            mutableUiState.update { it.copy(loading = true) }
            // Left responses store the API error message. Any other non-Right result only clears
            // loading.
            when (val either = repository.getDebitCards()) {
                is Either.Left -> mutableUiState.update {
                    it.copy(
                        problems = errorRepository.getErrorMessage(either.error.problems),
                        loading = false
                    )
                }

                is Either.Right -> either.value.map { card ->
                    val debitCardProduct = productUseCase
                        .getCardProductType(card.productSubTypeCode)

                    // The repository's Card is kept unchanged; only its display fields come from
                    // the product lookup.
                    CardItem(
                        card = card,
                        cardType = debitCardProduct?.cardType ?: "",
                        cardSubType = debitCardProduct?.cardSubType ?: "",
                        productName = if (LocaleUtils.isFrenchLocale()) {
                            debitCardProduct?.productNameFr
                        } else {
                            debitCardProduct?.productNameEn
                        } ?: "",
                        image = if (LocaleUtils.isFrenchLocale()) {
                            debitCardProduct?.imagePathFr
                        } else {
                            debitCardProduct?.imagePathEn
                        }?.takeIf { it.isNotBlank() }?.let {
                            // Debit images are built from the base URL, then a fixed resource
                            // path, then the product's file name.
                            SERVICES.getEnvironment().eBankingBaseUrl
                                .plus("/ebm-resources/public/client/mobile/content/example/Google_Pay/")
                                .plus(it)
                        } ?: "no_remote_image"
                    )
                }.let {
                    // This ordering is applied before the merge. mergeSortCardItems then re-sorts
                    // by status with a stable sort, so the order kept here survives only among
                    // cards that share the same status.
                    EvvaVelCardUtil.sortCardsInAscendingOrderWithSignedOnCardFirst(
                        it,
                        getSessionInfo().cardProfile.maskedCard
                    )
                }.let(::mergeSortCardItems).also {
                    // Runs after the merge has written the new list into the state.
                    updateBannersAndCard()
                }

                else -> mutableUiState.update { it.copy(loading = false) }
            }
        }
    }

    /**
     * Parses text in the pattern that Date.toString produces, which uses English day and month
     * names, and rewrites it as a short month, day and year in the app locale. Any parse failure,
     * including a wrong pattern, yields today's date in the same output format.
     */
    @OpenForTesting
    fun formatDate(inputDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.ENGLISH)
            val outputFormat = SimpleDateFormat("MMM dd, yyyy", LocaleUtils.getLocale())
            val date = inputDate.let { inputFormat.parse(it) }
            // A null parse result also falls back to the current date.
            outputFormat.format(date ?: Date())
        } catch (e: Exception) {
            val currentDate = Date()
            SimpleDateFormat("MMM dd, yyyy", LocaleUtils.getLocale()).format(currentDate)
        }
    }

    /**
     * Matches on the account number and returns that account's accountId. Returns an empty string
     * when there is no credit account group or no match.
     */
    fun getAccountId(creditCard: String): String {
        return accountsManager
            .creditAccountGroup
            ?.accounts
            ?.firstOrNull { creditCard == it.number }
            ?.accountId
            ?: ""
    }

    /**
     * Unlike getAccountId, this keeps only credit-card accounts and returns the id field, or null
     * when nothing matches.
     */
    fun getActivateCardAccountId(cardNumber: String): String? {
        return accountsManager
            .creditAccountGroup
            ?.accounts
            ?.filter { it.isCreditCard() }
            ?.filter { it.number == cardNumber }
            ?.firstOrNull()
            ?.id
    }

    /**
     * Compares accountId against each account's id field and returns that account's number, or an
     * empty string.
     */
    fun getCardNumber(accountId: String): String {
        return accountsManager.creditAccountGroup?.accounts?.firstOrNull { accountId == it.id }?.number
            ?: ""
    }

    fun getCreditCardsInfo(cardsInfo: List<CardInfo>): List<CardInfo> {
        // Any exception while reading the credit account group gives an empty list, which drops
        // every card in the filter below.
        val creditCards: List<String?> = runCatching {
            accountsManager.creditAccountGroup?.accounts
                ?.filter { it.isCreditCard() }
                ?.map { it.number }.orEmpty()
        }.getOrElse { emptyList() }

        val list = cardsInfo.filter { cardNum ->
            creditCards.contains(cardNum.cardNumber)
        }

        // With the credit choose-PIN feature on, all matched cards are returned. With it off, only
        // those with a non-empty countDown are kept. For example, three matched cards where one
        // has countDown "5" and two have null give one card.
        return if (getCreditChoosePinFeature()) {
            list
        } else {
            list.filter { !it.countDown.isNullOrEmpty() }
        }
    }

    /**
     * Evaluated through the use case on each call; init stores the same result in
     * UiState.hasCreditChoosePinFeature.
     */
    fun getCreditChoosePinFeature(): Boolean {
        return eligibilityUseCase("CreditPin", RolloutServices.Feature.CREDIT_PIN)
    }

    fun getDebitChoosePinFeature(): Boolean {
        return eligibilityUseCase("debitPin", RolloutServices.Feature.DEBIT_PIN)
    }

    /**
     * A pure function of the given state. RESTRICTED_UNLOCK needs a login card with a lock date,
     * no problem message, no unlock success and no verification in progress. After
     * lockOrUnlockCard unlocks the login card, it sets restrictedUnlockSuccess and nulls
     * latestLoginCardInfo. The lock date then reads as null, so the second branch returns
     * RESTRICTED_UNLOCK_SUCCESS.
     */
    fun getRestrictedStatus(state: UiState): RestrictedStatus? {
        return when {
            !state.restrictedUnlockSuccess &&
                !state.latestLoginCardInfo?.lockDate.isNullOrEmpty() &&
                state.problems == null &&
                !state.restrictedVerificationUnlock -> RestrictedStatus.RESTRICTED_UNLOCK

            state.restrictedUnlockSuccess &&
                state.latestLoginCardInfo?.lockDate.isNullOrEmpty() &&
                state.problems == null -> RestrictedStatus.RESTRICTED_UNLOCK_SUCCESS
            else -> null
        }
    }

    /**
     * True only when the credit PIN feature is on and the message code equals one of the three
     * literal codes.
     */
    fun hasActivationChoosePin(messageCode: String): Boolean {
        return getCreditChoosePinFeature() && (
            messageCode == "5854" ||
                messageCode == "5855" ||
                messageCode == "5881"
            )
    }
    /**
     * Only triggers the repository fetch. Results are read elsewhere through
     * accountsRepository.getAccounts.
     */
    fun loadAccounts(refreshAccounts: Boolean = false, fetchGhost: Boolean = false) {
        viewModelScope.launch {
            accountsRepository.fetchAccounts(refreshAccounts, fetchGhost = fetchGhost)
        }
    }
    /**
     * Uses the card chosen by setSelectedCardInfo. With no selection, an empty card number is
     * sent.
     */
    fun lockDebitCard() {
        lockOrUnlockCard(
            CardLockUnlockSubmitInfo(
                mutableUiState.value.currentlySelectedCardNumberAndStatus?.cardNumber.orEmpty(),
                "DEBIT",
                "BLOCKED"
            )
        )
    }

    /**
     * Every branch resets restrictedVerificationUnlock, so a verification in progress ends
     * whatever the outcome.
     */
    fun lockOrUnlockCard(cardLockUnlockInfo: CardLockUnlockSubmitInfo) {
        viewModelScope.launch(dispatchers.io) {

            mutableUiState.update { it.copy(loading = true) }
            when (val either = repository.lockOrUnlockDebitCard(cardLockUnlockInfo)) {
                is Either.Left -> mutableUiState.update {
                    it.copy(
                        problems = errorRepository.getErrorMessage(either.error.problems),
                        loading = false,
                        restrictedVerificationUnlock = false
                    )
                }

                is Either.Right -> {

                    val status = either.value
                    // The response counts as a login-card unlock only when the returned number
                    // equals the session id and the returned status is "UNBLOCKED".
                    val isLoginCard =
                        status.cardNumber == getSessionInfo().user?.customerInfo?.id &&
                            status.status == "UNBLOCKED"
                    // Both lock flags follow the returned status, not the request.
                    // latestLoginCardInfo is dropped only for a login-card unlock, which is what
                    // getRestrictedStatus relies on.
                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            lockOrUnlockWasSuccess = true,
                            currentlySelectedCardNumberAndStatus = status,
                            isSelectedCardLocked = status.status == "BLOCKED",
                            latestLoginCardInfo = if (isLoginCard) null else it.latestLoginCardInfo,
                            isLocked = status.status == "BLOCKED",
                            cardType = status.cardType ?: "",
                            restrictedUnlockSuccess = isLoginCard,
                            restrictedVerificationUnlock = false
                        )
                    }
                }

                else -> mutableUiState.update {
                    it.copy(loading = false, restrictedVerificationUnlock = false)
                }
            }
        }
    }

    /**
     * Appends the new items to the current list, and distinctBy keeps the first occurrence per
     * card number, so existing entries win over fresh ones. For example, existing [A] plus new
     * [A', B] gives [A, B], then a stable sort by status. This is why refreshCardsList empties the
     * list first. A null cards list stays null.
     */
    @VisibleForTesting
    fun mergeSortCardItems(cards: List<CardItem>) {
        mutableUiState.update { state ->
            val sortedCards = state
                .cards
                ?.plus(cards)
                ?.distinctBy { it.card.cardNumber }
                ?.sortedBy { it.card.status }

            state.copy(loading = false, cards = sortedCards)
        }
    }

    /**
     * Returns the Job so callers can wait for the dismissal. On success, the dismissed card is
     * removed from creditCardsInfo so its banner disappears.
     */
    fun onCreditPinDismissBanner(cardNumber: String): Job {
        return viewModelScope.launch(dispatchers.main) {
            mutableUiState.update { it.copy(loading = true) }

            when (val response = repository.pinDismissBanner(cardNumber)) {
                is Either.Left -> {
                    mutableUiState.update {
                        it.copy(
                            loading = false,
                            problems = errorRepository.getErrorMessage(response.error.problems)
                        )
                    }
                }
                is Either.Right -> {
                    mutableUiState.update {
                        val creditCardsWithNewList = it.creditCardsInfo.filter { info ->
                            info.cardNumber != cardNumber
                        }
                        it.copy(loading = false, creditCardsInfo = creditCardsWithNewList)
                    }
                }
                else -> mutableUiState.update { it.copy(loading = false) }
            }
        }
    }

    fun refreshCardsList() {
        // Clearing the list first lets fresh items replace old ones in mergeSortCardItems. The two
        // fetches below run concurrently and merge in whichever order they finish.
        mutableUiState.update { it.copy(loading = true, cards = emptyList()) }
        fetchDebitCards()
        fetchCreditCards(true)
    }

    fun setCurrentlySelectedCardLockDate() {
        // The !! below throws if DateUtils returns null for the current date.
        val lockDate = DateUtils.formatDate(
            Date(),
            DateUtils.getShortMonthFormat()
        )

        mutableUiState.update {
            it.copy(
                selectedCardLockDate = lockDate!!,
                lockedBannerText = if (mutableUiState.value.hasLockUnlockFeature) {
                    R.string.manage_debit_post_lock_hub_banner
                } else {
                    R.string.manage_debit_post_lock_hub_no_ros
                }
            )
        }
    }

    /**
     * Applied inside a coroutine, so the update lands on a later dispatch.
     */
    fun setReplaceDamagedCard(replaceDamagedCardData: Pair<Boolean, String?>) {
        viewModelScope.launch {
            mutableUiState.update { it.copy(replaceDamagedCard = replaceDamagedCardData) }
        }
    }

    /**
     * Selects the hub's card that holds the given card and opens its management screen.
     */
    fun navigateToCardManagement(card: Card, navController: NavHostController) {
        // When no hub item equals the given Card, the selection is left unchanged and navigation
        // still happens.
        mutableUiState.value.cards?.firstOrNull { it.card == card }?.let { setSelectedCardInfo(it) }
        navController.navigate(ManageCardScreen.ManageSelectedCardScreen.route)
    }

    /**
     * Fills every selected-card field from one CardItem, including the lock status payload later
     * used by lockDebitCard and unlockDebitCard.
     */
    fun setSelectedCardInfo(currentCard: CardItem) {
        mutableUiState.update { currentUiState ->
            val status = CardLockUnlockSubmitInfo(
                cardNumber = currentCard.card.cardNumber,
                cardType = currentCard.cardType,
                status = currentCard.card.status
            )
            // A card without a lock date shows today's date. Otherwise the stored text goes
            // through formatDate, which also falls back to today when parsing fails.
            val selectedCardLockDate =
                if (currentCard.card.lockDate.isNullOrEmpty()) {
                    DateUtils.formatDate(
                        Date(),
                        DateUtils.getShortMonthFormat()
                    )
                } else {
                    formatDate(currentCard.card.lockDate ?: Date().toString())
                }

            // Here the lock flags come from lockDate being present, while updateBannersAndCard
            // uses status "BLOCKED". The new-card banner needs pinChangeType "N" and the debit PIN
            // feature; the fourteen-day banner needs a non-empty countDown.
            currentUiState.copy(
                selectedCardLockDate = selectedCardLockDate!!,
                selectedCard = currentCard,
                currentlySelectedCardNumberAndStatus = status,
                cardType = currentCard.cardType.orEmpty(),
                isSelectedCardLocked = currentCard.card.lockDate.isNullOrEmpty().not(),
                shouldShowNewCardBanner = currentCard.card.pinChangeType == "N" &&
                    getDebitChoosePinFeature(),
                shouldShowFourteenDayBanner = currentCard.card.countDown.isNullOrEmpty().not(),
                lockedBannerText = if (mutableUiState.value.hasLockUnlockFeature) {
                    R.string.manage_debit_post_lock_hub_banner
                } else {
                    R.string.manage_debit_post_lock_hub_no_ros
                },
                isLoginCard = currentCard.card.cardNumber == getSessionInfo()
                    .user?.customerInfo?.id,
                isLocked = !currentCard.card.lockDate.isNullOrEmpty()
            )
        }
    }

    fun unlockDebitCard() {
        lockOrUnlockCard(
            CardLockUnlockSubmitInfo(
                mutableUiState.value.currentlySelectedCardNumberAndStatus?.cardNumber.orEmpty(),
                "DEBIT",
                "UNBLOCKED"
            )
        )
    }
    /**
     * Unlocks the card whose number equals the session user's customerInfo id, whether or not it
     * is selected.
     */
    fun unlockLoginCard() {
        lockOrUnlockCard(
            CardLockUnlockSubmitInfo(
                getSessionInfo().user?.customerInfo?.id,
                "DEBIT",
                "UNBLOCKED"
            )
        )
    }
    /**
     * Sets the card's entry in the map to true; no method here sets it back to false.
     */
    fun updateCreditChoosePinMaybeLater(cardNumber: String) {
        mutableUiState.update {
            it.copy(
                creditChoosePinMaybeLater = it.creditChoosePinMaybeLater.apply {
                    this[cardNumber] = true
                }
            )
        }
    }

    fun updateRestrictedVerificationUnlock(isUnlock: Boolean) {
        mutableUiState.update { it.copy(restrictedVerificationUnlock = isUnlock) }
    }

    /**
     * After a list refresh, replaces selectedCard with the fresh item that has the same number and
     * recomputes its flags. Nothing changes when there is no selection or the number is no longer
     * listed.
     */
    private fun updateBannersAndCard() {
        mutableUiState
            .value
            .cards
            ?.let {
                it.firstOrNull { card ->
                    card.card.cardNumber == mutableUiState.value.selectedCard?.card?.cardNumber
                }?.let { card ->
                    mutableUiState.update { state ->
                        state.copy(
                            selectedCard = card,
                            isSelectedCardLocked = card.card.status == "BLOCKED",
                            shouldShowNewCardBanner = card.card.pinChangeType == "N" &&
                                getDebitChoosePinFeature(),
                            shouldShowFourteenDayBanner = !card.card.countDown.isNullOrEmpty(),
                            isLoginCard = card.card.cardNumber == getSessionInfo()
                                .user?.customerInfo?.id
                        )
                    }
                }
            }
    }

    /**
     * One hub row: the card plus display data. image holds a path or URL, or the string
     * no_remote_image.
     */
    data class CardItem(
        val card: Card,
        val cardType: String?,
        val cardSubType: String?,
        val productName: String?,
        val image: String
    )

    /**
     * One snapshot of the whole screen. Fields starting with has are feature flags set in init;
     * the rest change with fetches, selection and lock actions.
     */
    data class UiState(
        val loading: Boolean,
        val problems: String?,
        val cards: List<CardItem>?,
        val lockOrUnlockWasSuccess: Boolean,
        val selectedCardLockDate: String,
        val selectedCard: CardItem?,
        val currentlySelectedCardNumberAndStatus: CardLockUnlockSubmitInfo?,
        val isSelectedCardLocked: Boolean,
        val shouldShowNewCardBanner: Boolean,
        val shouldShowFourteenDayBanner: Boolean,
        val hasLockUnlockFeature: Boolean,
        val hasDebitChoosePinFeature: Boolean,
        val hasCreditChoosePinFeature: Boolean,
        val debitCardsInfo: List<CardItem>,
        val creditCardsInfo: List<CardInfo>,
        val creditChoosePinMaybeLater: HashMap<String, Boolean>,
        val latestLoginCardInfo: CardInfo?,
        val cardType: String,
        val lockedBannerText: Int, // Resource string ID
        val restrictedUnlockSuccess: Boolean,
        val restrictedVerificationUnlock: Boolean,
        val isLoginCard: Boolean,
        val isLocked: Boolean,
        val replaceDamagedCard: Pair<Boolean, String?>
    ) {
        companion object {
            /**
             * Start state: empty lists, no selection, all flags off, and lockedBannerText 0 until
             * a selection or lock sets a resource id.
             */
            val default = UiState(
                loading = false,
                problems = null,
                cards = emptyList(),
                lockOrUnlockWasSuccess = false,
                selectedCardLockDate = "",
                selectedCard = null,
                currentlySelectedCardNumberAndStatus = null,
                isSelectedCardLocked = false,
                shouldShowNewCardBanner = false,
                shouldShowFourteenDayBanner = false,
                hasLockUnlockFeature = false,
                hasDebitChoosePinFeature = false,
                hasCreditChoosePinFeature = false,
                debitCardsInfo = emptyList(),
                creditCardsInfo = emptyList(),
                creditChoosePinMaybeLater = HashMap<String, Boolean>(),
                latestLoginCardInfo = null,
                cardType = "",
                lockedBannerText = 0,
                restrictedUnlockSuccess = false,
                restrictedVerificationUnlock = false,
                isLoginCard = false,
                isLocked = false,
                replaceDamagedCard = Pair(false, null)
            )
        }
    }

    companion object {}

    /**
     * Declared last, so it runs after mutableUiState and the other properties are initialized. It
     * stores the three rollout flags once; hasLockUnlockFeature later picks the locked banner
     * text.
     */
    init {
        mutableUiState.update {
            it.copy(
                hasLockUnlockFeature = eligibilityUseCase("debitLock", RolloutServices.Feature.DEBIT_LOCK),
                hasDebitChoosePinFeature = getDebitChoosePinFeature(),
                hasCreditChoosePinFeature = getCreditChoosePinFeature()
            )
        }
    }
}
