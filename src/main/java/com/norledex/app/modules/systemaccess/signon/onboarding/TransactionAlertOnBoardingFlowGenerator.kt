/*
 * Builds the view listeners for the onboarding screen, each forwarding to the callback it was
 * given. The callback is held as nullable so destroy() can clear it, after which every listener
 * built here does nothing.
 */
package com.norledex.app.modules.systemaccess.signon.onboarding

import android.view.View
import android.widget.CompoundButton

class TransactionAlertOnBoardingFlowGenerator(listener: TransactionAlertOnBoardingCallback) {

    var listener: TransactionAlertOnBoardingCallback? = listener
        private set

    fun destroy() {
        listener = null
    }

    fun remindMeLaterOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            listener?.remindMeLaterTransactionAlert()
        }
    }

    fun declineTransactionAlertOnClickListener(): View.OnClickListener {
        return View.OnClickListener {
            listener?.declineTransactionAlert()
        }
    }

    fun alertStatusChangedListener(): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { buttonView: CompoundButton, isAlertEnabled ->
            if (buttonView.isPressed && isAlertEnabled) {
                listener?.onAlertStatusChanged(isAlertEnabled)
                listener?.enableTransactionAlert()
            }
        }
    }

    fun deeplinkToManageTransactionAlert(): View.OnClickListener {
        return View.OnClickListener {
            listener?.deeplinkToManageTransactionAlert()
        }
    }
}
