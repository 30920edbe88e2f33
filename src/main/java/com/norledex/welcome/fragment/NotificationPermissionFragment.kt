package com.norledex.welcome.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.norledex.ebanking.SERVICES
import com.norledex.tools.ui.viewBinding
import com.norledex.welcome.R
import com.norledex.welcome.analytics.WelcomeAnalyticsTracking
import com.norledex.welcome.databinding.FragmentNotificationPermissionBinding

class NotificationPermissionFragment : Fragment(R.layout.fragment_notification_permission) {

    private val binding by viewBinding(FragmentNotificationPermissionBinding::bind)

    private var callback: Callback? = null
    /**
     * Compared without regard to case, so any casing of "cibc" in the config counts as the CIBC
     * brand.
     */
    private val isCibcBrand = SERVICES.config.brandName.equals("cibc", ignoreCase = true)

    private val analyticsTracking = WelcomeAnalyticsTracking()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement Callback; any other host throws ClassCastException here
        // on attach.
        callback = context as Callback
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared on detach so the lambdas below never call into an activity that is gone.
        callback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.notificationPermsComposableScreen.setContent {
            NotificationPermissionScreen(
                isCibcBrand,
                onSkip = {
                    analyticsTracking.onNotificationPermSkipTapped()
                    callback?.onNotificationPermissionGranted(true)
                },
                onAllow = {
                    analyticsTracking.onNotificationPermAllowTapped()
                    callback?.onNotificationPermissionGranted(false)
                }
            )
        }
    }

    interface Callback {
        fun onNotificationPermissionGranted(optIn: Boolean)
    }
}
