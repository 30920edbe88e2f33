/*
 * Wraps the need-more-info callback as a function object.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class LaunchNeedMoreInfoAction(
    private val launchNeedMoreInfo: () -> Unit
) : () -> Unit {

    override fun invoke() {
        launchNeedMoreInfo()
    }
}
