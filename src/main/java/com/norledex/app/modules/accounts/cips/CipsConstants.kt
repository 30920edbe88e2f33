package com.norledex.app.modules.accounts.cips

/**
 * Constants used for CIPS
 */
object CipsConstants {
    /**
     * Product code string for guaranteed investment certificates.
     */
    const val GIC: String = "GIC"
}
