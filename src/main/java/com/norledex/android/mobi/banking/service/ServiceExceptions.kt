/*
 * Service failures typed as IOException: one wraps Problems, the other is a payload-free singleton
 * for OTVC cancellation.
 */
package com.norledex.android.mobi.banking.service

import com.norledex.android.mobi.banking.service.models.Problems
import java.io.IOException

sealed class ServiceExceptions : IOException() {
    data class ProblemsException(val problems: Problems) : ServiceExceptions()

    object OtvcCancellationException : ServiceExceptions()
}
