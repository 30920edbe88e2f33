/*
 * Updates the UI of whichever host owns a NavController each time its destination changes, with
 * kind choosing both the host type and the reaction. Most branches post a runnable built from the
 * new destination's arguments and the host after a fixed delay. One branch retitles the activity
 * and acts on its focused action-bar back button, and the last writes a Boolean state. The host is
 * stored untyped, so each branch casts it, and a kind that does not match the host's real type
 * fails at that cast.
 */
package app.ui.alert

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.compose.runtime.MutableState
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.actions.LocationDeliveryRunnable
import app.view.actions.ViewActionRunnable
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.tools.NavigationActivity
import com.norledex.rallaren.RallarenAccessibilityAnnouncer
import com.norledex.rallaren.RallarenActivity
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyActivity
import com.norledex.rallaren.settings.RallarenSettingsActivity

/**
 * Reacts to navigation changes of several hosts; [kind] selects the behaviour.
 */
class DestinationChangeListener(
    val host: Any,
    val kind: Int,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        when (kind) {
            // Handler() with no argument binds to the looper of the thread delivering the
            // callback, whereas kind 2 names the main looper explicitly. Each posted runnable
            // receives the arguments bundle, which may be null.
            0 -> Handler().postDelayed(
                LocationDeliveryRunnable(
                    4,
                    arguments,
                    host as RallarenReceiveMoneyActivity,
                ),
                500L,
            )
            1 -> {
                val activity = host as NavigationActivity
                activity.title = destination.label
                // Takes the first ImageButton among the action bar's direct children. If the
                // action bar view or such a button is missing, the listener returns having only
                // set the title.
                val backButton = activity.findViewById<ViewGroup>(R.id.actionbar)
                    ?.children
                    ?.filterIsInstance<ImageButton>()
                    ?.firstOrNull() ?: return
                // The action is posted only when accessibility focus already sits on that button,
                // and it runs 2250 ms later on the button's own message queue.
                if (backButton.isAccessibilityFocused) {
                    backButton.postDelayed(
                        ViewActionRunnable(0, backButton),
                        2250L,
                    )
                }
            }
            2 -> Handler(Looper.getMainLooper()).postDelayed(
                RallarenAccessibilityAnnouncer(
                    host as RallarenActivity,
                    arguments,
                ),
                500L,
            )
            // Kinds 3 and 4 build the same runnable type with different selectors, passing the
            // arguments and host in opposite order.
            3 -> Handler().postDelayed(
                com.adobe.marketing.mobile.internal.configuration.ConfigurationTaskRunnable(
                    13,
                    arguments,
                    host as RallarenFulfillMoneyRequestActivity,
                ),
                500L,
            )
            4 -> Handler().postDelayed(
                com.adobe.marketing.mobile.internal.configuration.ConfigurationTaskRunnable(
                    14,
                    host as RallarenSettingsActivity,
                    arguments,
                ),
                500L,
            )
            else -> {
                // The state becomes true only on the profile landing destination and false on any
                // other, so navigating away from it resets the flag.
                val showBottomBar = destination.id == com.norledex.profile.R.id.profileLandingFragment
                @Suppress("UNCHECKED_CAST")
                (host as MutableState<Boolean>).value = showBottomBar
            }
        }
    }
}
