/*
 * Handles two kinds of callback behind one two-argument function. Selectors 0 and 1 take a title
 * and subtitle, log a help interaction through the tracker in primary using the account state in
 * secondary, and then open the info description dialog through the NavController in tertiary. Any
 * other selector treats the first argument as a URL builder and the held values as a session-token
 * helper, a request builder and optional tier-info data, and sets up the path, token and body of
 * one request.
 */
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.services.api.mirator.models.TierInfoRequestData
import com.norledex.services.networking.utils.GlobalCallbackRequestBuilder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.content.NullBody
import io.ktor.http.path
import io.ktor.util.InternalAPI
import io.ktor.util.reflect.typeInfo

// The selector picks which handler runs; the meaning of the held values depends on it.
class AlertTopBarContentLambda(
    val primary: Any?,
    val selector: Int,
    val secondary: Any?,
    val tertiary: Any?
) : Function2<Any?, Any?, Unit> {
    /**
     * The opt-in covers the direct writes to the request body and bodyType in the last branch.
     */
    @OptIn(InternalAPI::class)
    override fun invoke(first: Any?, second: Any?) {
        when (this.selector) {
            0 -> {
                // Each cast assumes the caller pairs this selector with a String title and
                // subtitle and with the held types below; any mismatch throws ClassCastException.
                val destinationInfo = first as String
                val subTitle = second as String
                val accountUiState = this.secondary as AccountDetailsGicViewModel.UiState
                val gicSubtype = accountUiState.accountGicSubtype == GicSubtype.GicRrif
                // If any link in the chain is null, toString turns the null into the literal text
                // "null"; otherwise "TFSA" becomes "tfsa".
                val accountName = accountUiState.accountDetails?.accountTypeInfo?.accountType?.lowercase().toString()
                // Only spaces are replaced, so "Maturity Date" becomes "maturity-date".
                val destinationFormatted = destinationInfo.lowercase().replace(" ", "-")
                val gicAnalyticsTracking = this.primary as GicAnalyticsTracking
                // The formatted title and the "-help" suffix go to trackInteraction, and its
                // result is what gicInteraction logs.
                val trackingData = gicAnalyticsTracking.trackInteraction(
                    gicSubtype,
                    accountName,
                    destinationFormatted,
                    "-help"
                )

                gicAnalyticsTracking.gicInteraction(trackingData)


                // The dialog receives the unformatted title and subtitle; the hyphenated form is
                // used only for tracking.
                val bundle = Bundle()
                bundle.putString(
                    "gicInfoTitle",
                    destinationInfo
                )
                bundle.putString(
                    "gicInfoSubtitle",
                    subTitle
                )
                (this.tertiary as NavController).navigate(
                    R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog,
                    bundle
                )
            }

            // Runs the same tracking and navigation steps as selector 0.
            1 -> {
                val destinationInfo = first as String
                val subTitle = second as String
                val accountUiState = this.secondary as AccountDetailsGicViewModel.UiState
                val gicSubtype = accountUiState.accountGicSubtype == GicSubtype.GicRrif
                val accountName = accountUiState.accountDetails?.accountTypeInfo?.accountType?.lowercase().toString()
                val destinationFormatted = destinationInfo.lowercase().replace(" ", "-")
                val gicAnalyticsTracking = this.primary as GicAnalyticsTracking
                val trackingData = gicAnalyticsTracking.trackInteraction(
                    gicSubtype,
                    accountName,
                    destinationFormatted,
                    "-help"
                )
                gicAnalyticsTracking.gicInteraction(trackingData)

                val bundle = Bundle()
                bundle.putString(
                    "gicInfoTitle",
                    destinationInfo
                )
                bundle.putString(
                    "gicInfoSubtitle",
                    subTitle
                )
                (this.tertiary as NavController).navigate(
                    R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog,
                    bundle
                )
            }
            else -> {
                // In this branch the first argument must be a URLBuilder and the second argument
                // is ignored.
                val powerViewerAction = first as URLBuilder
                powerViewerAction.apply {
                    path("/ebm-anp/api/v1/json/tier-info")
                }
                // The helper is brought into scope so that its appendSessionToken extension can
                // run on the request builder held in secondary.
                val sessionToken = this.primary as GlobalCallbackRequestBuilder
                (this.secondary as HttpRequestBuilder).apply {
                    with(sessionToken) { this@apply.appendSessionToken() }
                    // Send the request data as body, or NullBody when there is none.
                    (tertiary as TierInfoRequestData?)?.let {

                        body = it
                        // Both paths record the body type as TierInfoRequestData, including when
                        // NullBody is sent.
                        bodyType = typeInfo<TierInfoRequestData>()
                    } ?: kotlin.run {
                        body = NullBody
                        bodyType = typeInfo<TierInfoRequestData>()
                    }
                }
            }
        }
    }
}
