/*
 * Handles taps on info items for a GIC account. Each call takes a title and subtitle, logs a help
 * interaction and opens the info description dialog with those two strings. Selector 0 serves the
 * account details screen and needs a Context to recognise the annual minimum header. Selector 1
 * serves the view-more-details screen and uses a subtype and an account type text supplied at
 * construction.
 */
package com.norledex.accounts.gic.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R

/**
 * The primary constructor is private, so only the two public constructors can build an instance.
 * The selector is therefore always 0 or 1, and the else branch serves selector 1.
 */
class LinkToPayClickAction private constructor(
    val selector: Int,
    val tracking: GicAnalyticsTracking,
    val primary: Any?,
    val secondary: Any?,
    val navController: NavController,
) : (Any, Any) -> Unit {
    constructor(
        context: Context,
        tracking: GicAnalyticsTracking,
        state: AccountDetailsGicViewModel.UiState,
        navController: NavController,
    ) : this(
        0,
        tracking,
        context,
        state,
        navController,
    )

    constructor(
        tracking: GicAnalyticsTracking,
        subtype: GicSubtype,
        text: String,
        navController: NavController,
    ) : this(
        1,
        tracking,
        subtype,
        text,
        navController,
    )


    override fun invoke(first: Any, second: Any) {
        when(this.selector) {
            0 -> {
                val title = first as String
                val subtitle = second as String
                // The title is compared with the localized annual minimum header, so which
                // tracking call runs depends on the current locale's string.
                if (title == (this.primary as Context).getString(R.string.accounts_details_gic_annual_minimum_header)) {
                    // For the annual minimum header no account type or destination is sent. Both
                    // calls pass true as the first argument and use the
                    // annual-minimum-payment-help suffix, whatever the subtype.
                    tracking.gicInteraction(
                        tracking.trackInteraction(
                            true,
                            null,
                            null,
                            "annual-minimum-payment-help"
                        )
                    )
                } else {
                    tracking.gicInteraction(
                        tracking.trackInteraction(
                            true,
                            (this.secondary as AccountDetailsGicViewModel.UiState).accountDetails?.accountTypeInfo?.accountType?.lowercase(),
                            title.lowercase().replace(" ", "-"),
                            "annual-minimum-payment-help"
                        )
                    )
                }

                val bundle = Bundle()
                bundle.putString(
                    "gicInfoTitle",
                    title
                )
                bundle.putString(
                    "gicInfoSubtitle",
                    subtitle
                )

                // Selector 0 navigates along the action that starts at the account details
                // fragment.
                navController.navigate(
                    R.id.action_accountDetailsGicFragment_to_infoDescriptionDialog,
                    bundle
                )
            }
            else -> {
                val title = first as String
                val subtitle = second as String
                // The as cast binds tighter than ==, so the subtype is cast first and then
                // compared; only GicRrif yields true.
                val gicSubtype = this.primary as GicSubtype == GicSubtype.GicRrif
                // Any held text is accepted here, so "RRSP" becomes "rrsp".
                val accountType = this.secondary.toString().lowercase()
                val destinationFormatted = title.lowercase().replace(" ", "-")

                tracking.gicInteraction(
                    tracking.trackInteraction(
                        gicSubtype,
                        accountType,
                        destinationFormatted,
                        "-help"
                    )
                )

                val bundle = Bundle()
                bundle.putString(
                    "gicInfoTitle",
                    title
                )
                bundle.putString(
                    "gicInfoSubtitle",
                    subtitle
                )
                // Selector 1 navigates along the action that starts at the view-more-details
                // fragment instead.
                navController.navigate(
                    R.id.action_viewMoreDetailsGicFragment_to_infoDescriptionDialog,
                    bundle
                )
            }
        }
    }
}
