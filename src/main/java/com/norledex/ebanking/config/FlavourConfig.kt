/*
 * Holds a single compile-time constant, the base URL aemBaseUrl.
 */
package com.norledex.ebanking.config

object FlavourConfig {
    const val aemBaseUrl: String = "https://www.bank.example"
}
