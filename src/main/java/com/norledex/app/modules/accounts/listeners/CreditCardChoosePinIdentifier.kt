/*
 * Three singleton subtypes of a sealed class, so a when over them can be exhaustive.
 */
package com.norledex.app.modules.accounts.listeners

sealed class CreditCardChoosePinIdentifier {
    object MoreOptionChoosePin : CreditCardChoosePinIdentifier()
    object ManageCardChoosePin : CreditCardChoosePinIdentifier()
    object FABChoosePin : CreditCardChoosePinIdentifier()
}
