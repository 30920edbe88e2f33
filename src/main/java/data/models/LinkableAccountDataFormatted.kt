/*
 * Holds account and card number strings, optional slot and content models, a recommendation flag,
 * and nested entries of the same type.
 */
package data.models

data class LinkableAccountDataFormatted(
    val linkableAccounts: List<LinkableAccountDataFormatted>?,
    val slotName: LinkAccountLocaleContent? = null,
    val accountName: String? = null,
    val accountNumber: String? = null,
    val cardNumber: String? = null,
    val content: LinkAccountContent? = null,
    val isRecommended: Boolean = false

)
