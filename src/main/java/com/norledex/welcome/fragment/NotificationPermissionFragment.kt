/*
 * Asks the user whether to allow notifications on a Compose screen inside the fragment's layout,
 * and passes the answer to the host activity. The fragment takes its host as Callback in onAttach
 * and drops it in onDetach. onViewCreated composes NotificationPermsScreen in the layout's compose
 * view, giving it the brand flag and the fragment's single analytics tracker.
 * NotificationPermsScreen turns the two buttons of NotificationPermissionScreen into winback
 * actions: the no button builds and runs a dismiss action, and the yes button builds and runs an
 * enroll action. The brand is decided once per fragment instance, and it picks both the
 * illustration and the variant of each action.
 */
package com.norledex.welcome.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.ebanking.SERVICES
import com.norledex.tools.ui.viewBinding
import com.norledex.welcome.R
import com.norledex.welcome.analytics.WelcomeAnalyticsTracking
import com.norledex.welcome.databinding.FragmentNotificationPermissionBinding

class NotificationPermissionFragment : Fragment(R.layout.fragment_notification_permission) {

    private val binding by viewBinding(FragmentNotificationPermissionBinding::bind)

    @JvmField
    var callback: Callback? = null
    /**
     * True when the configured brand name equals the fixed literal, ignoring case. It is computed
     * once when the fragment is constructed, so a later change to the config is not picked up.
     */
    @JvmField
    val isCibcBrand = SERVICES.config.brandName.equals("cibc", ignoreCase = true)

    @JvmField
    val analyticsTracking = WelcomeAnalyticsTracking()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Callback; any other host makes this cast throw
        // ClassCastException when the fragment attaches.
        callback = context as Callback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to a detached host; any read of callback
        // after this gets null.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // callback is read while the content composes and is not Compose state, so a later change
        // to it does not trigger a recomposition with the new value.
        binding.notificationPermsComposableScreen.setContent {
            BankingTheme(isCibc = isCibcBrand, isModernTheme = BANKING.getRules().customerRules.isImperialService, isPrivilegeModernTheme = BANKING.getRules().customerRules.isPrivateWealth) {
                NotificationPermsScreen(callback, isCibcBrand, analyticsTracking)
            }
        }
    }

    interface Callback {
        fun onNotificationPermissionGranted(optIn: Boolean)
    }
}

/**
 * The notification permission screen with the fragment's callback: each answer goes through the
 * winback actions, which track it and hand it to the host. The first mode of each action carries
 * the events of the main brand, the second those of the other brand.
 */
@Composable
fun NotificationPermsScreen(
    callback: NotificationPermissionFragment.Callback?,
    isCibcBrand: Boolean,
    analyticsTracking: WelcomeAnalyticsTracking
) {
    // Each action object is built and invoked in one expression, so every tap creates a new one.
    // In onAllow the enroll action's third argument is 0 for the brand flagged true and 1 for any
    // other brand.
    NotificationPermissionScreen(
        isCibcBrand,
        onSkip = {
            if (isCibcBrand) {
                // Both branches pass false, the same tracker and the same callback, which may be
                // null. Only the argument order differs, and in Kotlin that order selects a
                // different constructor of the dismiss action.
                WinbackDismissAction(false, analyticsTracking, callback)()
            } else {
                WinbackDismissAction(analyticsTracking, false, callback)()
            }
        },
        onAllow = {
            WinbackEnrollAction(analyticsTracking, callback, if (isCibcBrand) 0 else 1)()
        }
    )
}

/**
 * The brand's notification illustration above a yes button and a no button.
 */
@Composable
fun NotificationPermissionScreen(isCibcBrand: Boolean, onSkip: () -> Unit, onAllow: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.generic.sizeRef16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The illustration is chosen by brand and has a null content description, so accessibility
        // services skip it.
        Image(
            painterResource(if (isCibcBrand) R.drawable.ic_pn_illustration else R.drawable.pn_illustration_simplii),
            contentDescription = null,
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef65)
        )
        // The filled yes button runs onAllow and the text-style no button runs onSkip; each label
        // wraps to at most two lines.
        Button(onClick = onAllow, modifier = Modifier.fillMaxWidth()) {
            Text(
                stringResource(R.string.notification_yes),
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef6),
                color = Color.White,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
        TextButton(onClick = onSkip, modifier = Modifier.fillMaxWidth()) {
            Text(
                stringResource(R.string.notification_no),
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef6),
                color = MaterialTheme.colors.primary,
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                maxLines = 2
            )
        }
    }
}
