/*
 * Holds seven optional strings, all defaulting to null, so callers can build it from whichever
 * values they have.
 */
package com.norledex.app.modules.accounts.data.model

data class CardBenefitsData(
    val cardBenefitsHeader: String? = null,
    val cibcByExpediaTitle: String? = null,
    val cibcRewardsTitle: String? = null,
    val aeroPlanTitle: String? = null,
    val journieRewardsTitle: String? = null,
    val viewBenefitsTitle: String? = null,
    val aeroplanLinkUrl: String? = null,
)
