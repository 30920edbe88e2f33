/*
 * Declares a single back-press callback for a host to implement.
 */
package com.norledex.daltetra.ui

interface InstallmentPaymentNavigationInterface {
    fun onBackPress()
}
