/*
 * Feeds each emitted card number into the view model's state flow, writing the number and the card
 * type derived from it in one update, with null stored as an empty string.
 */
package com.norledex.edesauthmobile.screens.carddetails

import com.norledex.edesauthmobile.model.CardType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class CardNumberCollector(private val viewModel: CardDetailsViewModel) : FlowCollector<String?>{

    override suspend fun emit(value: String?) {
        viewModel.stateFlow.update { currentState ->
            currentState.copy(
                cardNumber = value.orEmpty(),
                cardType = CardType.fromCardNumber(value.orEmpty())
            )
        }
    }
}
