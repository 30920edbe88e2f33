/*
 * Scans the precheck wrapper entries in declaration order and returns the one whose type equals
 * the given PrecheckStatus, or UNKNOWN if none does. It shares the name find with the payment
 * eligibility lookup, and the two are told apart by their parameter type.
 */
@file:JvmName("InstallmentPrecheckEligibilityTypeResourceWrapperKt")

package com.norledex.app.modules.accounts.typeresourcewrapper

import androidx.annotation.NonNull
import com.norledex.ebanking.models.accounts.installmentpayment.PrecheckStatus

/**
 * Finds the wrapper for the given [PrecheckStatus], or UNKNOWN if none matches.
 */
@NonNull
fun find(type: PrecheckStatus): InstallmentPrecheckEligibilityTypeResourceWrapper {
    for (installmentPrecheckEligibilityTypeResourceWrapper in InstallmentPrecheckEligibilityTypeResourceWrapper.values()) {
        if (installmentPrecheckEligibilityTypeResourceWrapper.type == type) {
            return installmentPrecheckEligibilityTypeResourceWrapper
        }
    }
    return InstallmentPrecheckEligibilityTypeResourceWrapper.UNKNOWN
}
