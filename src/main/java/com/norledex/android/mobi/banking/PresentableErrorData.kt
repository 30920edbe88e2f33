package com.norledex.android.mobi.banking

import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.integration.BANKING

/**
 * An error to show, with the handler that a retry runs again.
 */
class PresentableErrorData<T>(val exception: PresentableException, val retry: (T?) -> Unit)

/**
 * Shows the error's problems through the alert factory.
 */
fun FragmentActivity.showExceptionError(errorData: PresentableErrorData<*>) {
    BANKING.getUtilities().alertFactory.handleDefaultError(this, errorData.exception.problems)
}
