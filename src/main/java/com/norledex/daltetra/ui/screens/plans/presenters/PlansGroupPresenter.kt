/*
 * Turns a list of installment plans, which may be null, into per-plan presenters that all share
 * one locale and content file.
 */
package com.norledex.daltetra.ui.screens.plans.presenters

import com.norledex.services.api.daltetra.models.InstallmentPayment
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.utilities.Locale

internal class PlansGroupPresenter(
    private val locale: Locale,
    private val contentFile: ContentFile?,
    existingPlans: List<InstallmentPayment>?
) {
    /**
     * The presenters keep the input order, and a null list gives an empty list.
     */
    val existingPlans = existingPlans?.map { PlanStatusPresenter(locale, contentFile, it) } ?: emptyList()
}
