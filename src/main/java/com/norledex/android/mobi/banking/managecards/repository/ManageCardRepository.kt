package com.norledex.android.mobi.banking.managecards.repository

import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.managecards.models.AddressPhoneInfosResponse
import com.norledex.android.mobi.banking.managecards.models.Card
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.android.mobi.banking.managecards.models.CardLockUnlockSubmitInfo
import com.norledex.android.mobi.banking.managecards.models.CardProductType
import com.norledex.android.mobi.banking.managecards.models.CardsInfoResponse
import com.norledex.android.mobi.banking.managecards.models.ClientIdType
import com.norledex.android.mobi.banking.managecards.models.DamagedCardsEvaluation
import com.norledex.android.mobi.banking.managecards.models.PinDismissBanner
import com.norledex.android.mobi.banking.managecards.models.ReplaceDamagedCardRequest
import com.norledex.android.mobi.banking.managecards.models.toAddress
import com.norledex.android.mobi.banking.managecards.service.ManageCardService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * As a singleton, the cards flow outlives each screen and is shared by all collectors until
 * replaced.
 */
@Singleton
class ManageCardRepository @Inject constructor(
    private val manageCardService: ManageCardService,
    private val sessionInfo: SessionInfo?,
    @param:Named("brandProvider") private val cibcBrand: Boolean
) {
    /**
     * Holds the last successful cards fetch; it starts empty and is written only by getCardsInfo
     * and pinDismissBanner.
     */
    private val mutableCardsInfo = MutableStateFlow<List<CardInfo>>(emptyList())
    private val cardsInfoFlow = mutableCardsInfo.asStateFlow()

    val cardsInfo: StateFlow<List<CardInfo>>
        get() = cardsInfoFlow

    /**
     * Call to fetch the cards info. The response will update the [cardsInfo] flow.
     */
    suspend fun getCardsInfo() = safeApiCall {
        // When the brand flag is false no request is made: an empty response is returned, so the
        // flow is reset to an empty list rather than left holding earlier cards.
        if (cibcBrand) manageCardService.getCardsInfo() else CardsInfoResponse(emptyList())
    }.asResult()?.map {
        it.cardsInfo.also { cardsInfo ->
            mutableCardsInfo.value = cardsInfo
        }
    }

    /**
     * Call to evaluate if the card is eligible to be replaced
     * @param accountId id of the card account to evaluate
     */
    suspend fun damageCardEvaluate(accountId:String): Either<Problems, DamagedCardsEvaluation>? = safeApiCall {
        manageCardService.damageCardEvaluate(accountId)
    }.asResult()

    /**
     * Fetches the addresses for replacing a card and stores the first one on the session user
     */
    suspend fun getAddressForReplaceDamageCard(): Either<Problems, List<AddressPhoneInfosResponse>>? = safeApiCall {
        // The response itself may be null; the null-safe chain below then skips the session update
        // and passes the null through.
        manageCardService.replaceCardFetchAddress()
    }.asResult()?.map { response ->
        response?.firstOrNull()?.let { data ->
            sessionInfo?.user?.setUserAddress(data.address.toAddress())
        }
        // The full list is returned unchanged; only its first entry is copied to the session user,
        // and nothing is stored when the list is empty or sessionInfo or its user is null.
        response
    }

    /**
     * Call to fetch all debit cards for the user.
     * @param productType category of the products to request
     * @param clientIdType client id type of the products to request
     */
    suspend fun getDebitCards(
        productType: CardProductType = CardProductType.DEBIT,
        clientIdType: ClientIdType = ClientIdType.DIGITAL_DEBIT
    ): Either<Problems, List<Card>>? = safeApiCall {
        manageCardService.getDebitCards(productType, clientIdType)
    }.asResult()?.map { debitCardsResponse ->
        debitCardsResponse.cards ?: emptyList()
    }

    /**
     * Call to submit a request to lock or unlock a card
     * @param cardLockUnlockInfo the request body to submit
     */
    suspend fun lockOrUnlockDebitCard(cardLockUnlockInfo: CardLockUnlockSubmitInfo): Either<Problems, CardLockUnlockSubmitInfo>? = safeApiCall {
        manageCardService.lockOrUnlockCard(cardLockUnlockInfo)
    }.asResult()

    /**
     * Dismisses the PIN banner of a card and removes that card from the [cardsInfo] flow
     * @param cardNumber number of the card in question
     *
     * Returns the card number of the response
     */
    suspend fun pinDismissBanner(cardNumber:String): Either<Problems, String>? = safeApiCall {
        manageCardService.pinDismissBanner(PinDismissBanner(cardNumber))
    }.asResult()?.map {
        // Removes every entry with this card number, not only the first, and only after the
        // service call succeeds, so a failed dismissal leaves the flow unchanged.
        mutableCardsInfo.value = cardsInfoFlow.value.filter { cardInfo ->
            cardInfo.cardNumber != cardNumber
        }

        // The returned number comes from the response, which can differ from the cardNumber
        // argument used to filter the flow.
        it.cardNumber
    }

    /**
     * Submits a request to replace a damaged card
     */
    suspend fun replaceDamagedCard(accountId: String): Either<Problems, Unit>? = safeApiCall {
        manageCardService.replaceDamagedCard(ReplaceDamagedCardRequest(accountId))
    }.asResult()
}
