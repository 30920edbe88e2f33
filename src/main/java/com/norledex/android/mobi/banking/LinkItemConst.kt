/*
 * Holds two compile-time string constants shared within this package.
 */
package com.norledex.android.mobi.banking

object LinkItemConst {
    const val CREDIT_SCORE_TU = "creditscore"
    const val GLOBAL_MONEY_TRANSFER = "GMT"
}
