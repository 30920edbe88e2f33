/*
 * Extension handlers for plans-screen actions that act through the view model's feature router,
 * repository and page router.
 */
package com.norledex.daltetra.ui.screens.plans

fun DalteTraPlansViewModel.onLearnMoreClicked(url: String?){
    url?.let {
        featureRouter.parent.openInAppBrowser(it)
    }
}

fun DalteTraPlansViewModel.onPlanClicked(id: String){
    // If plans is null or no plan matches the id, nothing is saved, yet navigation still happens.
    plansUiState.value.plans?.firstOrNull {planList ->
        planList.id == id
    }?.run {
        dalteTraRepository.saveSelectedPlan(this)
    }
    router.navigateToPlanDetails()
}
