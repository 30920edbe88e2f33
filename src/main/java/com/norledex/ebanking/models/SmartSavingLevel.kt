/*
 * Three results that SmartSavingsProgress.smartSavingLevel picks from the truncated growth amount.
 */
package com.norledex.ebanking.models

enum class SmartSavingLevel {
    UNDER,
    OVER,
    NEGATIVE
}
