/*
 * Two singleton outcomes used to resume a suspended validation request.
 */
package com.norledex.android.mobi.banking.modules.verification

sealed class ValidationState {

    object Validated : ValidationState()

    object Canceled : ValidationState()
}
