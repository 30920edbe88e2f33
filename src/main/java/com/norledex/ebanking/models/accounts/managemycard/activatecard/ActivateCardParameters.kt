package com.norledex.ebanking.models.accounts.managemycard.activatecard

/**
 * Model class for Json request data of the MMC Activate Card.
 *
 * @param creditCard Card Number
 * @param expirationYear Card Expiry Year
 * @param expirationMonth Card Expiry Month
 * @param cvv Card verification code
 */
data class ActivateCardParameters(
    var id: String? = null,
    var creditCard: String? = null,
    var expirationYear: String? = null,
    var expirationMonth: String? = null,
    var cvv: String? = null,
    var messageCode: String? = null
)
