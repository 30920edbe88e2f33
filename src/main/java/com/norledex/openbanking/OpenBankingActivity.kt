/*
 * Hosts the open banking Compose screen and turns masthead taps into activity actions: opening the
 * drawer, closing, or nothing for other types. Closing finishes the activity. It then launches the
 * accounts action when the activity is the task root, or when its intent carries a deep link
 * action or source URI.
 */
package com.norledex.openbanking

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OpenBankingActivity : Hilt_OpenBankingActivity() {

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            OpenBankingScreen(
                lowerNavigationBarUseCase = lowerNavigationBarUseCase,
                onNavigationClick = { navigationType: MastheadNavigationType ->
                    when (navigationType) {
                        // If drawerController is null, the safe call makes the tap do nothing.
                        MastheadNavigationType.DRAWER -> drawerController?.open()
                        MastheadNavigationType.CLOSE -> onCloseButtonClick()
                        else -> Unit
                    }
                }
            )
        }
    }

    // Returns to the accounts screen when this activity was opened on its own or from a deep link.
    fun onCloseButtonClick() {
        // finish only marks the activity to end, so the checks below still run and can still read
        // isTaskRoot and the intent.
        finish()
        if (isTaskRoot) {
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            return
        }
        val extras = intent.extras
        val hasDeeplinkAction = extras?.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null
        val hasSourceUri = extras?.getParcelable<Parcelable>("EXTRA_SOURCE_URI") != null
        if (extras != null && (hasDeeplinkAction || hasSourceUri)) {
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        }
    }

}
