/*
 * Turns each sign-on event from the view model's flow into effects on the fragment. Downloaded
 * feature flags go into the session, and network errors open the problem dialog. Authentication
 * records the profile, updates Braze, Adobe and the session, then routes onward. Every step
 * reaches the screen through the fragment passed in, and requireContext and requireBankingActivity
 * throw when it is detached, so events must only arrive while that fragment is attached.
 */
package com.norledex.signon.ui.fragments

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.braze.Braze
import com.norledex.android.mobi.banking.extensions.navigateLauncherActionIntent
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.signon.NavigationSignonDirections
import com.norledex.signon.R
import com.norledex.signon.ui.viewmodels.SignOnEvent
import com.norledex.tools.basic.StringUtils
import kotlinx.coroutines.flow.FlowCollector

class SignOnEventCollector(private val fragment: SignOnFragment) : FlowCollector<SignOnEvent> {
    override suspend fun emit(value: SignOnEvent) {
        value.let {
            // Event types not matched here fall through with no effect.
            when(it) {
                is SignOnEvent.FeatureFlagsDownloaded -> {
                    fragment.requireBankingActivity().sessionInfo.setFeatureFlags(it.featureFlags)
                    return@let
                }
                is SignOnEvent.NetworkError -> {
                    fragment.findNavController()
                        .navigate(NavigationSignonDirections.actionProblemDialog(it.problems))
                }
                is SignOnEvent.Authenticated -> {
                    // When the session has no user, the profile is not stored, but the remaining
                    // login steps still run.
                    fragment.sessionInfo.user?.setCustomerInfo(it.profile)
                    // An empty Braze id skips both the Braze user switch and the stored hash, so
                    // any value stored earlier stays as it was.
                    if (it.profile.getBrazeId().isNotEmpty()) {
                        Braze.getInstance(fragment.requireContext()).changeUser(it.profile.getBrazeId())

                        // Store a hash of the Braze id in the preferences
                        fragment.requireBankingActivity().preferences.setString(
                            fragment.getString(R.string.pushnotification_user_braze_id),
                            StringUtils.getSHA256HashString(it.profile.getBrazeId())
                        )
                    }

                    fragment.adobeLaunchIntegration.syncIdentifiers(
                        fragment.getString(R.string.signon_uci_id),
                        fragment.signOnAnalytics.getUserId()
                    )

                    fragment.requireBankingActivity().sessionInfo.onLogin()
                    // Only a remembered sign-on on the isCIBC path goes through the nickname
                    // screen, opened with MY_ACCOUNTS as the drawer; every other case goes
                    // straight to the accounts screen.
                    if (it.remember && fragment.viewModel.isCIBC()) {
                        fragment.nicknameResult.launch(
                            fragment.requireActivity().navigateLauncherActionIntent(
                                "com.norledex.mobi.android.NICKNAME",
                                bundleOf("drawer" to SidePanelDrawerType.MY_ACCOUNTS)
                            )
                        )
                    } else {
                        fragment.navigateToMyAccounts()
                    }
                    return@let
                }
            }

        }
    }
}
