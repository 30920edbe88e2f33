package com.norledex.models

/**
 * Marker interface for card data. Its nested implementation holds nullable card text fields plus a
 * list of debit actions.
 */
interface AccountManageCardData {
    /**
     * Every field except options may be null. options is required but may be empty.
     */
    data class AccountEvvaVelCardData(
        val cardNumber: String?,
        val cardName: String?,
        val cardId: String?,
        val lockedData: String?,
        val countDown: String?,
        val options : List<AccountDebitOptions>
    ) : AccountManageCardData

    /**
     * Actions offered for a debit card in AccountEvvaVelCardData.options.
     */
    enum class AccountDebitOptions {
        ReadInstructions,
        Locked,
        Unlock,
        ChoosePin
    }


}
