package com.norledex.app.modules.systemaccess.settings.choosepin.ui

/**
 * Preview-only sample used by the debit and credit groups below. The same item appears twice in
 * each group so list layouts show more than one row.
 */
val choosePinItem = ChoosePinItem(
    cardDisplayName = "CIBC Visa",
    cardNumber = "4506445055503456",
    cardNumberLiveReserver = "4506445055503456",
    cardMetaData = CardMetaData(
        isCredit = true,
        cardNumber = "4506445055503456",
        cardId = "xydasdlkasda",
        cardType = "credit"
    )
)

/**
 * The masked number keeps only the last four digits, matching the debit display format that the
 * view model builds.
 */
val choosePinItemDebit = ChoosePinItem(
    cardDisplayName = "CIBC Debit Card",
    cardNumber = "************3456",
    cardNumberLiveReserver = "4506445638893456",
    cardMetaData = CardMetaData(
        isCredit = false,
        cardNumber = "4506445055503456",
        cardId = "xydasdlkasda",
        cardType = "debit"
    )
)

val choosePinGroupDebit = ChoosePinGroup(
    isCreditGroup = false, listOf(choosePinItemDebit, choosePinItemDebit),
)

val choosePinGroupCredit = ChoosePinGroup(
    isCreditGroup = true,
    listOf(choosePinItem, choosePinItem)
)

/**
 * Debit comes before credit here, the same order the view model uses for its display group.
 */
val displayGroup = listOf(choosePinGroupDebit, choosePinGroupCredit)
