/*
 * Builds a deferred lookup of one category's grouped data.
 */
package com.norledex.alerts.ui

import com.norledex.network.model.AlertCategories
import com.norledex.network.model.AlertCategoryGrouped

internal class AlertCategoryActionLambda {
    /**
     * The map is read only when the returned lambda runs, and getValue throws for a missing
     * category.
     */
    suspend operator fun invoke(listOfAlertFilterKey: Map<AlertCategories, AlertCategoryGrouped>, alertCategories: AlertCategories): () -> AlertCategoryGrouped = { listOfAlertFilterKey.getValue(alertCategories) }
}
