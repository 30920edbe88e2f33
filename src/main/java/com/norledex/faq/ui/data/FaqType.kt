package com.norledex.faq.ui.data

/**
 * Interface describing the possible types of FAQs
 */
sealed interface FaqType {
    /**
     * Sealed so a when over these three objects needs no else branch.
     */
    object Transfers: FaqType
    object Emt: FaqType
    object Bills: FaqType
}
