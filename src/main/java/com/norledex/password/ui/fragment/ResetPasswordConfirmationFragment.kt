/*
 * Final screen of the reset or change password flow. It picks its title from the
 * changePasswordFlow argument, shows an HTML-formatted message and logs one confirmation-state
 * analytics event on a fresh creation. The positive button finishes the host activity. The
 * negative button opens ResetPasswordExitConfirmationFragment, whose own positive button also
 * finishes it.
 */
package com.norledex.password.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.integration.utilities.AutoLoginManager
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.PasswordAnalyticsTracking
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.password.R
import com.norledex.password.databinding.FragmentResetPasswordConfirmationBinding
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel
import com.norledex.tools.delegates.NonNullExtraDefaultDelegate
import com.norledex.tools.ui.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordConfirmationFragment : Hilt_ResetPasswordConfirmationFragment(R.layout.fragment_reset_password_confirmation) {

    val binding : FragmentResetPasswordConfirmationBinding by viewBinding(FragmentResetPasswordConfirmationBinding::bind)

    /**
     * Read through NonNullExtraDefaultDelegate under the key argChangePasswordFlow, with false
     * given as the default; false selects the reset title and reset tracking below.
     */
    internal val changePasswordFlow by NonNullExtraDefaultDelegate("argChangePasswordFlow",false)

    @Inject lateinit var autoLoginManager : AutoLoginManager
    @Inject lateinit var passwordTrackingAnalytics: PasswordAnalyticsTracking

    val viewModel : ResetPasswordStepTwoViewModel by viewModels()

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ////
        // UI Setup
        ////
        setupToolbar(binding.toolbar, navigationType = MastheadNavigationType.NONE)
        // Example: true shows password_change_title, false shows
        // password_confirmation_reset_heading.
        binding.navigationTitle.text = if (changePasswordFlow) getString(R.string.password_change_title) else getString(R.string.password_confirmation_reset_heading)
        // FROM_HTML_MODE_LEGACY renders markup in the string resource as styled text; both flows
        // show the same message.
        binding.message.text = HtmlCompat.fromHtml(getString(R.string.password_confirmation_message_pre_signon), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)

        binding.positiveAction.setOnClickListener {
            requireActivity().finish()
        }

        binding.negativeAction.setOnClickListener {
            ResetPasswordExitConfirmationFragment().show(parentFragmentManager, null)
        }

        ////
        // Initial Tracking
        ////
        if (savedInstanceState == null) {
            // savedInstanceState is null only on first creation, so rotation or a restored process
            // does not log the event again.
            if (changePasswordFlow) passwordTrackingAnalytics.trackPasswordChangeConfirmationState()
            else passwordTrackingAnalytics.trackPasswordResetConfirmationState()
        }

    }
}
