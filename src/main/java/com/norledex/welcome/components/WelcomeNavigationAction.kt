/*
 * Runs one of two navigation actions chosen by kind. Kind 0 runs the given callback, clears the
 * Boolean state and opens the landing activity by class name with a home flag; every other kind
 * treats target as a MastheadNavigationType and context as an OpenBankingActivity.
 */
package com.norledex.welcome.components

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.openbanking.OpenBankingActivity

class WelcomeNavigationAction(
    val target: Any,
    val context: Context,
    val state: Any,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST") val lambda = target as () -> Unit
                @Suppress("UNCHECKED_CAST") val mutableState = state as MutableState<Boolean>
                lambda.invoke()
                mutableState.value = false
                val intent = Intent()
                intent.setClassName(context, "com.norledex.app.home.LandingActivity")
                intent.putExtra("NAVIGATE_TO_HOME", true)
                // CLEAR_TOP with SINGLE_TOP finishes activities above an existing landing instance
                // and delivers the intent to it instead of creating a new one.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
            }
            else -> {
                val type = target as MastheadNavigationType
                val activity = context as OpenBankingActivity
                // Matching on ordinal ties behaviour to the enum's declaration order: ordinal 2
                // toggles the drawer when one exists and clears both Compose and view focus,
                // ordinal 4 closes, and others do nothing.
                when (type.ordinal) {
                    2 -> {
                        @Suppress("UNCHECKED_CAST") val focusManager = state as FocusManager
                        val drawerController = activity.drawerController
                        drawerController?.togglePanel()
                        focusManager.clearFocus()
                        activity.currentFocus?.clearFocus()
                    }
                    4 -> activity.onCloseButtonClick()
                    else -> {}
                }
            }
        }
    }
}
