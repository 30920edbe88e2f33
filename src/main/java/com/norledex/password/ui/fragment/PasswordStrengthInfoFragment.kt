/*
 * Shows a static information screen with a back-style toolbar. An optional link opens a web
 * address from a string resource in an external viewer, and a button pops this fragment off the
 * parent fragment manager's back stack.
 */
package com.norledex.password.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.password.R
import com.norledex.password.databinding.FragmentPasswordStrengthInfoBinding
import com.norledex.tools.ui.viewBinding
import androidx.fragment.app.Fragment

class PasswordStrengthInfoFragment : Fragment(R.layout.fragment_password_strength_info){

    val binding : FragmentPasswordStrengthInfoBinding by viewBinding(FragmentPasswordStrengthInfoBinding::bind)

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(binding.toolbar, navigationType = MastheadNavigationType.BACK)

        // Visibility comes from a boolean resource, so it can differ by resource qualifiers such
        // as locale or configuration.
        binding.passwordStrengthInformationBankingSafetyTips.isVisible = resources.getBoolean(R.bool.should_show_banking_safety_tips)

        binding.passwordStrengthInformationBankingSafetyTips.setOnClickListener {
            // startActivity throws ActivityNotFoundException if no installed app handles
            // ACTION_VIEW for this URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.banking_safety_tips_site))))
        }
        binding.positiveAction.setOnClickListener {
            // Returns to the previous screen; if the back stack is empty, nothing is popped.
            parentFragmentManager.popBackStack()
        }
    }
}
