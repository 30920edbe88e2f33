@file:JvmName("AccountDetailsDsrFragmentKt")

package com.norledex.app.modules.customerservices

/**
 * Method is resposible for taking care of scenarios in which the Lock card showTransitionView
 * should be dismissed
 */
internal fun AccountDetailsDsrFragment.dismissFab() {
    // Does nothing while the fragment isn't visible.
    if (!isVisible) return

    // If there is no reveal helper, the closed callback runs directly instead.
    floatingActionRevealMenuHelper?.apply {
        clickedLockCard = true
        showTransitionView(false)
    } ?: onFabRevealHelperClosed()
}
