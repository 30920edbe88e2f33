/*
 * A single one-argument callback that routes to one of three tracking calls on the activity's
 * detailViewModel, chosen by selector at construction. Each branch casts the untyped argument to
 * the type it expects and always returns Unit.
 */
package com.norledex.accountstiers.ui.landing

import com.norledex.accounttiersdomain.api.analytics.ActionBenefits
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.trackActionBenefits
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.trackActionInfoButtonClick
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.trackActionTermsAndConditionsAccordionClick

/**
 * Analytics callbacks for [AccountsTiersLandingActivity], chosen by [selector].
 */
class LandingAnalyticsLambda(
    val activity: AccountsTiersLandingActivity,
    val selector: Int,
) : Function1<Any?, Any?> {

    /**
     * A selector of 0 needs an InfoButtonType argument, and any other type throws
     * ClassCastException. Any selector other than 0 or 1 casts the argument to Boolean, discards
     * it, and records an accordion click.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> { activity.detailViewModel.trackActionInfoButtonClick(p1 as InfoButtonType); Unit }
        // A null ActionBenefits passes the cast, but no tracking call is made for it.
        1 -> { p1 as ActionBenefits?; p1?.let { activity.detailViewModel.trackActionBenefits(it) }; Unit }
        else -> { p1 as Boolean; activity.detailViewModel.trackActionTermsAndConditionsAccordionClick(); Unit }
    }
}
