/*
 * Function object that forwards each invocation to the launchNeedMoreInfo callback.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class LaunchNeedMoreInfoAction3(
    private val launchNeedMoreInfo: () -> Unit
): () -> Unit {
    override fun invoke() {
        launchNeedMoreInfo()
    }
}
