/*
 * Scans the entries in declaration order and returns the first whose type equals the argument,
 * falling back to UNKNOWN. The JvmName gives Java callers a class named
 * InstallmentPaymentEligibilityTypeResourceWrapperKt instead of the file-derived name.
 */
@file:JvmName("InstallmentPaymentEligibilityTypeResourceWrapperKt")

package com.norledex.app.modules.accounts.typeresourcewrapper

import androidx.annotation.NonNull
import com.norledex.ebanking.types.InstallmentPaymentEligibilityType

/**
 * Finds the wrapper for the given [InstallmentPaymentEligibilityType], or UNKNOWN if none matches.
 */
@NonNull
fun find(type: InstallmentPaymentEligibilityType): InstallmentPaymentEligibilityTypeResourceWrapper {
    for (installmentPaymentEligibilityTypeResourceWrapper in InstallmentPaymentEligibilityTypeResourceWrapper.values()) {
        if (installmentPaymentEligibilityTypeResourceWrapper.type == type) {
            return installmentPaymentEligibilityTypeResourceWrapper
        }
    }
    return InstallmentPaymentEligibilityTypeResourceWrapper.UNKNOWN
}
