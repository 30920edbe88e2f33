/*
 * Holds onboarding state in a ViewModel, which the fragment fetches with the activity as owner so
 * the values outlive the fragment's views.
 */
package com.norledex.app.modules.systemaccess.signon.onboarding

import androidx.lifecycle.ViewModel
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold
import java.util.ArrayList

open class TransactionAlertOnBoardingViewModel : ViewModel() {

    var spendCategoriesAndThresholds: AlertSubscriptionSpendCategoryAndThreshold? = null
    var purposeCode = ""
    var allSpendCategories: ArrayList<AlertSubscriptionSelectedSpendCategory>? = null
    /**
     * Any value other than RTTA or SWPA, in any letter case, gives the placeholder image and null
     * texts.
     */
    var alertName = "" // can be RTTA or SWPA
}
