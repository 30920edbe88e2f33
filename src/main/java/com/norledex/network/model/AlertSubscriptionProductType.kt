/*
 * Maps each alert subscription product code to the account group it belongs to and, for credit
 * products only, to a ProductType and a product code. Deposit and investment entries leave both of
 * those null.
 */
package com.norledex.network.model

import com.norledex.ebanking.types.AccountGroupType
import com.norledex.ebanking.types.ProductType

enum class AlertSubscriptionProductType(
    val code: String,
    val relatedAccountGroupType: AccountGroupType,
    val relatedProductType: ProductType? = null,
    val relatedProductCode: String? = null
) {
    DEP(
        code = "DEP",
        relatedAccountGroupType = AccountGroupType.DEPOSIT_ACCOUNTS
    ),
    VISA(
        code = "VISA",
        relatedAccountGroupType = AccountGroupType.CREDIT,
        relatedProductType = ProductType.CREDIT_CARD,
        relatedProductCode = "VISA"
    ),
    /**
     * code and relatedProductCode differ here: "CARD" pairs with the "MASTERCARD" product code,
     * while VISA and PLC reuse their own code.
     */
    CARD(
        code = "CARD",
        relatedAccountGroupType = AccountGroupType.CREDIT,
        relatedProductType = ProductType.CREDIT_CARD,
        relatedProductCode = "MASTERCARD"
    ),
    PLC(
        code = "PLC",
        relatedAccountGroupType = AccountGroupType.CREDIT,
        relatedProductType = ProductType.PERSONAL_LINE_CREDIT,
        relatedProductCode = "PLC"
    ),
    INVT(
        code = "INVT",
        relatedAccountGroupType = AccountGroupType.NON_REGISTERED_INVESTMENTS
    ),
    /**
     * TFSA, RSP and RIF share REGISTERED_INVESTMENTS, so the group alone does not tell them apart.
     */
    TFSA(
        code = "TFSA",
        relatedAccountGroupType = AccountGroupType.REGISTERED_INVESTMENTS
    ),
    RSP(
        code = "RSP",
        relatedAccountGroupType = AccountGroupType.REGISTERED_INVESTMENTS
    ),
    RIF(
        code = "RIF",
        relatedAccountGroupType = AccountGroupType.REGISTERED_INVESTMENTS
    );

    companion object
}
