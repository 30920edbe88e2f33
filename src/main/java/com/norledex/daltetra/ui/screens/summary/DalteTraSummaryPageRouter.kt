/*
 * Sends the user from the summary page back to the account details screen with a deep link, routed
 * through the feature router's parent.
 */
package com.norledex.daltetra.ui.screens.summary

import com.norledex.daltetra.ui.router.DalteTraFeatureRouter
import com.norledex.services.routing.navigation.DeeplinkNavigationItem
import io.ktor.http.Url

class DalteTraSummaryPageRouter(
    val parent: DalteTraFeatureRouter,
) {

    fun navigateBack(accountId: String) {
        // The account id becomes the id query parameter of the link.
        val deeplink = Url("cibcbanking://accountdetails?id=$accountId")
        parent.parent.navigateTo(DeeplinkNavigationItem(deeplink))
    }
}
