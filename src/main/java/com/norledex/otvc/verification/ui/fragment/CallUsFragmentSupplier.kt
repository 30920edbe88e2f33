package com.norledex.otvc.verification.ui.fragment

import com.norledex.android.mobi.banking.service.models.Problem
import com.norledex.tools.basic.Utils

/** Supplies values for [OtvcIdentityCallUsFragment]; [selector] picks which one. */
class CallUsFragmentSupplier(
    val fragment: OtvcIdentityCallUsFragment,
    val selector: Int
) : () -> Any? {
    /**
     * Selector 0 reads the problem argument, 1 checks for a dialer, and any other value formats
     * the error.
     */
    override operator fun invoke() = when (this.selector) {
        // The problem passed in the fragment's arguments
        0 -> fragment.arguments?.getSerializable("problem") as Problem

        // Whether a phone dialer is available
        1 -> Utils.isPhoneDialerAvailable(fragment.requireActivity())

        // The formatted error, with the code's characters joined by the separator
        else -> {
            val code = fragment.problem.code
            val formattedApiError = fragment.format.errorFormatter
                    .getFormattedApiError(fragment.problem.code)
            // Only occurrences of the code are spaced out, its characters joined by a zero-width
            // space so that they are read one by one.
            formattedApiError.replace(code,
                    code.toCharArray().joinToString(fragment.zeroWidthSpacer) { it.toString() })
        }
    }
}
