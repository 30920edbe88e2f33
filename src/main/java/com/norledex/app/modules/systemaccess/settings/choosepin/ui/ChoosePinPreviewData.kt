/*
 * Fixed sample card data: one credit and one debit card item, each placed twice in its group. The
 * display list puts the debit group before the credit group, which is the same order the view
 * model builds. The debit sample shows twelve asterisks before its last four digits.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

internal val choosePinItem = ChoosePinItem(
    cardTitle = "CIBC Visa",
    displayNumber = "4506445055503456",
    cardNumberAccessible = "4506445055503456",
    cardMetaData = CardMetaData(
        isCredit = true,
        cardNumber = "4506445055503456",
        accountId = "xydasdlkasda",
        cardType = "credit"
    )
)

internal val choosePinItemDebit = ChoosePinItem(
    cardTitle = "CIBC Debit Card",
    displayNumber = "************3456",
    cardNumberAccessible = "4506445638893456",
    cardMetaData = CardMetaData(
        isCredit = false,
        cardNumber = "4506445055503456",
        accountId = "xydasdlkasda",
        cardType = "debit"
    )
)

internal val choosePinGroupDebit = ChoosePinGroup(
    isCredit = false, listOf(choosePinItemDebit, choosePinItemDebit),
)

internal val choosePinGroupCredit = ChoosePinGroup(
    isCredit = true,
    listOf(choosePinItem, choosePinItem)
)

internal val displayGroup = listOf(choosePinGroupDebit, choosePinGroupCredit)
