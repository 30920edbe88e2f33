/*
 * Handles a click on a SimpleAlertFragment's buttons, with the integer variant choosing what
 * happens. Most callback branches find a listener through Utils.findParentListener, dismiss the
 * dialog and then call a method chosen by the clicked view id. These calls go to a lost/stolen
 * card listener, a WelviLia opt-in or opt-out listener, or an interface on the hosting activity.
 * Many variants only dismiss. In most callback branches the listener is looked up before dismiss,
 * and the safe cast turns a missing listener into null, so the dialog still closes without a
 * callback.
 */
package alert.buttons

import android.view.View
import com.norledex.android.mobi.banking.interfaces.AlertFragmentButtonCallback
import com.norledex.android.mobi.banking.interfaces.ErrorFragmentButtonCallback
import com.norledex.app.R
import com.norledex.app.modules.accounts.listeners.ReplaceLostStolenCardViewProviderListener
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenErrorMessageType
import com.norledex.app.modules.welvilia.listeners.WelviLiaViewProviderListener
import com.norledex.app.modules.systemaccess.itc.tools.ItcAlertCallback
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.tools.basic.Utils

/**
 * Variant picks one branch of onClick, and any value without its own branch falls to the else
 * case, which only dismisses.
 */
class AlertButtonClickListener(
    private val dialog: SimpleAlertFragment,
    private val variant: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (variant) {
            0 -> {
                // If no parent implements the interface, the safe cast gives null, and a positive
                // click then only closes the dialog.
                val listener = Utils.findParentListener(dialog) as? ReplaceLostStolenCardViewProviderListener
                dialog.dismiss()

                if (view.id == R.id.positive) {
                    listener?.onReplaceLostStolenCardConfirmationCallUsLater(
                        ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED
                    )
                }
            }

            1 -> {
                val listener = Utils.findParentListener(dialog) as? ReplaceLostStolenCardViewProviderListener
                dialog.dismiss()

                // Negative leads to call-us-now, and every other id, positive included, leads to
                // call-us-later, both with INELIGIBLE_TO_REPLACE.
                when (view.id) {
                    R.id.negative -> listener?.onReplaceLostStolenConfirmationCallUsNow(
                        ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE
                    )

                    else -> listener?.onReplaceLostStolenCardConfirmationCallUsLater(
                        ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE
                    )
                }
            }

            2 -> {
                val listener = Utils.findParentListener(dialog) as? ReplaceLostStolenCardViewProviderListener
                // Only dismissed when a parent listener is present
                if (listener != null) {
                    dialog.dismiss()

                    // With a listener present, a non-positive click still dismisses but sends no
                    // callback.
                    if (view.id == R.id.positive) {
                        listener.onReplaceLostStolenCardAddressOutDateChangeAddress()
                    }
                }
            }

            3 -> {
                val listener = Utils.findParentListener(dialog) as? ReplaceLostStolenCardViewProviderListener
                dialog.dismiss()

                if (view.id == R.id.positive) {
                    listener?.onReplaceLostStolenCardConfirmationCallUsLater(ReplaceLostStolenErrorMessageType.INELIGIBLE_TO_REPLACE)
                }
            }

            4 -> {
                val listener = Utils.findParentListener(dialog) as? ReplaceLostStolenCardViewProviderListener
                dialog.dismiss()

                // This is the same split as variant 1, but with CARD_ALREADY_LOCKED.
                when (view.id) {
                    R.id.negative -> listener?.onReplaceLostStolenConfirmationCallUsNow(
                        ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED
                    )

                    else -> listener?.onReplaceLostStolenCardConfirmationCallUsLater(
                        ReplaceLostStolenErrorMessageType.CARD_ALREADY_LOCKED
                    )
                }
            }

            // no action needed, just dismiss dialog
            5 -> dialog.dismiss()

            6 -> dialog.dismiss()

            7 -> dialog.dismiss()

            8 -> dialog.dismiss()

            9 -> dialog.dismiss()

            10 -> dialog.dismiss()

            11 -> {
                val listener = Utils.findParentListener(dialog) as? WelviLiaViewProviderListener
                dialog.dismiss()
                // Positive confirms the opt-out, and any other button, negative included, cancels
                // it.
                when (view.id) {
                    R.id.positive -> listener?.onWelviLiaOptOutConfirm()
                    else          -> listener?.onCancelOptOutDialog()
                }
            }

            12 -> {
                val listener = Utils.findParentListener(dialog) as? WelviLiaViewProviderListener
                dialog.dismiss()
                when (view.id) {
                    R.id.positive -> listener?.onWelviLiaOptInConfirm()
                    else          -> listener?.onCancelOptInDialog()
                }
            }

            13 -> {
                dialog.dismiss()
                // Here the callback goes to the hosting activity instead of a parent listener, and
                // only for the positive button.
                if (dialog.activity is ItcAlertCallback && view.id == R.id.positive) {
                    (dialog.activity as? ItcAlertCallback)?.proceedToSave()
                }
            }

            // no action needed, just dismiss dialog
            14 -> dialog.dismiss()

            15 -> dialog.dismiss()

            16 -> dialog.dismiss()

            17 -> dialog.dismiss()

            18 -> dialog.dismiss()

            19 -> {
                // This branch compares against the banking module's positive id, not the app
                // R.id.positive used by the other branches.
                if ((view.id == com.norledex.android.mobi.banking.R.id.positive)) {
                    // On positive, the callback fires and the dialog dismisses only if the
                    // activity implements AlertFragmentButtonCallback and either the context is
                    // null or no network is available. Otherwise the click leaves the dialog open.
                    if (dialog.activity is AlertFragmentButtonCallback &&
                        (dialog.context == null || !Utils.isNetworkConnectivityAvailable(dialog.context))
                    ) {
                        (dialog.activity as AlertFragmentButtonCallback).onAlertFragmentAction(
                            "5073",
                            view,
                        )
                        dialog.dismiss()
                    }
                } else {
                    // Any button other than positive only dismisses.
                    dialog.dismiss()
                }
            }

            // no action needed, just dismiss dialog
            20 -> dialog.dismiss()

            21 -> dialog.dismiss()

            22 -> dialog.dismiss()

            23 -> dialog.dismiss()

            24 -> dialog.dismiss()

            25 -> dialog.dismiss()

            26 -> dialog.dismiss()

            27 -> dialog.dismiss()

            28 -> {
                if (dialog.activity is ErrorFragmentButtonCallback) {
                    dialog.dismiss()
                }
                dialog.dismiss()
            }

            else -> dialog.dismiss()
        }
    }
}
